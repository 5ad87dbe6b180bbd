package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Passes the three reference values as arguments to query$Cache$Put; null values are passed
 * through unchecked.
 */
final class CachePutReferences extends Strategy 
{ 
  /**
   * All three references must be assigned before invoke runs.
   */
  TermReference ref_key, ref_ATTR, ref_value;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    term = query$Cache$Put_0_3.instance.invoke(context, term, ref_key.value, ref_ATTR.value, ref_value.value);
    if(term == null) 
    { 
      term = null;
    } 
    return term; 
  } 
}
