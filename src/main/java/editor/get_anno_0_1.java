/*
 * Looks up an annotation of the input and returns that annotation's first child. The input's
 * annotation list comes from get_annos. getfirst picks the first element accepted by a lifted
 * matcher, which receives the annotation argument through field q_554. get_first_child then
 * extracts the child. If any step fails, the lookup is repeated with lifted856 in place of
 * lifted855, and only failure of that second attempt fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class get_anno_0_1 extends Strategy 
{

  public static final get_anno_0_1 instance = new get_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm annoArg)
  {
    // The reference lets both matchers read the annotation argument.
    TermReference annoRef = new TermReference(annoArg);
    context.push("get_anno_0_1");
    IStrategoTerm result = null;
    result=(IStrategoTerm)get_annos_0_0.instance.invoke(context, s);
    if (result != null)
    {
      lifted855 firstMatcher = new lifted855();
      firstMatcher.q_554 = annoRef;
      result=(IStrategoTerm)getfirst_1_0.instance.invoke(context, result, firstMatcher);
      if (result != null)
      {
        // The matched annotation is reduced to its first child. A matched annotation with no
        // children fails this attempt and triggers the retry.
        result=(IStrategoTerm)get_first_child_0_0.instance.invoke(context, result);
        if (result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
    result=(IStrategoTerm)get_annos_0_0.instance.invoke(context, s);
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }
    // The retry uses lifted856 rather than lifted855, with the same annotation reference.
    lifted856 retryMatcher = new lifted856();
    retryMatcher.q_554 = annoRef;
    result=(IStrategoTerm)getfirst_1_0.instance.invoke(context, result, retryMatcher);
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }
    result=(IStrategoTerm)get_first_child_0_0.instance.invoke(context, result);
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
