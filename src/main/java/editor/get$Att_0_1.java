/*
 * Looks up an attribute by name through six tries in a fixed order, and the first success gives
 * the result. Four tries take the input's second child and apply SRTS_one with a predicate object
 * holding the name and a fresh capture reference. If that reference gets filled, they return the
 * first child of the captured term. The other two tries run type$Atts_0_0 on the input and take
 * the first entry that a NameStripCapture predicate accepts. Only the last try can report failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att_0_1 extends Strategy 
{ 
  public static get$Att_0_1 instance = new get$Att_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm nameTerm)
  {
    TermReference name = new TermReference(nameTerm);
    context.push("getAtt_0_1");
    IStrategoTerm originalTerm = term;
    // The capture starts empty; success of SRTS_one alone is not enough, because the predicate
    // must also have stored a term here, or the next try runs.
    TermReference firstMatch = new TermReference();
    term = get_second_child_0_0.instance.invoke(context, term);
    // try each lookup in turn; the first one that succeeds gives the result
    found:
    {
      if (term != null)
      {
        lifted15 matcher = new lifted15();
        matcher.z_547 = name;
        matcher.m_56 = firstMatch;
        // SRTS_one succeeds when the predicate succeeds on one subterm of the second child. Its
        // rewritten term is dropped, since only the captured value is used below.
        term = SRTS_one.instance.invoke(context, term, matcher);
        if (term != null && firstMatch.value != null)
        {
          term = get_first_child_0_0.instance.invoke(context, firstMatch.value);
          if (term != null)
          {
            // Leaving the labeled block skips every later try and goes straight to popOnSuccess.
            break found;
          }
        }
      }
      // Each try restarts from the original input, because a failed try leaves term null or
      // holding an intermediate value.
      term = originalTerm;
      term = type$Atts_0_0.instance.invoke(context, term);
      if (term != null)
      {
        NameStripCapture matcher = new NameStripCapture();
        matcher.name = name;
        term = getfirst_1_0.instance.invoke(context, term, matcher);
        if (term != null)
        {
          break found;
        }
      }
      term = originalTerm;
      // Each try gets its own capture reference, so a value stored during an earlier failed try
      // cannot carry over into this one.
      TermReference secondMatch = new TermReference();
      term = get_second_child_0_0.instance.invoke(context, term);
      if (term != null)
      {
        lifted20 matcher = new lifted20();
        matcher.z_547 = name;
        matcher.i_56 = secondMatch;
        term = SRTS_one.instance.invoke(context, term, matcher);
        if (term != null && secondMatch.value != null)
        {
          term = get_first_child_0_0.instance.invoke(context, secondMatch.value);
          if (term != null)
          {
            break found;
          }
        }
      }
      term = originalTerm;
      TermReference thirdMatch = new TermReference();
      term = get_second_child_0_0.instance.invoke(context, term);
      if (term != null)
      {
        lifted21 matcher = new lifted21();
        matcher.z_547 = name;
        matcher.e_56 = thirdMatch;
        term = SRTS_one.instance.invoke(context, term, matcher);
        if (term != null && thirdMatch.value != null)
        {
          term = get_first_child_0_0.instance.invoke(context, thirdMatch.value);
          if (term != null)
          {
            break found;
          }
        }
      }
      term = originalTerm;
      TermReference fourthMatch = new TermReference();
      term = get_second_child_0_0.instance.invoke(context, term);
      if (term != null)
      {
        lifted22 matcher = new lifted22();
        matcher.z_547 = name;
        matcher.c_56 = fourthMatch;
        term = SRTS_one.instance.invoke(context, term, matcher);
        if (term != null && fourthMatch.value != null)
        {
          term = get_first_child_0_0.instance.invoke(context, fourthMatch.value);
          if (term != null)
          {
            break found;
          }
        }
      }
      // The final try repeats the type$Atts lookup, and its two failure checks are the method's
      // only failure exits.
      term = type$Atts_0_0.instance.invoke(context, originalTerm);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      NameStripCapture matcher = new NameStripCapture();
      matcher.name = name;
      term = getfirst_1_0.instance.invoke(context, term, matcher);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
