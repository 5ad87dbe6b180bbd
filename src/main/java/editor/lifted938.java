package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Renders one Insert row, [id, constructor, attribute, value] as SQL strings, as the tuple "(id,
 * constructor, attribute, value)" (second attempt of query$To$String). A row with a non-string
 * element fails.
 */
final class lifted938 extends Strategy 
{ 
  public static final lifted938 instance = new lifted938();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // The values are separated by const24 and put between const47 and the constCons17 tail.
    term = interleave_0_1.instance.invoke(context, term, editor_2.const24);
    if(term == null)
      return null;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons17));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
