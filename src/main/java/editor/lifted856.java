/*
 * Gets the current term's constructor and binds q_554 to it if unbound; otherwise the constructor
 * must match q_554. On success the input term is returned as is, so F(a) then F(b) pass and G(c)
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

final class lifted856 extends Strategy 
{ 
  TermReference q_554;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm original = null;
    IStrategoTerm cons = null;
    original = current;
    cons = get_constructor_0_0.instance.invoke(context, current);
    if (cons == null) return null;
    if(q_554.value == null)
      q_554.value = cons;
    else if(!(q_554.value == cons || q_554.value.match(cons)))
      return null;
    current = original;
    return current;
  }
}
