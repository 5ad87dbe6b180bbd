/*
 * Produces a tuple of two values computed from the same input: first col$Name_0_1's result with
 * name's value, then suitable$Key$Length$Braced_0_0 applied to att$Type_0_0's result. Any failing
 * step fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted923 extends Strategy 
{ 
  TermReference name;
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm  result = null;
    IStrategoTerm columnName;
    IStrategoTerm original;
    original=term;
    term=col$Name_0_1.instance.invoke(context, term, name.value);
    if(term != null)
    {
      columnName=term;
      // att$Type_0_0 must see the original input, not the column name just computed, so term is
      // reset first.
      term=original;
      term=att$Type_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term=suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
        if(term != null)
          result=factory.makeTuple(new IStrategoTerm[] {columnName, term});
      } 
    } 
    return result;
  } 
  
}
