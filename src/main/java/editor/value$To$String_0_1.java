/*
 * Pairs a value with its type, converts the pair through value$To$String_0_0, and if that fails
 * passes the same pair with editor_2.const168 to errf_0_1, failing only when errf_0_1 also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class value$To$String_0_1 extends Strategy 
{ 
	public static value$To$String_0_1 instance = new value$To$String_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type) {
		ITermFactory termFactory = context.getFactory();
		context.push("valueToString_0_1");
		IStrategoTerm tuple = termFactory.makeTuple(term, type);
		term = value$To$String_0_0.instance.invoke(context, tuple);
		if (term == null){ 
			// Whatever errf_0_1 returns becomes the result.
			term = errf_0_1.instance.invoke(context, tuple, editor_2.const168);
			if (term == null){ 
				context.popOnFailure(); 
				return null;
			}
		}
		context.popOnSuccess();
		return term;
	}
}
