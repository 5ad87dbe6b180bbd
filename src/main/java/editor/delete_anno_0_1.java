/*
 * Applies lifted862 to the annotations of a term through the annotation congruence, while _Id
 * leaves the term itself unchanged; lifted862 gets the given annotation through its t_554 field.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy
{ 
  public static delete_anno_0_1 instance = new delete_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annotation)
  {
    // The annotation is wrapped in a TermReference because lifted862 reads it from a field and not
    // from an argument.
    final TermReference annotationRef = new TermReference(annotation);
    context.push("delete_anno_0_1");
    lifted862 removeAnno = new lifted862();
    removeAnno.t_554 = annotationRef;
    term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, removeAnno);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
