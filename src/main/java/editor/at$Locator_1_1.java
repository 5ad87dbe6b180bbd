/*
 * Evaluates apath on the input term. The result is passed, together with f and the untouched
 * input, to transform$At$Each_1_1, and that call's result is returned, or the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class at$Locator_1_1 extends Strategy 
{ 
   public static at$Locator_1_1 instance = new at$Locator_1_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy f, IStrategoTerm apath)
   {
      context.push("atLocator_1_1");
      IStrategoTerm tmp_0_0 = null;
      IStrategoTerm tmp_1_0 = null;
      IStrategoTerm tmp_2_0 = null;
      tmp_0_0 = term;
      tmp_1_0 = apath_eval_0_1.instance.invoke(context, term, apath);
      
      if(tmp_1_0 == null)
      {
          // If evaluation fails, the result of errf_0_1 on apath and editor_2.const309 is used
          // instead; only a failure there stops the call.
          tmp_1_0 = errf_0_1.instance.invoke(context, apath, editor_2.const309);
          if(tmp_1_0 == null)
          {
              context.popOnFailure();
              return null;
          }
      }
      
      tmp_2_0 = transform$At$Each_1_1.instance.invoke(context, tmp_0_0, f, tmp_1_0);
      if(tmp_2_0 != null)
      {
          term = tmp_2_0;
          context.popOnSuccess();
          return term;
      }
      
      context.popOnFailure();
      return null;
   }
}
