/*
 * Test that passes terms through unchanged. It fails only for the one string value compared below,
 * so non-string terms always succeed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted916 extends Strategy 
{ 
  /**
   * Stateless, so a single shared instance is used.
   */
  public static final lifted916 instance = new lifted916();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm  result = null;
    IStrategoTerm original;
    original=term;
    // fails only on the empty string
    if(term.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString)term).stringValue()))
      return null;
    term=original;
    result=term;
    return result;
  } 
  
}
