/*
 * Wraps its three term arguments in TermReference holders, stores them in a lifted25 strategy
 * object and delegates to on$Att_1_1 with that object, failing when that call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class set$Att_0_3 extends Strategy 
{

   public static set$Att_0_3 instance = new set$Att_0_3();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_f_548, IStrategoTerm ref_g_548, IStrategoTerm ref_h_548)
   { 
		TermReference f_548 = new TermReference(ref_f_548);
		TermReference g_548 = new TermReference(ref_g_548);
		TermReference h_548 = new TermReference(ref_h_548);

		IStrategoTerm result = null;
		
		context.push("setAtt_0_3");
		
		lifted25 lifted = new lifted25();
		lifted.g_548 = g_548;
		lifted.f_548 = f_548;
		lifted.h_548 = h_548;

		// The first argument reaches on$Att_1_1 twice: inside lifted25 and as the plain term
		// argument.
		result = on$Att_1_1.instance.invoke(context, term, lifted, f_548.value);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
   }
}
