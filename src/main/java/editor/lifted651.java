package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted651 extends Strategy
{ 
  /**
   * The fallback strategy and termRef are assigned by the creator before invoke is called; a null
   * termRef value makes the strategy fail.
   */
  Strategy fallback;
  TermReference termRef;

  // Applies the fallback strategy to the referenced term, but only when it is not a JDBC database.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (termRef.value != null)
    {
      term = termRef.value;
      IStrategoTerm saved = term;
      // A null result from is-JDBC-Database is what lets the fallback run; a success here makes
      // the whole strategy fail.
      term = is$J$D$B$C$Database_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = saved;
        term = fallback.invoke(context, term);
        if(term != null)
        {
          return term;
        }
      }
    }
    return null;
  }
}
