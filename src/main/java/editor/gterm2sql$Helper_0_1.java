/*
 * Runs execute$Update with the target as the current term and the incoming term as its argument,
 * then passes the result through flush$Update$Cache. The flush runs only after the update
 * succeeds, and a null from either step fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class gterm2sql$Helper_0_1 extends Strategy 
{ 

  public static gterm2sql$Helper_0_1 instance = new gterm2sql$Helper_0_1(); 


  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm target) { 
    context.push("gterm2sqlHelper_0_1");
    term = execute$Update_0_1.instance.invoke(context, target, term);
    if (term == null)
    { context.popOnFailure();
      return null;
    }
    term = flush$Update$Cache_0_0.instance.invoke(context, term);
    if (term == null)
    { context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
