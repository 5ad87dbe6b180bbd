/*
 * Builds a text from the integers in t_231 and v_231: each is converted with int_to_string, and
 * concat_strings joins const71, the first number, const70, the second number and then the elements
 * of constCons18. An unbound reference or a failed step breaks out of block l19, so the method
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;

final class lifted619 extends Strategy 
{ 
	TermReference t_231;
	TermReference v_231;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term_1492)
	{
		l19: 
		{
			ITermFactory termFactory = (context.getFactory ());
			IStrategoTerm s_2_1_int_to_string34 = null;
			IStrategoTerm s_1_1_int_to_string33 = null;
			// The input term is saved so the second conversion starts from it again; the input
			// itself does not appear in the output.
			IStrategoTerm preF21_int_to_string34 = (term_1492);
			if (t_231.value != null)
				term_1492 = t_231.value;
			else
				break l19;
			term_1492 = int_to_string_0_0.instance.invoke(context, t_231.value);
			if (term_1492 == null) break l19;
			s_1_1_int_to_string33 = term_1492;
			term_1492 = preF21_int_to_string34;
			if (v_231.value != null)
				term_1492 = v_231.value;
			else
				break l19;
			term_1492 = int_to_string_0_0.instance.invoke(context, v_231.value);
			if (term_1492 == null) break l19;
			s_2_1_int_to_string34 = term_1492;
			// Example: t_231 = 3 and v_231 = 12 give the list const71, "3", const70, "12",
			// followed by the elements of constCons18.
			term_1492 = termFactory.makeListCons(editor_2.const71, termFactory.makeListCons(s_1_1_int_to_string33, termFactory.makeListCons(editor_2.const70, termFactory.makeListCons(s_2_1_int_to_string34, (IStrategoList) editor_2.constCons18))));
			term_1492 = concat_strings_0_0.instance.invoke(context, term_1492);
			if (term_1492 == null) break l19;
			return term_1492;
		}
		return null;
	}
}
