package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Type strategy for on$Type_1_2: pads one object's attribute list with default values of the
 * added attribute (name n_548, type o_548) up to the count in m_548.
 */
final class lifted69 extends Strategy 
{ 
  TermReference l_548;
  TermReference m_548;
  TermReference n_548;
  TermReference o_548;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound argument makes the strategy fail instead of passing null on.
    if(l_548.value == null || m_548.value == null || n_548.value == null || o_548.value == null)
    {
      return null;
    }
    // The four bound values go in the order l, m, n, o. A failure of the padding fails the
    // strategy for this object.
    term = add$Default$Attributes_0_4.instance.invoke(context, term, l_548.value, m_548.value, n_548.value, o_548.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
