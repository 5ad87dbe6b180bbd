package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Both references must be assigned before invoke runs. The result uses u_192 as constructor,
 * with arguments v_192 and the current term, in that order.
 */
final class lifted557 extends Strategy 
{ 
  TermReference u_192, v_192;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = term;
    // Builds u_192(v_192, input) when both references are bound
    if(!((u_192.value == null) || (v_192.value == null))) 
    { 
      // For example, u_192 bound to "Pair", v_192 to x and input y give Pair(x, y).
      term = context.invokePrimitive("SSL_mkterm", input, Term.NO_STRATEGIES, 
      new IStrategoTerm [] { 
      u_192.value, 
      factory.makeListCons(v_192.value, 
      factory.makeListCons(input, 
      (IStrategoList) editor_2.constNil0)) });
    } 
    else 
    { 
      // An unbound reference fails the strategy rather than building a term with a missing part.
      term = null;
    } 
    return term; 
  } 
}
