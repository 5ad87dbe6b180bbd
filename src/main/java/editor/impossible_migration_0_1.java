/*
 * Calls err with the message on the current term for its side effect. If err succeeds, the input
 * term is returned unchanged; if err returns null, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class impossible_migration_0_1 extends Strategy   
{ 
  public static impossible_migration_0_1 instance = new impossible_migration_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg)
  { 
    context.push("impossible_migration_0_1");
    
    {
      IStrategoTerm original = null;
      
      original = term;
      
      term = err_0_1.instance.invoke(context, term, msg);
      if(term==null){
        context.popOnFailure();
        return null;
      } 
      // err's result is discarded, so the caller still sees the original term.
      term = original;
    }
    
    context.popOnSuccess(); return term; 
  }

}
