/*
 * Returns a child of the input chosen by a lifted strategy under SRTS_one. The child is taken from
 * the reference the strategy fills, not from one's result. If that fails, it retries with
 * lifted854 and a fresh reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy 
{

  public static get_first_child_0_0 instance = new get_first_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm t)
  {
    context.push("get_first_child_0_0");
    IStrategoTerm r = null;
    // the lifted strategy stores the matched child in the reference
    TermReference firstChild = new TermReference();
    lifted853 firstMatcher = new lifted853();
    firstMatcher.l_354 = firstChild;
    // one succeeds on the leftmost child the strategy accepts and fails on a term with no
    // children. Its result is the rebuilt parent, so r itself is discarded.
    r=(IStrategoTerm)SRTS_one.instance.invoke(context, t, firstMatcher);
    // An unset reference also counts as failure, even if one succeeded.
    if (r == null || firstChild.value == null)
    {
      TermReference retryChild = new TermReference();
      lifted854 retryMatcher = new lifted854();
      retryMatcher.k_354 = retryChild;
      r=(IStrategoTerm)SRTS_one.instance.invoke(context, t, retryMatcher);
      if (r == null || retryChild.value == null)
      {
        context.popOnFailure();
        return null;
      }
      // Each attempt reads from its own reference, so a value left by the first attempt cannot
      // leak into the retry result.
      r=retryChild.value;
    }
    else
      r=firstChild.value;
    context.popOnSuccess();
    return r;
  }
}
