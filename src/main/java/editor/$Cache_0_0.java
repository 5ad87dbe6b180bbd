package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Applies the Cache rule to a (key, input) pair: it gives the entry cache_1_1 recorded for the pair
 * ((1, value), or the marker of a failed computation), through the rule closure lifted1153. Fails
 * when nothing is cached for the pair.
 */
public class $Cache_0_0 extends Strategy 
{ 
  public static $Cache_0_0 instance = new $Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Only a pair can be a key of this rule.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    context.push("Cache_0_0");
    // The rule key is the pair with constCons29 as its annotations, as cache_1_1 stores it.
    IStrategoTerm ruleKey = factory.annotateTerm(term,
      Term.checkListAnnos(factory, editor_2.constCons29));
    // The plain pair goes in as the current term and the annotated pair as the key.
    IStrategoTerm value = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const326, ruleKey);
    // The stored value is (const327, ...); anything else is no rule of this kind.
    if(value != null && value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 2
      && (value.getSubterm(0) == editor_2.const327 || value.getSubterm(0).match(editor_2.const327)))
    {
      // The closure gets both halves of the pair and the stored entry; its failure also fails this
      // rule.
      lifted1153 rule = new lifted1153();
      rule.first = new TermReference(term.getSubterm(0));
      rule.second = new TermReference(term.getSubterm(1));
      rule.third = new TermReference(value.getSubterm(1));
      // term is overwritten here, so after a failed closure only the failure exit is left.
      term = rule.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
