/*
 * Splits the input string at const193 and records the pieces as a dynamic rule. The first part of
 * split_before_0_0's pair becomes the key, and the second part of split_after_0_0's pair goes into
 * the value and is also the result. Any failing step makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.split_after_0_0;
import org.strategoxt.stratego_lib.split_before_0_0;

@SuppressWarnings("all")
final class lifted880 extends Strategy 
{ 
  public static final lifted880 instance = new lifted880();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm input;
    IStrategoTerm before;
    IStrategoTerm after;
    IStrategoTerm ruleName;
    before = null;
    after = null;
    ruleName = null;
    // The input is saved because the second split must start again from it after term has been
    // replaced.
    input = term;
    term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const193});
    term = split_before_0_0.instance.invoke(context, term);
    if(term != null)
    { term = fst_0_0.instance.invoke(context, term);
      if(term != null)
      { before = term;
        term = factory.makeTuple(new IStrategoTerm[]{input, editor_2.const193});
        term = split_after_0_0.instance.invoke(context, term);
        if(term != null)
        { term = snd_0_0.instance.invoke(context, term);
          if(term != null)
          { after = term;
            ruleName = editor_2.const194;
            term = factory.makeTuple(new IStrategoTerm[]{editor_2.const195, after});
            // Sets rule const194 with before as the key and the pair (const195, after) as the
            // value, with after as the current term.
            term = dr_set_rule_0_3.instance.invoke(context, after, ruleName, before, term);
            if(term != null)
            { term = after;
              return term;
            }
          }
        }
      }
    }
    return null;
  }
}
