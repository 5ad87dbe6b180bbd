/*
 * Rewrites the inner value of a pair shaped (x, (k, v)) and puts its key back. The outer first
 * element x and the inner key k are split off first. The inner value then goes through
 * update$Object$Att_1_2 with k_549, l_549's value and x. The result then goes through _2_0 with an
 * AttrPairKeyPrepend holding k and _Id. A wrong tuple shape or any failing step returns null,
 * which is how a Stratego strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;

/**
 * Expects a pair (x, (k, v)), updates v through the attribute call with x, and prepends the
 * captured key k to the first element of the result.
 */
final class lifted194 extends Strategy 
{ 
  /**
   * Both fields must be assigned by whoever creates this strategy before invoke runs; l_549's
   * value is read at call time, not when the field is set.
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
    // k is a new reference on each call, so here it takes the key of the inner pair.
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
    // If the update fails, the strategy stops here and the key is never re-attached.
    term = strategy_a.invoke(context, term, strategy_b, attribute_1_0_a.value, tmp_1_0_a);
    if (term == null) return null;
    final AttrPairKeyPrepend s_snd_6_0_a = new AttrPairKeyPrepend();
    s_snd_6_0_a.key = k;
    final _2_0 s_snd_5_0_a = _2_0.instance;
    final Strategy s_snd_5_0_b = s_snd_6_0_a;
    final Strategy s_snd_5_0_c = _Id.instance;
    // AttrPairKeyPrepend handles the first component of the updated pair, and _Id passes the
    // second through unchanged.
    term = s_snd_5_0_a.invoke(context, term, s_snd_5_0_b, s_snd_5_0_c);
    if (term == null) return null;
    return term;
  }
}
