package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted660 extends Strategy
{ 
  Strategy wStrategy;
  TermReference vRef;

  // Applies the strategy to the referenced term, but only when it is not a JDBC database.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (vRef.value != null)
    {
      term = vRef.value;
      IStrategoTerm saved = term;
      // A null result from is-JDBC-Database is what lets wStrategy run; a success here makes the
      // whole strategy fail.
      term = is$J$D$B$C$Database_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = saved;
        term = wStrategy.invoke(context, term);
        if(term != null)
        {
          return term;
        }
      }
    }
    return null;
  }
}
