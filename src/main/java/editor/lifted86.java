/*
 * Guards u_548: it checks the constructor against v_548, then runs u_548 on the whole term, not on
 * its argument, only when that term has exactly one argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted86 extends Strategy 
{ 
  TermReference v_548;
  Strategy u_548;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm cons = null;
    cons = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    // Binds v_548 on the first call; later terms must have the same or a matching constructor,
    // otherwise the method fails before it looks at the arguments.
    if(v_548.value == null)
      v_548.value = cons;
    else if(!(v_548.value == cons || v_548.value.match(cons)))
      return null;
    IStrategoTerm args = null;
    args = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    // applies the strategy only to terms with exactly one argument
    while(true)
    {
      if(args.getTermType() != IStrategoTerm.LIST) break;
      if(((IStrategoList)args).isEmpty()) break;
      IStrategoTerm tail = null;
      tail = ((IStrategoList)args).tail();
      while(true)
      {
        if(tail.getTermType() != IStrategoTerm.LIST) break;
        if(!((IStrategoList)tail).isEmpty()) break;
        current = u_548.invoke(context, current);
        // If u_548 fails, the method falls through and also returns null.
        if (current != null) return current;
        break;
      }
      break;
    }
    return null;
  }
}
