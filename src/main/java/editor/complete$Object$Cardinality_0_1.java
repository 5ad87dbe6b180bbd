/*
 * Completes an attribute collection. The result of type$Atts_0_0 on orig_attrs is passed, together
 * with orig_attrs and the incoming term as the starting defaults, to
 * complete$Object$Cardinality_0_2. The same call sequence is tried up to three times with
 * identical inputs. The first success is returned, and if all three fail the strategy returns
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_1 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_1 instance = new complete$Object$Cardinality_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm orig_attrs) {
    context.push("completeObjectCardinality_0_1");
    IStrategoTerm original = term;
    // The input term becomes the initial default-attribute accumulator passed on to the list walk.
    IStrategoTerm default_attrs = term;
    term = type$Atts_0_0.instance.invoke(context, orig_attrs);
    if (term == null
        || (term = complete$Object$Cardinality_0_2.instance.invoke(context, term, orig_attrs, default_attrs)) == null) {
      term = original;
      IStrategoTerm retry = term;
      default_attrs = term;
      term = type$Atts_0_0.instance.invoke(context, orig_attrs);
      if (term == null
          || (term = complete$Object$Cardinality_0_2.instance.invoke(context, term, orig_attrs, default_attrs)) == null) {
        term = retry;
        default_attrs = term;
        term = type$Atts_0_0.instance.invoke(context, orig_attrs);
        if (term == null
            || (term = complete$Object$Cardinality_0_2.instance.invoke(context, term, orig_attrs, default_attrs)) == null) {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
