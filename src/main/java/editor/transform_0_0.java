/*
 * Unpacks a pair (x, s) and hands it to transform_0_1, with x as the transformation and s as the
 * term the transformation is applied to.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_0 extends Strategy 
{ 
  public static transform_0_0 instance = new transform_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) { 
    context .push("transform_0_0"); 

    IStrategoTerm x_0_0, s_0_0;

    IStrategoTerm term = current;

    Fail7:
    {
      // Anything other than a tuple of exactly two fields fails, including lists and three-field
      // tuples.
      if(term.getTermType()!=IStrategoTerm.TUPLE || term.getSubtermCount()!=2)
        break Fail7;
      x_0_0 = term.getSubterm(0);
      s_0_0 = term.getSubterm(1);
      term = transform_0_1.instance.invoke(context, x_0_0, s_0_0);
      if(term == null)
        break Fail7;

      context .popOnSuccess();  // transform_0_0
      return term;
    }

    context .popOnFailure();  // transform_0_0
    return null;
  }

}
