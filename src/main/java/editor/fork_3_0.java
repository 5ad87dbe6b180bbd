/*
 * Runs the standard library's fork_2_0 on the input, giving it s1 and s2 bundled into a lifted1031
 * strategy and the identity strategy _Id; its result or failure is returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.fork_2_0;

public class fork_3_0 extends Strategy 
{ 
 public static fork_3_0 instance = new fork_3_0();

 
public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3) { 
context.push("fork_3_0");
// The two strategies travel to fork_2_0 inside this object's h_439 and i_439 fields.
lifted1031 lifted = new lifted1031();
lifted.h_439 = s1;
lifted.i_439 = s2;
term = fork_2_0.instance.invoke(context, term, lifted, _Id.instance);
if (term == null) {
context.popOnFailure();
	return null;
}
context.popOnSuccess();
return term;
}
}
