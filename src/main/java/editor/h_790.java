/*
 * Strategy singleton that passes one strategy argument through a traversal of the term's children
 * and then a final application; null from either stage is failure and goes straight back to the
 * caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

final class h_790 extends Strategy 
{ public static final h_790 instance = new h_790();

  // Applies lifted1101 to all subterms, then the given strategy to the result.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy)
  { lifted1101 lifted = new lifted1101();
    // The strategy must be stored on lifted1101 before SRTS_all runs, because the traversal
    // invokes lifted1101 on each child.
    lifted.j_790 = strategy;
    term = SRTS_all.instance.invoke(context, term, lifted);
    if(term == null) return null;
    term = strategy.invoke(context, term);
    if(term == null) return null;
    return term;
  }

}
