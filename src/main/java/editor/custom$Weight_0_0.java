/*
 * Computes a weight for Transformation terms whose second child is Removal(Type(...)). Writing d
 * for default$Weight applied to the whole transformation and s for the relative-size measure of
 * the removed Type node, the result is d times editor_2.const305 times s to the power
 * editor_2.const306. The same computation is tried a second time from the restored input if the
 * first attempt fails. Any other term shape, or a failing step in both attempts, makes the
 * strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 
  public static custom$Weight_0_0 instance = new custom$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    context.push("customWeight_0_0");

    IStrategoTerm input = term;
    // The constructor is read once and is null for non-application terms, so both Transformation
    // tests fail and no subterm is touched.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (constructor == editor_2._consTransformation_3) {
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL &&
          editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor()) {
        IStrategoTerm removed = change.getSubterm(0);
        if(removed.getTermType() == IStrategoTerm.APPL &&
            editor_2._consType_3 == ((IStrategoAppl)removed).getConstructor()) {
          // Removing a type: scale the default weight by the relative size of the removed node
          term = default$Weight_0_0.instance.invoke(context, term);
          if (term != null) {
            term = factory.makeTuple(new IStrategoTerm[] { term, editor_2.const305 });
            term = mul_0_0.instance.invoke(context, term);
            if (term != null) {
              IStrategoTerm scaledWeight = term;
              // The measure is taken on the removed Type node only, while scaledWeight holds the
              // already multiplied default weight for the final product.
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);
              if (term != null) {
                term = power_0_1.instance.invoke(context, term, editor_2.const306);
                if (term != null) {
                  term = factory.makeTuple(new IStrategoTerm[] { scaledWeight, term });
                  term = mul_0_0.instance.invoke(context, term);
                  if (term != null) {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // Restores the input after a failed step left term null, so the second attempt reads subterm
      // 1 of the original Transformation.
      term = input;
    }
    // The second attempt repeats the same checks and arithmetic from the restored input.
    if (constructor == editor_2._consTransformation_3) {
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL &&
          editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor()) {
        IStrategoTerm removed = change.getSubterm(0);
        if(removed.getTermType() == IStrategoTerm.APPL &&
            editor_2._consType_3 == ((IStrategoAppl)removed).getConstructor()) {
          term = default$Weight_0_0.instance.invoke(context, term);
          if (term != null) {
            term = factory.makeTuple(new IStrategoTerm[] { term, editor_2.const305 });
            term = mul_0_0.instance.invoke(context, term);
            if (term != null) {
              IStrategoTerm scaledWeight = term;
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);
              if (term != null) {
                term = power_0_1.instance.invoke(context, term, editor_2.const306);
                if (term != null) {
                  term = factory.makeTuple(new IStrategoTerm[] { scaledWeight, term });
                  term = mul_0_0.instance.invoke(context, term);
                  if (term != null) {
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
    // Reached for non-Transformation terms, for changes that are not Removal(Type(...)), or when
    // both attempts fail.
    context.popOnFailure();
    return null;
  }

}
