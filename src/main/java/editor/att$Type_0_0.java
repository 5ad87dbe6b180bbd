/*
 * Returns the second argument of an Att term and returns null for anything else. The constructor
 * check runs a second time only in the else branch of the first, with the same test, so both
 * checks reject the same inputs.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Type_0_0 extends Strategy 
{ 
  public static att$Type_0_0 instance = new att$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm in0)
  {
    IStrategoTerm tmp_in0_276 = in0;
    IStrategoTerm c_279 = null;
    IStrategoConstructor c1 = null;
    // A non-application input gives a null constructor and so reaches the failure branch.
    c1 = tmp_in0_276.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) tmp_in0_276).getConstructor() : null;
    if (c1 == editor_2._consAtt_3) {
      IStrategoTerm aout2 = null;
      aout2 = tmp_in0_276.getSubterm(1);
      c_279 = aout2;
      in0 = c_279;
    } else {
      tmp_in0_276 = in0;
      IStrategoTerm c_278 = null;
      IStrategoConstructor c2 = null;
      c2 = tmp_in0_276.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) tmp_in0_276).getConstructor() : null;
      if (c2 == editor_2._consAtt_3) {
        IStrategoTerm aout2 = null;
        aout2 = tmp_in0_276.getSubterm(1);
        c_278 = aout2;
        in0 = c_278;
      } else {
        // The frame is pushed only here, immediately before popOnFailure, so the success path
        // leaves the context stack untouched.
        context.push("attType_0_0");
        context.popOnFailure();
        return null;
      }
    }
    return in0;
  }
}
