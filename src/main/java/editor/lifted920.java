package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Gets the column name for the bound name; same as lifted911.
 */
final class lifted920 extends Strategy 
{ 
  TermReference name;
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm  result = null;
    term=col$Name_0_1.instance.invoke(context, term, name.value);
    if(term == null)
      return null;
    
    result=term;
    return result;
  } 
  
}
