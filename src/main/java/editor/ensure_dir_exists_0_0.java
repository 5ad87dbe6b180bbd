/*
 * Makes sure the path in the current term exists: if file_exists_0_0 succeeds, its result is
 * returned; otherwise mkdir_0_0 is called on the original path and its result is returned, and the
 * strategy fails only when mkdir_0_0 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.file_exists_0_0;
import org.strategoxt.stratego_lib.mkdir_0_0;

public class ensure_dir_exists_0_0 extends Strategy 
{ 
  public static ensure_dir_exists_0_0 instance = new ensure_dir_exists_0_0();

   @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("ensure_dir_exists_0_0");
    IStrategoTerm i5 = term;
    
    c1: {
      
      c4: {
        
        {
          term = file_exists_0_0.instance.invoke(context, term);
          if (term != null)
            break c4;
          // Uses the saved i5 because the failed existence check left term null.
          term = mkdir_0_0.instance.invoke(context, i5);
          if (term == null)
            break c1;
        }
      }
      context.popOnSuccess();
      return term;
    }
    
    context.popOnFailure();
    return null;
  }
}
