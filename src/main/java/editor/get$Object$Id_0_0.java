package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the id of a stored object Type(id, attributes): its first argument. Anything that is not
 * an application with exactly these two arguments fails.
 */
public class get$Object$Id_0_0 extends Strategy 
{ 
  public static get$Object$Id_0_0 instance = new get$Object$Id_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getObjectId_0_0");
    // Only the shape is checked: any constructor with two arguments passes, whatever its name.
    if(term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2)
    {
      // The first argument comes back as it is; the attributes are dropped.
      term = term.getSubterm(0);
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
