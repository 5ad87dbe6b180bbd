/*
 * Memoizes the result of the strategy argument for a given key and current term. It looks up
 * $Cache on (key, term). On a miss it runs the strategy and records the outcome, success or
 * failure, as a dynamic rule. A success from the strategy is stored as a pair holding the computed
 * value. The result is then returned only when the entry has the form (1, value).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class cache_1_1 extends Strategy 
{ 
  public static cache_1_1 instance = new cache_1_1();

  /**
   * Takes the strategy to memoize and a key; the current term together with the key forms the
   * lookup pair, so one key can hold different values for different inputs.
   */
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy compute, IStrategoTerm key)
  {
    ITermFactory factory = context.getFactory();
    context.push("cache_1_1");
    IStrategoTerm computed = null;
    IStrategoTerm input = null;
    IStrategoTerm cachedValue = null;
    IStrategoTerm value = null;
    input = term;
    IStrategoTerm saved = term;
    term = factory.makeTuple(new IStrategoTerm[]{key, input});
    // A hit leaves the stored entry in term and skips the block below; the hit then goes through
    // the same shape check as a freshly computed entry.
    term = $Cache_0_0.instance.invoke(context, term);
    if(term == null)
    {
      // Not cached yet: compute the value and store the outcome as a dynamic rule
      term = saved;
      IStrategoTerm entry = null;
      IStrategoTerm ruleName = null;
      IStrategoTerm ruleKey = null;
      IStrategoTerm ruleValue = null;
      IStrategoTerm ruleValueCopy = null;
      IStrategoTerm ruleTerm = null;
      IStrategoTerm current = null;
      current = term;
      // A failing strategy does not fail the cache: a fixed entry is built in its place and still
      // recorded, so the failure is stored as well.
      term = compute.invoke(context, input);
      if(term == null)
      {
        term = editor_2.const325;
      }
      else
      {
        computed = term;
        term = current;
        term = factory.makeTuple(new IStrategoTerm[]{editor_2.const2, computed});
      }
      entry = term;
      cachedValue = term;
      ruleValue = term;
      ruleName = editor_2.const326;
      ruleValueCopy = ruleValue;
      // The rule key is the same (key, input) pair used for the lookup, with a fixed annotation
      // list attached.
      term = factory.annotateTerm(factory.makeTuple(new IStrategoTerm[]{key, input}),
          Term.checkListAnnos(factory, editor_2.constCons29));
      ruleKey = term;
      ruleTerm = ruleValueCopy;
      term = factory.makeTuple(new IStrategoTerm[]{editor_2.const327, cachedValue});
      // The dynamic rule is named by a constant and stores the entry wrapped in a pair; if setting
      // it fails, the whole call fails.
      term = dr_set_rule_0_3.instance.invoke(context, ruleTerm, ruleName, ruleKey, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      // The freshly built entry, not the result of dr_set_rule, is what the shape check below
      // examines.
      term = entry;
    }
    // Only entries of the form (1, value) carry a value
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm tag = term.getSubterm(0);
      if(tag.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)tag).intValue())
      {
        value = term.getSubterm(1);
        term = value;
        context.popOnSuccess();
        return term;
      }
    }
    // Any other entry shape, including the one recorded for a failed strategy, makes the call
    // fail.
    context.popOnFailure();
    return null;
  }

}
