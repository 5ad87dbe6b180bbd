/*
 * Applies execute$Update_0_1 to the input with the constant editor_2.constCons14, then runs
 * $Model$Database_3_0 on the updated term with two identity strategies and ReturnNone. Up to five
 * attempts are made, each starting from the unchanged input. The first attempt in which both calls
 * succeed supplies the result. If all five fail, the strategy fails by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

public class unfix$Ids_0_0 extends Strategy 
{ 
	public static unfix$Ids_0_0 instance = new unfix$Ids_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		// Every exit pops this frame: popOnSuccess on the result path, and popOnFailure when all
		// attempts fail.
		context.push("unfixIds_0_0");
		IStrategoTerm original = term;
		// Try each update in turn, starting again from the original term after a failure
		term = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons14);
		if (term == null || (term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance,
				ReturnNone.instance)) == null) {
			term = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons14);
			if (term == null || (term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance,
					ReturnNone.instance)) == null) {
				term = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons14);
				if (term == null || (term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance,
						_Id.instance, ReturnNone.instance)) == null) {
					term = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons14);
					if (term == null || (term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance,
							_Id.instance, ReturnNone.instance)) == null) {
						term = execute$Update_0_1.instance.invoke(context, original, editor_2.constCons14);
						if (term == null || (term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance,
								_Id.instance, ReturnNone.instance)) == null) {
							// Reached only after the fifth attempt fails; null signals strategy
							// failure to the caller.
							context.popOnFailure();
							return null;
						}
					}
				}
			}
		}
		context.popOnSuccess();
		return term;
	}
}
