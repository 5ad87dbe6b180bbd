package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Applies the TempFileCache rule: a process id gives that process's cached temp files, a list of
 * (key, file) pairs, newest first, through the rule closure lifted1147. Fails for a process with no
 * cached file.
 */
public class $Temp$File$Cache_0_0 extends Strategy 
{ 
  public static $Temp$File$Cache_0_0 instance = new $Temp$File$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Pushed first, so the exit for a malformed tail and the two other exits each pop it once.
    context.push("TempFileCache_0_0");
    // The rule is keyed by the process id itself.
    IStrategoTerm ruleKey = term;
    IStrategoTerm value = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const188, ruleKey);
    // The stored value is (const189, ...); anything else is no rule of this kind.
    if(value != null && value.getTermType() == IStrategoTerm.TUPLE && value.getSubtermCount() == 4
      && (value.getSubterm(0) == editor_2.const189 || value.getSubterm(0).match(editor_2.const189)))
    {
      // The value holds the newest entry's key and file and the cache as it was before it.
      IStrategoList older = Term.checkListTail(value.getSubterm(3));
      // A fourth part that is not a list fails the rule, so no malformed cache list is built.
      if(older == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted1147 rule = new lifted1147();
      rule.cacheName = new TermReference(term);
      // For example, stored (const189, k, f, [(k0, f0)]) gives [(k, f), (k0, f0)], newest entry
      // first.
      rule.cacheEntry = new TermReference(factory.makeListCons(
        factory.makeTuple(value.getSubterm(1), value.getSubterm(2)), older));
      // The closure gets the process id and the rebuilt list; its result is returned.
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
