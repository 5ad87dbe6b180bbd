package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Both references must be assigned before invoke runs. The result uses ref_con as constructor,
 * with arguments ref_t_0 and the current term, in that order.
 */
final class MakeTermFromReferences extends Strategy 
{ 
  TermReference ref_con, ref_t_0;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = term;
    // Builds ref_con(ref_t_0, input) when both references are bound
    if(!((ref_con.value == null) || (ref_t_0.value == null))) 
    { 
      term = context.invokePrimitive("SSL_mkterm", input, Term.NO_STRATEGIES, 
      new IStrategoTerm [] { 
      ref_con.value, 
      factory.makeListCons(ref_t_0.value, 
      factory.makeListCons(input, 
      (IStrategoList) editor_2.constNil0)) });
    } 
    else 
    { 
      term = null;
    } 
    return term; 
  } 
}
