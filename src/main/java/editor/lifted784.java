/*
 * A closure that calls resolve$Implicit$Attribute$Reference_0_4 on the current term, passing the
 * values of its four references as term arguments, and fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted784 extends Strategy 
{ 
  /**
   * Assigned by lifted783. All four must be set before invoke.
   */
  TermReference owner;
  
  TermReference attribute;
  
  TermReference model;
  
  TermReference frame;
  

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, term, owner.value, attribute.value, model.value, frame.value);
    if(term == null) return null;
    return term;
  }
}
