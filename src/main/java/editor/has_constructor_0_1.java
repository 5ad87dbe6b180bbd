/*
 * Succeeds and returns the input term when get_constructor yields the given constructor, compared
 * by identity first and otherwise by match; fails with null when no constructor can be read or it
 * differs.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class has_constructor_0_1 extends Strategy   
{ 
  public static has_constructor_0_1 instance = new has_constructor_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm constructor)
  { 
    context.push("has_constructor_0_1");
    
    IStrategoTerm original = term;
    
    term = get_constructor_0_0.instance.invoke(context, term);
    // A failed check is retried on the same input, up to four calls in total, before the frame is
    // popped and the strategy fails.
    if(term == null || term != constructor && !constructor.match(term))
    {
      term = original;
      term = get_constructor_0_0.instance.invoke(context, term);
      if(term == null || term != constructor && !constructor.match(term))
      {
        term = original;
        term = get_constructor_0_0.instance.invoke(context, term);
        if(term == null || term != constructor && !constructor.match(term))
        {
          term = original;
          term = get_constructor_0_0.instance.invoke(context, term);
          if(term == null || term != constructor && !constructor.match(term))
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    
    // The constructor only served the test; the caller receives the original term.
    term = original;
    context.popOnSuccess();
    return term;
  }

}
