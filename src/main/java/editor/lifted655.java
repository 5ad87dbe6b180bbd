/*
 * Turns the integers held in pRef and sRef into strings and joins them with fixed pieces from
 * editor_2 into one string through concat_strings. If either reference is unbound or int_to_string
 * fails, invoke returns null. The incoming term is never read.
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

final class lifted655 extends Strategy
{ 
  /**
   * Read only; invoke fails while its value is null.
   */
  TermReference pRef;
  TermReference sRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm pString = null;

    if (pRef.value != null)
    {
      term = int_to_string_0_0.instance.invoke(context, pRef.value);
      if(term != null)
      {
        pString = term;
        if (sRef.value != null)
        {
          term = int_to_string_0_0.instance.invoke(context, sRef.value);
          if(term != null)
          {
            // The list is built back to front, so its final order is const71, the p string,
            // const70, the s string, then the elements of constCons18. For p = 3 and s = 5, the
            // pieces "3" and "5" appear in that order.
            IStrategoList before = factory.makeListCons(term, (IStrategoList) editor_2.constCons18);
            before = factory.makeListCons(editor_2.const70, before);
            before = factory.makeListCons(pString, before);
            before = factory.makeListCons(editor_2.const71, before);
            term = before;
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
              return term;
            }
          }
        }
      }
    }
    return null;
  }
}
