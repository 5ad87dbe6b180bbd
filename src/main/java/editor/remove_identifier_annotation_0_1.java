/*
 * Walks the subject top-down with topdown_1_0 and applies lifted866 at each node, giving it the
 * identifier through a reference stored in its field z_554. It returns the rewritten term. The
 * strategy fails if lifted866 fails at any node, because topdown then fails as a whole.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove_identifier_annotation_0_1 extends Strategy 
{ 
  public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm identifier) {
    TermReference identifierRef = new TermReference(identifier);
    context.push("remove_identifier_annotation_0_1");
    lifted866 remover = new lifted866();
    remover.z_554 = identifierRef;
    term = topdown_1_0.instance.invoke(context, term, remover);
    if (term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
