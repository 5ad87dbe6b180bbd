/*
 * Rewrites a nested pair (k, (k2, v)) in three steps. The outer key k and inner key k2 are
 * captured first. Then v goes through update$Object$Att_1_2, driven by a GetAttrThird that holds
 * n_549 and k, with m_549's value and k's value as term arguments. Last, _2_0 gives the result's
 * first component to a KeyPrependC holding k2, and _Id leaves the second as it is. Wrong shapes or
 * failing steps return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;

final class lifted240 extends Strategy 
{ 
  /**
   * Both must be assigned before invoke; GetAttrThird keeps n_549 as a reference, so it reads
   * n_549's value when it runs.
   */
  TermReference n_549;
  TermReference m_549;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    TermReference k = new TermReference();
    IStrategoTerm tmp_1_1 = null;
    TermReference k2 = new TermReference();
    if (term.getTermType() != IStrategoTerm.TUPLE) return null;
    if (term.getSubtermCount() != 2) return null;
    if (k.value == null)
    {
      k.value = term.getSubterm(0);
    }
    else if (k.value != term.getSubterm(0) && !k.value.match(term.getSubterm(0)))
    {
      return null;
    }
    tmp_1_1 = term.getSubterm(1);
    if (tmp_1_1.getTermType() != IStrategoTerm.TUPLE) return null;
    if (tmp_1_1.getSubtermCount() != 2) return null;
    if (k2.value == null)
    {
      k2.value = tmp_1_1.getSubterm(0);
    }
    else if (k2.value != tmp_1_1.getSubterm(0) && !k2.value.match(tmp_1_1.getSubterm(0)))
    {
      return null;
    }
    term = tmp_1_1.getSubterm(1);
    // A new GetAttrThird is built on every call because it carries this call's outer key k.
    final GetAttrThird s_snd_5_0_a = new GetAttrThird();
    s_snd_5_0_a.attributeSource = n_549;
    s_snd_5_0_a.firstKey = k;
    final update$Object$Att_1_2 strategy_a = update$Object$Att_1_2.instance;
    final Strategy strategy_b = s_snd_5_0_a;
    final TermReference attribute_1_0_a = this.m_549;
    // k is used twice: GetAttrThird holds the reference, and the update receives its current
    // value.
    final TermReference s_snd_4_0_a = k;
    term = strategy_a.invoke(context, term, strategy_b, attribute_1_0_a.value, s_snd_4_0_a.value);
    if (term == null) return null;
    // Re-attaches the inner key k2 to the first component of the update's result.
    final KeyPrependC s_snd_6_0_a = new KeyPrependC();
    s_snd_6_0_a.key = k2;
    final _2_0 s_snd_3_0_a = _2_0.instance;
    final Strategy s_snd_3_0_b = s_snd_6_0_a;
    final Strategy s_snd_3_0_c = _Id.instance;
    term = s_snd_3_0_a.invoke(context, term, s_snd_3_0_b, s_snd_3_0_c);
    if (term == null) return null;
    return term;
  }
}
