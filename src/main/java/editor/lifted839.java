/*
 * Annotates the current term with create$Owner$Annotation using p_336; when that fails, errf is
 * called on the unchanged input term with const176, and its result, or its failure, becomes the
 * result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted839 extends Strategy 
{ 
  TermReference p_336;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm original = null;
    original = current;
    IStrategoTerm annotated = null;
    annotated = create$Owner$Annotation_0_1.instance.invoke(context, current, p_336.value);
    if (annotated == null)
    {
      current = original;
      current = errf_0_1.instance.invoke(context, current, editor_2.const176);
      if (current == null) return null;
    }
    else current = annotated;
    return current;
  }
}
