/*
 * Calls resolve$Implicit$Attribute$Reference_0_4 on the input with the current values of
 * qualifier, name, origin and scope, in that order, and returns its result or fails when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted772 extends Strategy 
{ 
  TermReference qualifier, name, origin, scope;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
        term = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, term, qualifier.value, name.value, origin.value, scope.value);
        if(term == null)
        {
          return null;
        }
        return term;
  }
}
