/*
 * Returns a temporary file for the input term, reusing one cached per process. The input is the
 * cache key, and the current process id selects the cache through $Temp$File$Cache_0_0, which
 * falls back to editor_2.constNil0 when it fails. A lifted867 predicate holding the key searches
 * the cache with getfirst, and snd gives the result on a hit. On a miss,
 * get$Temp$File$Using$Pool_0_0 supplies a file. dr_set_rule_0_3 then stores a four-element tuple
 * under rule name editor_2.const188, keyed by the process id. A repeat of all steps from the
 * original input reports failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Cached$Temp$File_0_0 extends Strategy 
{ 
  public static get$Cached$Temp$File_0_0 instance = new get$Cached$Temp$File_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getCachedTempFile_0_0");
    IStrategoTerm originalTerm = term;
    IStrategoTerm pid = null;
    TermReference key = new TermReference();
    IStrategoTerm tempFile = null;
    IStrategoTerm cache = null;
    IStrategoTerm pidTerm = null;
    // look up a temp file cached for this key; otherwise create one and store it in the cache rule
    attempt:
    {
      if (key.value == null)
      {
        // A fresh reference is empty, so the input always becomes the key here.
        key.value = term;
      }
      else if (key.value != term && !key.value.match(term))
      {
        break attempt;
      }
      term = get_pid_0_0.instance.invoke(context, term);
      if (term != null)
      {
        pidTerm = term;
        pid = term;
        term = pidTerm;
        term = $Temp$File$Cache_0_0.instance.invoke(context, term);
        if (term == null)
        {
          // A failed cache lookup for this process does not fail the method; editor_2.constNil0 is
          // used as the cache, so getfirst searches that instead.
          term = editor_2.constNil0;
        }
        cache = term;
        IStrategoTerm cacheTerm = term;
        term = cache;
        lifted867 cacheLookup = new lifted867();
        cacheLookup.o_358 = key;
        term = getfirst_1_0.instance.invoke(context, term, cacheLookup);
        if (term != null)
        {
          // On a hit, snd's result on the matching entry is returned and no rule is stored.
          term = snd_0_0.instance.invoke(context, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
        term = cacheTerm;
        // On a miss, the cache term, not the key, is the input to get$Temp$File$Using$Pool_0_0.
        term = get$Temp$File$Using$Pool_0_0.instance.invoke(context, term);
        if (term != null)
        {
          tempFile = term;
          IStrategoTerm result = term;
          IStrategoTerm created = term;
          IStrategoTerm ruleName = editor_2.const188;
          term = created;
          IStrategoTerm ruleTerm = created;
          if (key.value != null)
          {
            // The tuple holds const189, the key, the new file and the cache as read before this
            // store, and it becomes the rule value for this process id.
            term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const189, key.value, tempFile, cache});
            term = dr_set_rule_0_3.instance.invoke(context, ruleTerm, ruleName, pid, term);
            if (term != null)
            {
              // dr_set_rule's own result is discarded; the caller receives the file.
              term = result;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Second pass: the same steps run from the original input, and each failure pops the frame and
    // returns null.
    term = originalTerm;
    TermReference fallbackKey = new TermReference();
    if (fallbackKey.value == null)
    {
      fallbackKey.value = term;
    }
    else if (fallbackKey.value != term && !fallbackKey.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    term = get_pid_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm fallbackPidTerm = term;
    IStrategoTerm fallbackPid = term;
    term = fallbackPidTerm;
    term = $Temp$File$Cache_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = editor_2.constNil0;
    }
    IStrategoTerm fallbackCache = term;
    IStrategoTerm fallbackCacheTerm = term;
    term = fallbackCache;
    lifted868 cacheLookup = new lifted868();
    cacheLookup.c_358 = fallbackKey;
    term = getfirst_1_0.instance.invoke(context, term, cacheLookup);
    // The || short-circuits, so snd runs only on a hit; a miss or a failed snd both lead to
    // obtaining and storing a new file.
    if (term == null || (term = snd_0_0.instance.invoke(context, term)) == null)
    {
      term = fallbackCacheTerm;
      term = get$Temp$File$Using$Pool_0_0.instance.invoke(context, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm fallbackTempFile = term;
      IStrategoTerm result = term;
      IStrategoTerm created = term;
      IStrategoTerm ruleName = editor_2.const188;
      term = created;
      IStrategoTerm ruleTerm = created;
      if (fallbackKey.value == null)
      {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const189, fallbackKey.value, fallbackTempFile, fallbackCache});
      term = dr_set_rule_0_3.instance.invoke(context, ruleTerm, ruleName, fallbackPid, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = result;
    }
    context.popOnSuccess();
    return term;
  }
}
