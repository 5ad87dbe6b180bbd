/*
 * Calls migrate_0_2 with target as the subject term, the current term as the input reference and
 * locations as the locations reference. If that fails, it restores the current term and makes the
 * same call once more before failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class migrate_internal_0_2 extends Strategy 
{ 

  public static migrate_internal_0_2 instance = new migrate_internal_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm target, IStrategoTerm locations)
  { 
    context.push("migrate_internal_0_2");

    IStrategoTerm input = term;
    term = migrate_0_2.instance.invoke(context, target, term, locations);
    if (term == null)
    {
      term = input;
      term = migrate_0_2.instance.invoke(context, target, term, locations);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return term;
  } 

}
