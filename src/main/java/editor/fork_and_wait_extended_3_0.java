/*
 * Runs fork_and_wait_1_0 with s1 and s2 bundled into a lifted1030 strategy, then applies s3 to
 * what that returns. A null at either step makes this strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;

public class fork_and_wait_extended_3_0 extends Strategy 
{ 
 public static fork_and_wait_extended_3_0 instance = new fork_and_wait_extended_3_0();

 
public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3) { 
context.push("fork_and_wait_extended_3_0");
lifted1030 lifted = new lifted1030();
lifted.z_438 = s1;
lifted.a_439 = s2;
term = fork_and_wait_1_0.instance.invoke(context, term, lifted);
if (term == null) {
{context.popOnFailure();
	return null;}
}
// s3 only sees the term produced by the forked work, never the original input.
term = s3.invoke(context, term);
if (term == null) {
{context.popOnFailure();
	return null;
}
}
context.popOnSuccess();
return term;
}
}
