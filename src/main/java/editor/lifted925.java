package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the original term only when a const231 annotation is present.
 */
final class lifted925 extends Strategy 
{ 
  public static final lifted925 instance = new lifted925();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm  result = null;
    IStrategoTerm original;
    // The attribute is kept aside because term is reused for the lookup result.
    original=term;
    // A null result means the attribute has no const231 annotation, and the attribute is rejected.
    term=get$Att$Ann_0_1.instance.invoke(context, original, editor_2.const231);
    if(term == null)
      return null;
    
    // The annotation found is discarded.
    term=original;
    result=term;
    return result;
  } 
  
}
