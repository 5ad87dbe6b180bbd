/*
 * Rewrites the head of a transformation list by factoring out a shared first path step, trying two
 * rules in order. The first rule matches two leading Transformation terms whose paths begin with
 * the same step. It replaces them with one Globalization whose APath holds that step and whose
 * TransformationList holds both transformations with the step removed. The second rule matches a
 * leading Globalization followed by a Transformation whose first step equals the Globalization's
 * path, and moves that transformation, step removed, into the Globalization's list. Only the first
 * two list elements are examined; the remaining tail is passed through unchanged, and the strategy
 * fails when neither rule applies.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.eq_0_0;

public class localize_first_transformation_0_0 extends Strategy
{ 
   public static localize_first_transformation_0_0 instance = new localize_first_transformation_0_0();

   /**
    * Returns null for a non-list, an empty or one-element list, or a list whose first two elements
    * fit neither rule.
    */
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory factory = context.getFactory();
      
      context.push("localize_first_transformation_0_0");
      IStrategoTerm input = term;

      // [Transformation(path1, from1, to1), Transformation(path2, from2, to2) | rest]
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      {
         IStrategoTerm first = ((IStrategoList) term).head();
         if (first.getTermType() == IStrategoTerm.APPL
             && editor_2._consTransformation_3 == ((IStrategoAppl) first).getConstructor())
         {
            // The path is the only part that changes; the from and to subterms are copied
            // unchanged into the rebuilt Transformation.
            IStrategoTerm path1 = first.getSubterm(0);
            IStrategoTerm from1 = first.getSubterm(1);
            IStrategoTerm to1 = first.getSubterm(2);
            IStrategoTerm tail = ((IStrategoList) term).tail();
            if (tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) tail).isEmpty())
            {
               IStrategoTerm second = ((IStrategoList) tail).head();
               if (second.getTermType() == IStrategoTerm.APPL
                   && editor_2._consTransformation_3 == ((IStrategoAppl) second).getConstructor())
               {
                  IStrategoTerm path2 = second.getSubterm(0);
                  IStrategoTerm from2 = second.getSubterm(1);
                  IStrategoTerm to2 = second.getSubterm(2);
                  IStrategoTerm rest = ((IStrategoList) tail).tail();
                  // both transformations must start with the same step
                  term = factory.makeTuple(new IStrategoTerm[]{path1, path2});
                  // eq-First-Step receives the two paths as a tuple; a null result means the first
                  // rule does not apply.
                  term = eq$First$Step_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                     // Both remainders are computed before anything is built, so a path whose
                     // first step cannot be removed fails the whole rule.
                     IStrategoTerm restPath1 = remove$First$Step_0_0.instance.invoke(context, path1);
                     if (restPath1 != null)
                     {
                        IStrategoTerm restPath2 = remove$First$Step_0_0.instance.invoke(context, path2);
                        if (restPath2 != null)
                        {
                           // The shared step is read from path1 only, which is enough once
                           // eq-First-Step has succeeded. Example: [Transformation(P, f1, t1),
                           // Transformation(Q, f2, t2), R] with P and Q both starting at step s
                           // becomes [Globalization(APath(s),
                           // TransformationList([Transformation(P', f1, t1), Transformation(Q',
                           // f2, t2)])), R], where P' and Q' are P and Q without s.
                           IStrategoTerm firstStep = get$First$Step_0_0.instance.invoke(context, path1);
                           if (firstStep != null)
                           {
                              // makeListCons needs an IStrategoList tail; checkListTail yields
                              // null for a tail it cannot treat as a list, which fails the rule.
                              IStrategoList restList = Term.checkListTail(rest);
                              if (restList != null)
                              {
                                 // [Globalization(APath(firstStep), TransformationList([Transformation(restPath1, from1, to1), Transformation(restPath2, from2, to2)])) | rest]
                                 term = factory.makeListCons(factory.makeAppl(editor_2._consGlobalization_2,
                                       new IStrategoTerm[]{factory.makeAppl(editor_2._consAPath_1,
                                       new IStrategoTerm[]{firstStep}),
                                       factory.makeAppl(editor_2._consTransformationList_1,
                                       new IStrategoTerm[]{factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
                                       new IStrategoTerm[]{restPath1, from1, to1}),
                                       factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
                                       new IStrategoTerm[]{restPath2, from2, to2}),
                                       (IStrategoList) editor_2.constNil0))})}), restList);
                                 context.popOnSuccess();
                                 return term;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // The first rule overwrote term with the path tuple and step results, so it is reset to the
      // original list before the second rule is matched.
      term = input;

      // [Globalization(APath(path), TransformationList(trs)), Transformation(path1, from, to) | rest]
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      {
         IStrategoTerm first = ((IStrategoList) term).head();
         if (first.getTermType() == IStrategoTerm.APPL
             && editor_2._consGlobalization_2 == ((IStrategoAppl) first).getConstructor())
         {
            // The Globalization must have its path wrapped in APath and its list in
            // TransformationList, the shape the first rule builds, so a Globalization made there
            // can absorb further transformations here.
            IStrategoTerm aPath = first.getSubterm(0);
            if (aPath.getTermType() == IStrategoTerm.APPL
                && editor_2._consAPath_1 == ((IStrategoAppl) aPath).getConstructor())
            {
               IStrategoTerm path = aPath.getSubterm(0);
               IStrategoTerm transformationList = first.getSubterm(1);
               if (transformationList.getTermType() == IStrategoTerm.APPL
                   && editor_2._consTransformationList_1 == ((IStrategoAppl) transformationList).getConstructor())
               {
                  IStrategoTerm trs = transformationList.getSubterm(0);
                  IStrategoTerm tail = ((IStrategoList) term).tail();
                  if (tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) tail).isEmpty())
                  {
                     IStrategoTerm second = ((IStrategoList) tail).head();
                     if (second.getTermType() == IStrategoTerm.APPL
                         && editor_2._consTransformation_3 == ((IStrategoAppl) second).getConstructor())
                     {
                        IStrategoTerm path1 = second.getSubterm(0);
                        IStrategoTerm from = second.getSubterm(1);
                        IStrategoTerm to = second.getSubterm(2);
                        IStrategoTerm rest = ((IStrategoList) tail).tail();
                        // the transformation must start with the globalization's path
                        term = get$First$Step_0_0.instance.invoke(context, path1);
                        if (term != null)
                        {
                           term = factory.makeTuple(new IStrategoTerm[]{path, term});
                           term = eq_0_0.instance.invoke(context, term);
                           if (term != null)
                           {
                              IStrategoTerm restPath1 = remove$First$Step_0_0.instance.invoke(context, path1);
                              if (restPath1 != null)
                              {
                                 // append Transformation(restPath1, from, to) to trs
                                 term = factory.makeTuple(new IStrategoTerm[]{trs,
                                       factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
                                       new IStrategoTerm[]{restPath1, from, to}),
                                       (IStrategoList) editor_2.constNil0)});
                                 // conc puts trs first and the new one-element list second, so
                                 // absorbed transformations keep their input order. Example:
                                 // Globalization(APath(s), TransformationList([A, B])) followed by
                                 // Transformation(P, f, t), with P starting at s, gives a
                                 // Globalization whose list is [A, B, Transformation(P', f, t)].
                                 term = conc_0_0.instance.invoke(context, term);
                                 if (term != null)
                                 {
                                    IStrategoTerm newTrs = term;
                                    IStrategoList restList = Term.checkListTail(rest);
                                    if (restList != null)
                                    {
                                       // The Globalization is rebuilt with the same path and the
                                       // extended list, and the absorbed Transformation no longer
                                       // appears in the outer list.
                                       term = factory.makeListCons(factory.makeAppl(editor_2._consGlobalization_2,
                                             new IStrategoTerm[]{factory.makeAppl(editor_2._consAPath_1,
                                             new IStrategoTerm[]{path}),
                                             factory.makeAppl(editor_2._consTransformationList_1,
                                             new IStrategoTerm[]{newTrs})}), restList);
                                       context.popOnSuccess();
                                       return term;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached when any pattern, step check or construction in both rules has failed.
      context.popOnFailure();
      return null;
   }
}
