/*
 * Tests the input against four pairs of bounds from editor_2 using in$Range_0_2. It stops at the
 * first pair that succeeds and returns that call's result; null comes back only when all four
 * checks fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted662 extends Strategy
{ 
  public static final lifted662 instance = new lifted662();

  // Succeeds if the term lies in any of the four ranges, tried in order.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;

    // Each check receives the saved input, not the previous result, so a failed check never
    // changes what the next one sees.
    term = in$Range_0_2.instance.invoke(context, input, editor_2.const73, editor_2.const74);
    if (term == null)
    {
      term = in$Range_0_2.instance.invoke(context, input, editor_2.const75, editor_2.const76);
      if (term == null)
      {
        term = in$Range_0_2.instance.invoke(context, input, editor_2.const77, editor_2.const78);
        if (term == null)
        {
          term = in$Range_0_2.instance.invoke(context, input, editor_2.const79, editor_2.const80);
          if (term == null)
          {
            return null;
          }
        }
      }
    }

    // The value returned is whatever in$Range_0_2 produced for the matching pair.
    return term;
  }
}
