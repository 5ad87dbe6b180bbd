/*
 * Runs a topdown traversal with lifted864, which holds arg. If that traversal fails anywhere, it
 * is rerun from the original term with lifted865, which holds the same arg. The first traversal
 * that succeeds gives the result, and the call fails only if both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class annotate_identifier_0_1 extends Strategy 
{ 
   public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

   @SuppressWarnings("all")
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg)
   {
      final TermReference argRef = new TermReference(arg);
      context.push("annotate_identifier_0_1");
      IStrategoTerm tmp_0_2 = null;
      IStrategoTerm tmp_0_6 = null;
      tmp_0_2 = term;
      tmp_0_6 = term;
      {
          final lifted864 firstAttempt = new lifted864();
          firstAttempt.y_554 = argRef;
          tmp_0_6 = topdown_1_0.instance.invoke(context, tmp_0_6, firstAttempt);
      }
      
      if(tmp_0_6 == null)
      {
          // The second traversal restarts from the saved input, so nothing from the failed first
          // traversal carries over.
          term = tmp_0_2;
          tmp_0_6 = term;
          {
              final lifted865 secondAttempt = new lifted865();
              secondAttempt.y_554 = argRef;
              tmp_0_6 = topdown_1_0.instance.invoke(context, tmp_0_6, secondAttempt);
          }
          
          if(tmp_0_6 == null)
          {
              context.popOnFailure();
              return null;
          }
      }
      
      term = tmp_0_6;
      context.popOnSuccess();
      return term;
   }
}
