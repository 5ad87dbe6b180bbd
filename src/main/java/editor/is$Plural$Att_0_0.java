/*
 * Succeeds and returns the input when the annotation looked up with editor_2.const116 is a MaxCard
 * whose single argument either is greater than editor_2.const2 by gt_0_0 or is the integer -1.
 * Every other shape fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class is$Plural$Att_0_0 extends Strategy 
{ 

  public static is$Plural$Att_0_0 instance = new is$Plural$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    ITermFactory termFactory = context.getFactory();

    context.push("isPluralAtt_0_0");

    IStrategoTerm original = term;
    IStrategoTerm maxCard = null;

    term = get$Att$Ann_0_1.instance.invoke(context, original, editor_2.const116);
    if(term != null && term.getTermType() == IStrategoTerm.APPL
        && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
    {
      // maxCard is kept because the -1 test below needs it after gt_0_0 has overwritten term.
      maxCard = term.getSubterm(0);
      term = termFactory.makeTuple(new IStrategoTerm[]{maxCard, editor_2.const2});
      // A null from gt_0_0 is not a final failure. Control falls through to the -1 check, so a
      // MaxCard(-1) that fails the comparison is still accepted.
      term = gt_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = original;
        context.popOnSuccess();
        return term;
      }
      // a maximum of -1 also counts as plural
      term = maxCard;
      if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
      {
        term = original;
        context.popOnSuccess();
        return term;
      }
    }

    context.popOnFailure(); return null;

  }

}
