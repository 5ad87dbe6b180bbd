/*
 * Logs its current term, the stack frame names given by LowMatch's failure path. It uses severity
 * editor_2.constCritical0, message editor_2.const72 and the input captured in fsub_loop_1610, then
 * passes the log result to exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LowReport extends Strategy 
{ 
	/**
	 * LowMatch assigns this before invoke; it is read unconditionally, so a null field throws.
	 */
	TermReference fsub_loop_1610;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term_1460)
	{
		l29: 
		{
			IStrategoTerm log_msg_640 = null;
			IStrategoTerm s_1_other640 = null;
			IStrategoTerm term_2_2 = null;
			s_1_other640 = (term_1460);
			log_msg_640 = (editor_2.constCritical0);
			term_2_2 = s_1_other640;
			term_1460 = log_0_3.instance.invoke(context, term_2_2, log_msg_640, editor_2.const72, fsub_loop_1610.value);
			if (term_1460 == null) break l29;
			term_1460 = exit_0_0.instance.invoke(context, term_1460);
			if (term_1460 == null) break l29;
			return term_1460;
		}
		return null;
	}
}
