package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Migration for a transformation that needs no change of the data (a super type substituted, a
 * move within the owner, an Identity): the data comes back unchanged and the strategy succeeds.
 */
public class identity_migration_0_0 extends Strategy 
{ 
  public static identity_migration_0_0 instance = new identity_migration_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Push and pop are paired even with no work, so the strategy trace stays balanced.
    context.push("identity_migration_0_0");
    context.popOnSuccess();
    return term;
  }
}
