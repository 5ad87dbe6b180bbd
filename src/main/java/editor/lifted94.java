package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Applies u_548 only to terms of a single shared constructor that have exactly one argument; the
 * element step that lifted87 runs under try.
 */
final class lifted94 extends Strategy 
{ 
  TermReference v_548;
  Strategy u_548;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm constructor0_Current = null;
    IStrategoTerm arguments0_Current = null;
    IStrategoTerm tail0_Arguments = null;
    f1:
    { 
      constructor0_Current = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term });

      // All visited terms must share the first constructor seen
      if (v_548.value == null)
      { 
        // v_548 is shared state, so the first term visited fixes the constructor for all later
        // calls.
        v_548.value = constructor0_Current;
      }
      else
      { 
        // The reference check is tried first, and match is used only when the two are different
        // objects.
        if (v_548.value != constructor0_Current && !v_548.value.match(constructor0_Current))
          break f1;
      }

      arguments0_Current = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term });

      // Only terms with exactly one argument are passed on
      if (arguments0_Current.getTermType() != IStrategoTerm.LIST)
        break f1;
      if (((IStrategoList)arguments0_Current).isEmpty())
        break f1;
      // A non-empty argument list whose tail is empty has exactly one element.
      tail0_Arguments = ((IStrategoList)arguments0_Current).tail();

      if (tail0_Arguments.getTermType() != IStrategoTerm.LIST)
        break f1;
      if (!((IStrategoList)tail0_Arguments).isEmpty())
        break f1;
      term = u_548.invoke(context, term);
      if (term == null)
        break f1;
      return term;
    }

    return null; 
  }
}
