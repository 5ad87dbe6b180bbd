/*
 * Converts a string term to SQL string form by trying regularStringToSQLString first and, if that
 * fails, running specialStringToSQLString on the original input; it fails only when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string$To$S$Q$L$String_0_0 extends Strategy 
{ 
  public static string$To$S$Q$L$String_0_0 instance = new string$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    context.push("stringToSQLString_0_0");
    IStrategoTerm input = null;

    input = term;
    term = regular$String$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      // Restores the original term, since the failed call left term as null.
      term = input;
      term = special$String$To$S$Q$L$String_0_0.instance.invoke(context, term);
      if(term == null) 
      {
        context.popOnFailure();
        return null;
      }
    }
    
    context.popOnSuccess();
    return term;
  }
}
