/*
 * Builds an annotation for the input: newname_0_0 makes a fresh name from the term bound in y_554,
 * and create_anno_0_2 gets the original input, that bound term and the fresh name, its result
 * being returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.newname_0_0;

@SuppressWarnings("all")
final class lifted865 extends Strategy 
{ 
  TermReference y_554;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm freshName;
    IStrategoTerm original;
    freshName = null;
    original = term;
    // Fails at once while y_554 is unbound.
    if(y_554.value != null)
    { freshName = newname_0_0.instance.invoke(context, y_554.value);
      if(freshName != null)
      { term = create_anno_0_2.instance.invoke(context, original, y_554.value, freshName);
        if(term != null)
        { return term;
        }
      }
    }
    return null;
  }
}
