package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

/**
 * Succeeds with the original term only when its const116 cardinality is const2, that is when the
 * attribute is a column of the table itself; the key of any other attribute belongs to its own
 * table.
 */
final class lifted926 extends Strategy 
{ 
  public static final lifted926 instance = new lifted926();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm  result = null;
    IStrategoTerm original;
    // original keeps the attribute, since term is overwritten by each step.
    original=term;
    // Without a const116 annotation there is no cardinality to compare, and the attribute is
    // rejected.
    term=get$Att$Ann$Value_0_1.instance.invoke(context, original, editor_2.const116);
    if(term != null)
    {
      // The value is converted before the comparison. A value make_int cannot convert fails the
      // check rather than comparing as a string.
      term=make_int_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term=eq_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[] {term, editor_2.const2}));
        // Only the outcome of the comparison matters; the attribute is returned.
        if(term != null)
          result=original;
      } 
    } 
    return result;
  } 
  
}
