/*
 * Flattens a type over one level of inheritance. For a type whose super is Some(Name(n)), it looks
 * n up in typeTable and appends the super type's attributes, each passed through lifted839, after
 * the type's own members. It then rebuilds the type with the super type's super, or its name, as
 * the new super. A super type is flattened only when its second field is not Some(...); otherwise
 * the strategy fails. An AbstractType is handled by recursing on the equivalent Type and restoring
 * the AbstractType constructor on the result. Problems with the lookup or the super's attributes
 * are reported through errf_0_1 and report_with_failure_0_2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class flatten$Subtype_0_1 extends Strategy 
{ 
  public static flatten$Subtype_0_1 instance = new flatten$Subtype_0_1();

  /**
   * Returns the flattened Type or AbstractType, or null when neither branch applies.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeTable)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("flattenSubtype_0_1");
    IStrategoTerm original = term;
    IStrategoTerm typeName = null;
    IStrategoTerm members = null;
    IStrategoTerm superName = null;
    IStrategoTerm newSuper = null;
    IStrategoTerm superType = null;
    TermReference superTypeName = new TermReference();
    IStrategoTerm superAtts = null;
    IStrategoTerm renamedAtts = null;
    IStrategoTerm matched = null;
    IStrategoTerm subtype = null;
    IStrategoTerm allAtts = null;
    IStrategoTerm result = null;
concrete:
    {
      // Concrete branch: the input must be Type(name, Some(Name(n)), members). Any mismatch or
      // break leaves this block and tries the abstract form on original.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
      {
        typeName = term.getSubterm(0);
        IStrategoTerm superOption = term.getSubterm(1);
        if(superOption.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superOption).getConstructor())
        {
          IStrategoTerm superNameTerm = superOption.getSubterm(0);
          if(superNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)superNameTerm).getConstructor())
          {
            superName = superNameTerm.getSubterm(0);
            members = term.getSubterm(2);
            matched = term;
            term = typeTable;
            term = get$Type_0_1.instance.invoke(context, term, superName);
            // A missing super type is reported through errf_0_1 with superName and const175; if
            // errf_0_1 returns a term, that term is used as the super type.
            if(term == null) 
            {
              IStrategoTerm missingName = null;
              missingName = superName;
              term = errf_0_1.instance.invoke(context, missingName, editor_2.const175);
              if(term == null) break concrete;
            }
            superType = term;
            IStrategoTerm superTerm = term;
            IStrategoTerm superTermCopy = term;
            IStrategoConstructor superCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
            // only a super type without a super type of its own is flattened here
            if(superCons == editor_2._consType_3)
            {
              IStrategoTerm superOfSuper = term.getSubterm(1);
              // A concrete super with a Some super leaves the concrete branch, so a Type input
              // then fails at the abstract check.
              if(superOfSuper.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superOfSuper).getConstructor()) break concrete;
              term = superTermCopy;
            }
            IStrategoTerm abstractSuperOfSuper;
            // An AbstractType super with a Some super skips the body and falls out the same way.
            // Any other super, including a term returned by errf_0_1, is flattened.
            if(superCons != editor_2._consAbstractType_3 || (abstractSuperOfSuper = term.getSubterm(1)).getTermType() != IStrategoTerm.APPL
            || editor_2._consSome_1 != ((IStrategoAppl)abstractSuperOfSuper).getConstructor())
            {
              term = superTerm;
              term = matched;
              subtype = matched;
              IStrategoTerm beforeAtts = term;
              term = type$Atts_0_0.instance.invoke(context, superType);
atts:
              {
failed:
                {
                  if(term != null)
                  {
                    superAtts = term;
                    term = superType;
                    IStrategoTerm superForName = term;
                    term = type$Super_0_0.instance.invoke(context, term);
                    // The new super is type$Super_0_0 of the super type, or its type$Name_0_0 when
                    // that fails.
                    if(term != null || (term = type$Name_0_0.instance.invoke(context, superForName)) != null)
                    {
                      newSuper = term;
                      term = type$Name_0_0.instance.invoke(context, superType);
                      if(term != null)
                      {
                        if(superTypeName.value == null)
                          superTypeName.value = term;
                        else if(superTypeName.value != term && !superTypeName.value.match(term))
                          break failed;
                        term = superAtts;
                        // lifted839 sees the super type's name through p_336 while it is mapped
                        // over each inherited attribute; map fails if it fails on any one
                        // attribute.
                        lifted839 renameAtt = new lifted839();
                        renameAtt.p_336 = superTypeName;
                        term = map_1_0.instance.invoke(context, term, renameAtt);
                        if(term != null)
                        {
                          renamedAtts = term;
                          break atts;
                        }
                      }
                    }
                  }
                }
                // Any failure while gathering attributes restores the Type term and reports it
                // with const177 and the frame names. If report_with_failure_0_2 returns a term,
                // renamedAtts stays null and the branch still ends without a result.
                term = beforeAtts;
                IStrategoTerm failedTerm = null;
                IStrategoTerm frames = null;
                IStrategoTerm reported = null;
                failedTerm = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null) break concrete;
                frames = term;
                reported = failedTerm;
                term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const177, frames);
                if(term == null) break concrete;
              }
              term = subtype;
              result = subtype;
              if(renamedAtts != null)
              {
                // Own members come first: members [a] and inherited [b, c] give [a, b', c'], where
                // b' and c' are lifted839's results.
                term = termFactory.makeTuple(members, renamedAtts);
                term = conc_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  allAtts = term;
                  term = result;
                  if(newSuper != null)
                  {
                    // The super field is Name(newSuper) with no Some around it, unlike the
                    // Some(Name(n)) the input had.
                    term = termFactory.makeAppl(editor_2._consType_3, typeName, termFactory.makeAppl(editor_2._consName_1, newSuper), allAtts);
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
    term = original;
    IStrategoTerm abstractName = null;
    IStrategoTerm abstractSuper = null;
    IStrategoTerm abstractMembers = null;
    IStrategoTerm flatName = null;
    IStrategoTerm flatSuper = null;
    IStrategoTerm flatMembers = null;
    // Abstract branch: reached after any concrete-branch failure, it needs AbstractType(name,
    // Some(s), members) and fails otherwise.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAbstractType_3 != ((IStrategoAppl)term).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    }
    abstractName = term.getSubterm(0);
    IStrategoTerm abstractSuperOption = term.getSubterm(1);
    if(abstractSuperOption.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl)abstractSuperOption).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    }
    abstractSuper = abstractSuperOption.getSubterm(0);
    abstractMembers = term.getSubterm(2);
    // flatten the abstract type as a concrete one, then restore the abstract constructor
    term = termFactory.makeAppl(editor_2._consType_3, abstractName, termFactory.makeAppl(editor_2._consSome_1, abstractSuper), abstractMembers);
    term = invoke(context, term, typeTable);
    if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl)term).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    }
    flatName = term.getSubterm(0);
    flatSuper = term.getSubterm(1);
    flatMembers = term.getSubterm(2);
    // The second field keeps whatever the recursive call produced, which is Name(newSuper) on the
    // concrete path.
    term = termFactory.makeAppl(editor_2._consAbstractType_3, flatName, flatSuper, flatMembers);
    context.popOnSuccess();
    return term;
  }
}
