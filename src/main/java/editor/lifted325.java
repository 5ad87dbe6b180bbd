/*
 * Matches a term of the form (id, (tag, rest)) and applies update$Object$Att_1_2 to rest, with the
 * value held in target and the bound id as arguments. The updated term goes to _2_0 with a
 * fragment that adds tag at the front. A wrong shape or any null from the calls yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;

final class lifted325 extends Strategy 
{ 
  /**
   * These references come from the caller and are shared, not copied. target.value is passed on
   * unchecked, so target must be set before invoke.
   */
  TermReference node;
  TermReference target;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    TermReference id = new TermReference();
    IStrategoTerm skip = null;
    TermReference tag = new TermReference();
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    if(id.value == null)
    {
      id.value = term.getSubterm(0);
    }
    else if(id.value != term.getSubterm(0) && !id.value.match(term.getSubterm(0)))
    {
      return null;
    }
    IStrategoTerm tupleTerm = term.getSubterm(1);
    if(tupleTerm.getTermType() == IStrategoTerm.TUPLE && tupleTerm.getSubtermCount() == 2)
    {
    if(tag.value == null)
    {
      tag.value = tupleTerm.getSubterm(0);
    }
    else if(tag.value != tupleTerm.getSubterm(0) && !tag.value.match(tupleTerm.getSubterm(0)))
    {
      return null;
    }
    skip = tupleTerm.getSubterm(1);
    term = skip;
    // lifted328 and lifted335 get the same id and tag holders, so they see the values matched
    // above without extra arguments.
    lifted328 fragment_0 = new lifted328();
    fragment_0.node = node;
    fragment_0.id = id;
    term = update$Object$Att_1_2.instance.invoke(context, term, fragment_0, target.value, id.value);
    if(term != null)
    {
    lifted335 fragment_1 = new lifted335();
    fragment_1.tag = tag;
    // This runs only when the update succeeded; its result, if not null, is the strategy's result.
    term = _2_0.instance.invoke(context, term, fragment_1, _Id.instance);
    if(term != null)
    {
      return term;
    }
    }
    }
    }
    return null;
  }
}
