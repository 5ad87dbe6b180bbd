/*
 * Rebuilds a term's annotations through the annotation congruence, leaving the term itself as is
 * via _Id. The annotations are transformed with lifted858, or with lifted860 if that first attempt
 * fails. Both lifted strategies receive r and s through the same TermReference objects, and the
 * strategy fails only when both attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy 
{ 
  public static create_anno_0_2 instance = new create_anno_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm r, IStrategoTerm s)
  {
    TermReference rRef = new TermReference(r); 
    TermReference sRef = new TermReference(s);

    context.push("create_anno_0_2");

    IStrategoTerm input = term;
    lifted858 firstAnno = new lifted858();
    firstAnno.r_554 = rRef;
    firstAnno.s_554 = sRef;
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, firstAnno);
    if (term == null) {
      // Restores the input, because the failed congruence left term as null.
      term = input;
      lifted860 secondAnno = new lifted860();
      secondAnno.r_554 = rRef;
      secondAnno.s_554 = sRef;
      term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, secondAnno);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }

}
