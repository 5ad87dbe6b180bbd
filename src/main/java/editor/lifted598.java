package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Conveyor step for one loaded object: takes (object, database), applies the type strategy b_551
 * to the object and writes the changed attributes to the database with update$Object_0_2; the
 * database term comes back.
 */
final class lifted598 extends Strategy 
{ 
  Strategy b_551;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Any other shape fails, including tuples of another arity.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm object = term.getSubterm(0);
      IStrategoTerm database = term.getSubterm(1);
      // The original object is kept so it can be passed on as the stored version.
      term = b_551.invoke(context, object);
      if(term != null)
      {
        // update$Object_0_2 takes the new object first and the stored one second.
        term = update$Object_0_2.instance.invoke(context, database, term, object);
        if(term != null)
        {
          return term;
        }
      }
    }
    // If b_551 fails for an object, the step fails instead of skipping it, and no update is
    // written.
    return null;
  }
}
