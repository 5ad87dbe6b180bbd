/*
 * Runs lifted953 under try_1_0, with b_556 and c_556 shared as TermReference fields.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class rename_type_migration_0_2 extends Strategy 
{ 
  public static rename_type_migration_0_2 instance = new rename_type_migration_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm b_556_0, IStrategoTerm c_556_0)
  { 
    TermReference b_556 = new TermReference(b_556_0);
    TermReference c_556 = new TermReference(c_556_0);
    context.push("rename_type_migration_0_2");
    
    lifted953 lifted953_0 = new lifted953();
    
    lifted953_0.b_556 = b_556;
    lifted953_0.c_556 = c_556;
    
    // try_1_0 keeps the unchanged input when lifted953 fails, so a failed migration leaves the
    // term as it was rather than making this strategy fail.
    current = try_1_0.instance.invoke(context, current, lifted953_0);
    if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
 
    context.popOnFailure();
    return null;
  }
}
