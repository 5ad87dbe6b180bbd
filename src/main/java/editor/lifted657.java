/*
 * Matches its input as a pair, binding or checking the first element in cRef and the second in
 * zRef. It then loads objects for uRef through max$Cache$Size, get$Fixed$Ids and load$Objects and
 * stores the outcome in resultRef. If the match or any loading step fails, it reports the stack
 * frame names through report_failure with lifted658. Last, it runs non$R$Conveyor over resultRef
 * with vStrategy and zRef.value. The references keep their bindings between calls, so a later call
 * must match values bound earlier.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class lifted657 extends Strategy
{ 
  Strategy vStrategy;
  Strategy yStrategy;
  TermReference aRef;
  TermReference bRef;
  TermReference cRef;
  TermReference uRef;
  TermReference resultRef;
  TermReference zRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    IStrategoTerm source = null;

    loaded:
    {
      matchFailed:
      {
        // Each reference follows one rule: if unbound, bind it; if bound, the new subterm must be
        // the same object or match it, otherwise jump to the failure path.
        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          if (cRef.value == null)
          {
            cRef.value = term.getSubterm(0);
          }
          else if (cRef.value != term.getSubterm(0) && !cRef.value.match(term.getSubterm(0)))
          {
            break matchFailed;
          }

          if (zRef.value == null)
          {
            zRef.value = term.getSubterm(1);
          }
          else if (zRef.value != term.getSubterm(1) && !zRef.value.match(term.getSubterm(1)))
          {
            break matchFailed;
          }

          if (uRef.value != null)
          {
            term = uRef.value;
            source = uRef.value;
            // The cache size is computed from uRef's value. get$Fixed$Ids receives it as its last
            // argument, along with that same value as its input.
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = get$Fixed$Ids_1_4.instance.invoke(context, source, yStrategy, aRef.value, bRef.value, cRef.value, term);
              if (term != null)
              {
                term = load$Objects_0_1.instance.invoke(context, term, uRef.value);
                if (term != null)
                {
                  // A result equal to one bound earlier also counts as loaded; a different result
                  // falls through to the failure path.
                  if (resultRef.value == null)
                  {
                    resultRef.value = term;
                    break loaded;
                  }
                  if (resultRef.value == term || resultRef.value.match(term))
                  {
                    break loaded;
                  }
                }
              }
            }
          }
        }
      }

      // Loading failed: report the failure with the current stack trace.
      term = input;
      TermReference eRef = new TermReference();
      if (eRef.value == null)
      {
        eRef.value = term;
      }
      else if (eRef.value != term && !eRef.value.match(term))
      {
        return null;
      }

      // report_failure receives the frame names, not the input. eRef holds the input so lifted658
      // can log it.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        return null;
      }

      Strategy reporter = new lifted658();
      ((lifted658)reporter).eRef = eRef;
      term = report_failure_1_0.instance.invoke(context, term, reporter);
      if (term == null)
      {
        return null;
      }
    }

    // Reached after a successful load and also after a failure report that returns. If resultRef
    // is still unbound, null is returned; a value bound by an earlier call is still used.
    if (resultRef.value != null)
    {
      term = non$R$Conveyor_1_1.instance.invoke(context, resultRef.value, vStrategy, zRef.value);
      if (term != null)
        return term;
    }

    return null;
  }
}
