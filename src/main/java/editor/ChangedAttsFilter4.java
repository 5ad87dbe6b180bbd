package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Negative check: succeeds with the unchanged input only when att$Equivalence_0_1 fails on the
 * pair built from both references.
 */
final class ChangedAttsFilter4 extends Strategy 
{ 
   TermReference l4_old_1;
   TermReference l4_new_1;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      ITermFactory termFactory = context.getFactory();
      IStrategoTerm id = null;
      IStrategoTerm id1 = null;

      id = term;
      id1 = term;

      // If either reference is unbound the check fails rather than succeeding.
      if (l4_old_1.value == null || l4_new_1.value == null)
        return null;
      term = termFactory.makeTuple(new IStrategoTerm[] { l4_old_1.value, l4_new_1.value });
      IStrategoTerm pair = term;
      // The original input is passed as the strategy argument, while the pair is the current term.
      term = att$Equivalence_0_1.instance.invoke(context, term, id1);
      // Succeeds only when the pair is not equivalent.
      if (term != null)
        return null;
      term = pair;
      // On success the input term is restored, so the pair is never returned.
      term = id;
      return term;
   }
}
