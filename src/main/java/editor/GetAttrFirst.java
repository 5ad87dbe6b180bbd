/*
 * Ignores the current term and returns get$Att applied to the term bound in attributeSource, with
 * firstKey's value as the argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class GetAttrFirst extends Strategy 
{ 
  TermReference attributeSource;
  TermReference firstKey;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // If attributeSource is unbound, the strategy fails with null. The same happens if get$Att
    // fails.
    if (attributeSource.value != null)
    {
      final get$Att_0_1 s_snd_0_0_a = get$Att_0_1.instance;
      term = s_snd_0_0_a.invoke(context, attributeSource.value, firstKey.value);
      if (term == null) return null;
    }
    else
    {
      return null;
    }
    return term;
  }
}
