/*
 * Converts its input with list$Attribute$To$Aterm_0_0. If that returns null (failure), it hands
 * the original input and editor_2.const32 to errf_0_1 instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class AttributeToAtermOrErrorB extends Strategy 
{ 
  public static final AttributeToAtermOrErrorB instance = new AttributeToAtermOrErrorB();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm input = term;
    term = list$Attribute$To$Aterm_0_0.instance.invoke(context, term);
    if(term == null){
      // Conversion failed: report a fatal error on the original input
      term = input;
      term = errf_0_1.instance.invoke(context, term, editor_2.const32);
      if(term == null){
        // A null from errf_0_1 also makes this strategy fail, so neither path produced a term.
        return null;
      }
    }
    return term; 
  } 
}
