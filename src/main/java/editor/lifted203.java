/*
 * Updates the inner value of (x, (k, v)) and re-attaches its key. It splits off x and k, then runs
 * update$Object$Att_1_2 on v with k_549, l_549's value and x. Next it runs _2_0 with an
 * AttrPairKeyPrependB holding k, and _Id, on the result. It matches the flow of the
 * AttrPairKeyPrepend variant and differs only in that last helper. Any mismatch in shape or any
 * failing call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;

final class lifted203 extends Strategy 
{ 
  /**
   * Assigned by the creator before invoke; l_549's value is read only when the update runs.
   */
  TermReference l_549;
  Strategy k_549;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm tmp_1_0 = null;
    IStrategoTerm tmp_1_1 = null;
    TermReference k = new TermReference();
    if (term.getTermType() != IStrategoTerm.TUPLE) return null;
    if (term.getSubtermCount() != 2) return null;
    tmp_1_0 = term.getSubterm(0);
    tmp_1_1 = term.getSubterm(1);
    if (tmp_1_1.getTermType() != IStrategoTerm.TUPLE) return null;
    if (tmp_1_1.getSubtermCount() != 2) return null;
    if (k.value == null)
    {
      k.value = tmp_1_1.getSubterm(0);
    }
    else if (k.value != tmp_1_1.getSubterm(0) && !k.value.match(tmp_1_1.getSubterm(0)))
    {
      return null;
    }
    term = tmp_1_1.getSubterm(1);
    final update$Object$Att_1_2 strategy_a = update$Object$Att_1_2.instance;
    final Strategy strategy_b = this.k_549;
    final TermReference attribute_1_0_a = this.l_549;
    final IStrategoTerm tmp_1_0_a = tmp_1_0;
    // x is passed as the last term argument, so the update sees the outer first element.
    term = strategy_a.invoke(context, term, strategy_b, attribute_1_0_a.value, tmp_1_0_a);
    if (term == null) return null;
    // Holds the captured key k; it is applied to the first component of the updated pair.
    final AttrPairKeyPrependB s_snd_6_0_a = new AttrPairKeyPrependB();
    s_snd_6_0_a.key = k;
    final _2_0 s_snd_5_0_a = _2_0.instance;
    final Strategy s_snd_5_0_b = s_snd_6_0_a;
    final Strategy s_snd_5_0_c = _Id.instance;
    term = s_snd_5_0_a.invoke(context, term, s_snd_5_0_b, s_snd_5_0_c);
    if (term == null) return null;
    return term;
  }
}
