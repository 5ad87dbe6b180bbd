package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Applies the QueryCache rule to a (type name, key, value) triple: it gives the term
 * query$Cache$Put recorded for it, through the rule closure lifted1151. Fails when nothing is
 * recorded.
 */
public class $Query$Cache_0_0 extends Strategy 
{ 
  public static $Query$Cache_0_0 instance = new $Query$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Only a triple can be a key of this rule.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 3)
      return null;
    context.push("QueryCache_0_0");
    // The rule key is the triple with constCons29 as its annotations, as query$Cache$Put stores it.
    IStrategoTerm ruleKey = factory.annotateTerm(term,
      Term.checkListAnnos(factory, editor_2.constCons29));
    // The plain triple goes in as the current term and the annotated triple as the key.
    IStrategoTerm value = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const293, ruleKey);
    // The stored value is (const294, ...); anything else is no rule of this kind.
    if(value != null && value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 2
      && (value.getSubterm(0) == editor_2.const294 || value.getSubterm(0).match(editor_2.const294)))
    {
      // All three parts of the triple and the stored value go to the closure, which builds the
      // answer from them.
      lifted1151 rule = new lifted1151();
      rule.first = new TermReference(term.getSubterm(0));
      rule.second = new TermReference(term.getSubterm(1));
      rule.third = new TermReference(term.getSubterm(2));
      rule.fourth = new TermReference(value.getSubterm(1));
      // term is overwritten here; if the closure fails, only the failure exit is left.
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
