/*
 * Rebuilds part of the input as a new term through SSL_mkterm. snd_0_0 of fst_0_0 gives the first
 * argument. fst_0_0 of fst_0_0 and snd_0_0 of the input form the two-element children list. Each
 * lookup restarts from the saved input, so fst_0_0 runs on it twice, and a null from any helper or
 * from the primitive gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class lifted439 extends Strategy 
{ 
  public static final lifted439 instance = new lifted439();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm t_0_0 = null;
    IStrategoTerm t_1_0 = null;
    IStrategoTerm t_2_0 = null;
    IStrategoTerm t_3_0 = null;
    IStrategoTerm t_4_0 = null;
    IStrategoTerm t_5_0 = null;
    t_2_0 = term;
    term = fst_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = snd_0_0.instance.invoke(context, term);
      if(term != null)
      {
        t_0_0 = term;
        term = t_2_0;
        // t_5_0 and t_3_0 hold the untouched input so later steps can start over from it.
        t_5_0 = t_2_0;
        term = fst_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = fst_0_0.instance.invoke(context, term);
          if(term != null)
          {
            t_4_0 = term;
            term = t_5_0;
            t_3_0 = t_5_0;
            term = snd_0_0.instance.invoke(context, term);
            if(term != null)
            {
              t_1_0 = term;
              term = t_3_0;
              // Example: with fst_0_0 of the input giving P, fst_0_0 and snd_0_0 of P giving A and
              // C, and snd_0_0 of the input giving B, the primitive receives C and [A, B].
              term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{t_0_0, termFactory.makeListCons(t_4_0, termFactory.makeListCons(t_1_0, (IStrategoList) editor_2.constNil0))});
              if(term != null)
              {
                return term;
              }
            }
          }
        }
      }
    }
    return null;
  }
}
