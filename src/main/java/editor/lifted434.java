/*
 * Builds a new term with the SSL_mkterm primitive from parts of the input. The first argument is
 * snd_0_0 of fst_0_0. The children list is fst_0_0 of fst_0_0, then snd_0_0 of the input. Every
 * helper starts again from the input saved in t_2_0, so fst_0_0 is applied to it twice. Any null
 * along the way fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class lifted434 extends Strategy 
{ 
  public static final lifted434 instance = new lifted434();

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
        // t_5_0 and later t_3_0 are only copies of the input, kept so each branch can restart from
        // it.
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
              // Example: if fst_0_0 of the input gives P, fst_0_0 and snd_0_0 of P give A and C,
              // and snd_0_0 of the input gives B, this asks SSL_mkterm for C with the children [A,
              // B].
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
