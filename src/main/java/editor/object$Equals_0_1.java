/*
 * Maps one of three closures over the list that type$Atts_0_0 returns for the term argument v_556,
 * while the two elements of the subject 2-tuple are made available to that closure. Alternatives
 * are tried in order with lifted981, lifted982 and lifted983, each starting again from the
 * original tuple. The first map_1_0 that succeeds gives the result; if all fail, the frame is
 * popped and null returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class object$Equals_0_1 extends Strategy 
{ 
  public static object$Equals_0_1 instance = new object$Equals_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm v_556)
  { 
    context.push("objectEquals_0_1");
    final IStrategoTerm originalTerm = term;
    final TermReference a_413 = new TermReference();
    final TermReference b_413 = new TermReference();

    attempt:
    {
      // The subject must be a tuple of exactly two elements; otherwise this alternative is
      // skipped, and the last one fails outright on the same test.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        // a_413 and b_413 are fresh, so both elements are always bound; the closure receives the
        // references, not the elements.
        if (a_413.value == null)
          a_413.value = term.getSubterm(0);
        else if (a_413.value != term.getSubterm(0) && !a_413.value.match(term.getSubterm(0)))
          break attempt;
        if (b_413.value == null)
          b_413.value = term.getSubterm(1);
        else if (b_413.value != term.getSubterm(1) && !b_413.value.match(term.getSubterm(1)))
          break attempt;

        // type$Atts_0_0 runs on v_556, not on the tuple, so the tuple only supplies values to the
        // closure; map_1_0 fails if any element fails or the result is not a list.
        if ((term = type$Atts_0_0.instance.invoke(context, v_556)) != null)
        {
          final lifted981 lifted9810 = new lifted981();
          lifted9810.a_413 = a_413;
          lifted9810.b_413 = b_413;
          if ((term = map_1_0.instance.invoke(context, term, lifted9810)) != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    term = originalTerm;

    final TermReference s_412 = new TermReference();
    final TermReference t_412 = new TermReference();

    attempt:
    {
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        if (s_412.value == null)
          s_412.value = term.getSubterm(0);
        else if (s_412.value != term.getSubterm(0) && !s_412.value.match(term.getSubterm(0)))
          break attempt;
        if (t_412.value == null)
          t_412.value = term.getSubterm(1);
        else if (t_412.value != term.getSubterm(1) && !t_412.value.match(term.getSubterm(1)))
          break attempt;

        if ((term = type$Atts_0_0.instance.invoke(context, v_556)) != null)
        {
          final lifted982 lifted9820 = new lifted982();
          lifted9820.s_412 = s_412;
          lifted9820.t_412 = t_412;
          if ((term = map_1_0.instance.invoke(context, term, lifted9820)) != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    term = originalTerm;

    final TermReference k_412 = new TermReference();
    final TermReference l_412 = new TermReference();

    // The last alternative repeats the test but pops and returns null on failure, so a non-pair
    // input ends here.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    { 
      context.popOnFailure();
      return null;
    }

    if (k_412.value == null)
      k_412.value = term.getSubterm(0);
    else if (k_412.value != term.getSubterm(0) && !k_412.value.match(term.getSubterm(0)))
    { 
      context.popOnFailure();
      return null;
    }
    if (l_412.value == null)
      l_412.value = term.getSubterm(1);
    else if (l_412.value != term.getSubterm(1) && !l_412.value.match(term.getSubterm(1)))
    { 
      context.popOnFailure();
      return null;
    }

    if ((term = type$Atts_0_0.instance.invoke(context, v_556)) == null)
    { 
      context.popOnFailure();
      return null;
    }
    else
    {
      final lifted983 lifted9830 = new lifted983();
      lifted9830.k_412 = k_412;
      lifted9830.l_412 = l_412;
      if ((term = map_1_0.instance.invoke(context, term, lifted9830)) == null)
      { 
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  } 
}
