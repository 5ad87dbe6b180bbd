/*
 * Tests whether a term's constructor passes a check against a given super type, using cache_1_1
 * under the name editor_2.const124. The constructor from get_constructor_0_0 and the super type
 * form the key. cache_1_1 is called with that key, the cache name and lifted745, which holds the
 * types term. On success the input term is returned unchanged, so callers use this as a check.
 * When the constructor cannot be obtained or the check fails, the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class instanceof_0_2 extends Strategy 
{ 
  public static instanceof_0_2 instance = new instanceof_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm superType, IStrategoTerm typesStart) { 
    final ITermFactory termFactory = context.getFactory();
    TermReference types = new TermReference(typesStart);
    context.push("instanceof_0_2");
    IStrategoTerm input = term;
    IStrategoTerm original = null;
    IStrategoTerm cacheName = null;
    IStrategoTerm cacheKey = null;
    original = term;
    // get_constructor_0_0 replaces term with the constructor; a null result skips straight to the
    // second attempt.
    term = get_constructor_0_0.instance.invoke(context, term);
    if (term != null) {
      // the check is cached per (constructor, super type) pair
      term = termFactory.makeTuple(new IStrategoTerm[]{term, superType});
      cacheKey = term;
      cacheName = editor_2.const124;
      term = cacheKey;
      lifted745 checkStrategy = new lifted745();
      // types is shared with lifted745 through its TermReference, so the check sees the same types
      // term the strategy was given.
      checkStrategy.p_552 = types;
      term = cache_1_1.instance.invoke(context, term, checkStrategy, cacheName);
      if (term != null) {
        // The result of cache_1_1 is discarded, and the input term is returned.
        term = original;
        context.popOnSuccess();
        return term;
      }
    }
    // second attempt on the original term
    term = input;
    IStrategoTerm retryOriginal = null;
    IStrategoTerm retryCacheName = null;
    IStrategoTerm retryCacheKey = null;
    retryOriginal = term;
    term = get_constructor_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{term, superType});
    retryCacheKey = term;
    retryCacheName = editor_2.const124;
    term = retryCacheKey;
    // The retry uses lifted745 again, with the same cache name and key.
    lifted745 retryCheckStrategy = new lifted745();
    retryCheckStrategy.p_552 = types;
    term = cache_1_1.instance.invoke(context, term, retryCheckStrategy, retryCacheName);
    // Only here does a failed check end the strategy with null.
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = retryOriginal;
    context.popOnSuccess();
    return term;
  }
}
