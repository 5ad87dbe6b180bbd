/*
 * Extracts the name from an Att term. If the input is an Att application whose first argument is a
 * Name application, it returns that Name's single argument. Otherwise it returns null. The same
 * pattern is tried twice, and the trace frame is pushed only on the failure path, directly before
 * it is popped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Name_0_0 extends Strategy 
{ 
  public static att$Name_0_0 instance = new att$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm in0)
  {
    IStrategoTerm tmp_in0_275 = in0;
    IStrategoTerm noutt1f1 = null;
    IStrategoConstructor c1 = null;
    // A non-application input yields a null constructor, which never equals Att, so strings, lists
    // and tuples go to the failure path.
    c1 = tmp_in0_275.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) tmp_in0_275).getConstructor() : null;
    if (c1 == editor_2._consAtt_3) {
      IStrategoTerm moutt1f1 = null;
      moutt1f1 = tmp_in0_275.getSubterm(0);
      if (! (moutt1f1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) moutt1f1).getConstructor())) {
        in0 = tmp_in0_275;
      } else {
        noutt1f1 = moutt1f1.getSubterm(0);
        in0 = noutt1f1;
        // For example, Att(Name(n), t, x) returns n, while an Att whose first argument is not a
        // Name falls through.
        return in0;
      }
    }
    tmp_in0_275 = in0;
    IStrategoTerm lnafatt1f1 = null;
    IStrategoConstructor c2 = null;
    c2 = tmp_in0_275.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) tmp_in0_275).getConstructor() : null;
    if (c2 == editor_2._consAtt_3) {
      IStrategoTerm kaatt1f1 = null;
      kaatt1f1 = tmp_in0_275.getSubterm(0);
      if (! (kaatt1f1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) kaatt1f1).getConstructor())) {
      } else {
        lnafatt1f1 = kaatt1f1.getSubterm(0);
        in0 = lnafatt1f1;
        return in0;
      }
    }
    context.push("attName_0_0");
    context.popOnFailure();
    return null;
  }
}
