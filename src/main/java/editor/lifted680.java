package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Selects an attribute column from a row of the column listing: the column name (the first cell)
 * when it starts with const89. The id, discriminator and version columns fail.
 */
final class lifted680 extends Strategy 
{ 
  public static final lifted680 instance = new lifted680();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      return null;
    term = ((IStrategoList)term).head();
    term = underscored_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
