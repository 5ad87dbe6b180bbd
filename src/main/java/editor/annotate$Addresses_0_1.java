/*
 * Runs the constructor-address annotation on the input term, rooted at the fixed address
 * editor_2.constAPath0 and forwarding get_params unchanged; a null from that call means failure
 * and is returned after popping this trace frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class annotate$Addresses_0_1 extends Strategy 
{ 
   public static annotate$Addresses_0_1 instance = new annotate$Addresses_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm get_params)
   {
      context.push("annotateAddresses_0_1");
      IStrategoTerm tmp_0_0 = null;
      tmp_0_0 = term;
      term = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, tmp_0_0, editor_2.constAPath0, get_params);
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      else
      {
         context.popOnSuccess();
         return term;
      }
   }
}
