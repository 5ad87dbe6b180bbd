/*
 * Calls the library dynamic-rule setter dr_set_rule_0_3 with editor_2.const112 as the current term
 * and three term arguments: editor_2.const173, editor_2.constCons29, and a tuple of
 * editor_2.const174 and const112. On success the input term is restored and returned, and a
 * failing setter fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class reset$Index_0_0 extends Strategy 
{ 
  public static reset$Index_0_0 instance = new reset$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("resetIndex_0_0");
    IStrategoTerm input = null;
    IStrategoTerm index = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm current = null;
    IStrategoTerm currentCopy = null;
    IStrategoTerm ruleTerm = null;
    input = term;
    term = editor_2.const112;
    // index and the current term are both const112, so the same constant is the setter's current
    // term and the tuple's second element.
    index = editor_2.const112;
    current = term;
    ruleName = editor_2.const173;
    currentCopy = current;
    ruleKey = editor_2.constCons29;
    ruleTerm = currentCopy;
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const174, index});
    term = dr_set_rule_0_3.instance.invoke(context, ruleTerm, ruleName, ruleKey, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // The setter's result is discarded; only whether it succeeded matters here.
    term = input;
    context.popOnSuccess();
    return term;
  }
}
