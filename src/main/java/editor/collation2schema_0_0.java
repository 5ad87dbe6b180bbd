/*
 * Maps one of three literal strings, "binary", "unicode" or "unicode_limited", to its own constant
 * term. Any other term, string or not, makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collation2schema_0_0 extends Strategy
{ 
  public static collation2schema_0_0 instance = new collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() == IStrategoTerm.STRING && "binary".equals(((IStrategoString) term).stringValue()))
      return editor_2.const268;

    if (term.getTermType() == IStrategoTerm.STRING && "unicode".equals(((IStrategoString) term).stringValue()))
      return editor_2.const269;

    if (term.getTermType() == IStrategoTerm.STRING && "unicode_limited".equals(((IStrategoString) term).stringValue()))
      return editor_2.const270;

    // Matching cases return before any frame is pushed, so this frame is pushed only to be popped
    // on the failure path.
    context.push("collation2schema_0_0");
    context.popOnFailure();
    return null;
  }
}
