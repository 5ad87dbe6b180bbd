/*
 * Succeeds and returns the input unchanged when type$Name_0_0 can extract a name from it. The name
 * itself is discarded, and a failure on both calls makes it fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Type_0_0 extends Strategy 
{ 

  public static is$Type_0_0 instance = new is$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    context.push("isType_0_0");

    IStrategoTerm original = term;

    term = type$Name_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = original;
      term = type$Name_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure(); return null;
      }
      term = original;
    }
    else
    {
      term = original;
    }

    context.popOnSuccess();
    return term;

  }

}
