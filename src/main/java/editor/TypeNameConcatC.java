/*
 * Builds a string from the current term. type$Name_0_0 produces a name, which is placed after
 * editor_2.const57 and before the elements of editor_2.constCons9, and the resulting list is
 * joined with concat_strings.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class TypeNameConcatC extends Strategy 
{ 
   public static final TypeNameConcatC instance = new TypeNameConcatC();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      ITermFactory termFactory = context.getFactory();
      // If no name can be derived, the strategy fails before any list is built.
      term = type$Name_0_0.instance.invoke(context, term);
      if (term == null)
        return null; 
      term = termFactory.makeListCons(editor_2.const57, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons9));
      // A failure of concat_strings, like one from type$Name_0_0, is passed on as null.
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
        return null; 
      return term;
   }
}
