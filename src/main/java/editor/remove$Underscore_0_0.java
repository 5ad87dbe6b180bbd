package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.implode_string_0_0;

/**
 * Drops the leading const89 of a column name, such as "_title" to "title". A string that does not
 * start with it fails.
 */
public class remove$Underscore_0_0 extends Strategy 
{ 
  public static remove$Underscore_0_0 instance = new remove$Underscore_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeUnderscore_0_0");
    // The string goes on only if underscored_0_0 succeeds. Its result, not the original term, is
    // what gets exploded.
    term = underscored_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = explode_string_0_0.instance.invoke(context, term);
      // const89 is one character, so the rest of the name is the tail of the exploded string.
      if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        // Example: "_title" explodes to six characters, and the tail's five implode to "title".
        term = implode_string_0_0.instance.invoke(context, ((IStrategoList)term).tail());
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
