/*
 * Rewrites a list of character codes by turning each backslash code followed by a backslash, r, n
 * or t code into one of the constants editor_2.const289 to const292, and copying every other
 * element unchanged. invoke walks the list one position per recursive call. At each cons it first
 * tries the four escape patterns on the elements after a backslash, then falls back to keeping the
 * head; an empty list ends the recursion and is returned as is. Each call pushes its own context
 * frame and pops it once on whichever path it leaves by, and a non-list input fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class replace$Escapes_0_0 extends Strategy 
{ 
  /**
   * Shared instance; invoke keeps all its working values in locals, so the recursive calls below
   * reuse this same object.
   */
  public static replace$Escapes_0_0 instance = new replace$Escapes_0_0();

  /**
   * Returns the rewritten list, or null on failure. Example: in [92,110,65] the head is 92 and the
   * next element is 110, which is neither 92 nor 114, so the 'n' branch matches. It conses
   * const291 onto invoke([65]), which keeps 65 and ends at []. The result is [const291, 65], one
   * element shorter than the input.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Every exit below pairs this push with exactly one popOnSuccess or popOnFailure, and the
    // recursive invoke calls push and pop their own frames.
    context.push("replaceEscapes_0_0");
    IStrategoTerm input = term;
    IStrategoTerm escapedTail = null;
    // firstTry and input both keep the original list, because term is overwritten while each
    // pattern is tried and must be restored before the next one.
    IStrategoTerm firstTry = term;
    success: {
      // a backslash followed by '\\', 'r', 'n' or 't'
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm backslash = ((IStrategoList)term).head();
        if(backslash.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)backslash).intValue())
        {
          // From here on, the escape alternatives work on the list after the backslash, so a
          // successful match consumes two elements, the backslash and the letter.
          escapedTail = ((IStrategoList)term).tail();
          term = escapedTail;
          // Restored after each failed alternative so that the r, n and t checks start again from
          // the element after the backslash.
          IStrategoTerm savedBackslash = term;
          IStrategoTerm bsHead = null;
          IStrategoTerm bsTail = null;
          IStrategoTerm bsReplacement = null;
          IStrategoTerm bsRest = null;
          IStrategoTerm bsAnnos = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            bsHead = ((IStrategoList)term).head();
            bsTail = ((IStrategoList)term).tail();
            // The rebuilt cons carries the annotations of this inner list, the one starting after
            // the backslash, not those of the outer list.
            bsAnnos = term.getAnnotations();
            term = bsHead;
            // A doubled backslash is replaced as a unit, so in [92,92,110] the 110 is later kept
            // as an ordinary element rather than read as an escape letter.
            if(term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
            {
              bsReplacement = editor_2.const289;
              // A null from this recursive call or from Term.checkListTail abandons this
              // alternative and lets the next one be tried.
              term = invoke(context, bsTail);
              if(term != null)
              {
                bsRest = term;
                term = Term.checkListTail(bsRest);
                if(term != null)
                {
                  // The new cons puts const289 where the two matched elements were and keeps the
                  // rewritten remainder behind it.
                  term = termFactory.annotateTerm(termFactory.makeListCons(bsReplacement, (IStrategoList)term), Term.checkListAnnos(termFactory, bsAnnos));
                  // Leaving the labelled block skips every remaining alternative and goes straight
                  // to popOnSuccess.
                  break success;
                }
              }
            }
          }
          // Back to the list after the backslash. The r, n and t alternatives below follow the
          // backslash case step for step, with codes 114, 110 and 116 mapping to const290,
          // const291 and const292.
          term = savedBackslash;
          IStrategoTerm savedReturn = term;
          IStrategoTerm crHead = null;
          IStrategoTerm crTail = null;
          IStrategoTerm crReplacement = null;
          IStrategoTerm crRest = null;
          IStrategoTerm crAnnos = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            crHead = ((IStrategoList)term).head();
            crTail = ((IStrategoList)term).tail();
            crAnnos = term.getAnnotations();
            term = crHead;
            if(term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
            {
              crReplacement = editor_2.const290;
              term = invoke(context, crTail);
              if(term != null)
              {
                crRest = term;
                term = Term.checkListTail(crRest);
                if(term != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(crReplacement, (IStrategoList)term), Term.checkListAnnos(termFactory, crAnnos));
                  break success;
                }
              }
            }
          }
          term = savedReturn;
          IStrategoTerm savedNewline = term;
          IStrategoTerm lfHead = null;
          IStrategoTerm lfTail = null;
          IStrategoTerm lfReplacement = null;
          IStrategoTerm lfRest = null;
          IStrategoTerm lfAnnos = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            lfHead = ((IStrategoList)term).head();
            lfTail = ((IStrategoList)term).tail();
            lfAnnos = term.getAnnotations();
            term = lfHead;
            if(term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
            {
              lfReplacement = editor_2.const291;
              term = invoke(context, lfTail);
              if(term != null)
              {
                lfRest = term;
                term = Term.checkListTail(lfRest);
                if(term != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(lfReplacement, (IStrategoList)term), Term.checkListAnnos(termFactory, lfAnnos));
                  break success;
                }
              }
            }
          }
          // This is the last escape alternative. If 't' also fails, control leaves the backslash
          // branch and the head is handled as an ordinary element, so a backslash before any other
          // code, or at the end as in [92], is kept.
          term = savedNewline;
          IStrategoTerm tabHead = null;
          IStrategoTerm tabTail = null;
          IStrategoTerm tabReplacement = null;
          IStrategoTerm tabRest = null;
          IStrategoTerm tabAnnos = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            tabHead = ((IStrategoList)term).head();
            tabTail = ((IStrategoList)term).tail();
            tabAnnos = term.getAnnotations();
            term = tabHead;
            if(term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
            {
              tabReplacement = editor_2.const292;
              term = invoke(context, tabTail);
              if(term != null)
              {
                tabRest = term;
                term = Term.checkListTail(tabRest);
                if(term != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(tabReplacement, (IStrategoList)term), Term.checkListAnnos(termFactory, tabAnnos));
                  break success;
                }
              }
            }
          }
        }
      }
      // any other element is kept and the tail is processed
      term = firstTry;
      IStrategoTerm savedOther = term;
      IStrategoTerm otherHead = null;
      IStrategoTerm otherTail = null;
      IStrategoTerm otherKept = null;
      IStrategoTerm otherRest = null;
      IStrategoTerm otherAnnos = null;
      // Also reached when the head was 92 but no escape letter followed; here the annotations are
      // taken from the original list.
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        otherHead = ((IStrategoList)term).head();
        otherTail = ((IStrategoList)term).tail();
        otherAnnos = term.getAnnotations();
        otherKept = otherHead;
        // One recursive call per element, so recursion depth grows with the length of the list.
        term = invoke(context, otherTail);
        if(term != null)
        {
          otherRest = term;
          term = Term.checkListTail(otherRest);
          if(term != null)
          {
            term = termFactory.annotateTerm(termFactory.makeListCons(otherKept, (IStrategoList)term), Term.checkListAnnos(termFactory, otherAnnos));
            break success;
          }
        }
      }
      // Back to the original term. An empty list skips the retry and leaves the block with itself
      // as the successful result; every recursion on a list ends this way.
      term = savedOther;
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        // the same alternatives are tried once more on the original input
        term = input;
        // The retry reruns the escape and fallback checks on input, the same term as firstTry; a
        // non-list input matches none of them in either pass.
        IStrategoTerm escapedTailRetry = null;
        IStrategoTerm secondTry = term;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm backslashRetry = ((IStrategoList)term).head();
          if(backslashRetry.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)backslashRetry).intValue())
          {
            escapedTailRetry = ((IStrategoList)term).tail();
            term = escapedTailRetry;
            IStrategoTerm savedBackslashRetry = term;
            IStrategoTerm bsHeadRetry = null;
            IStrategoTerm bsTailRetry = null;
            IStrategoTerm bsReplacementRetry = null;
            IStrategoTerm bsRestRetry = null;
            IStrategoTerm bsAnnosRetry = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              bsHeadRetry = ((IStrategoList)term).head();
              bsTailRetry = ((IStrategoList)term).tail();
              bsAnnosRetry = term.getAnnotations();
              term = bsHeadRetry;
              if(term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
              {
                bsReplacementRetry = editor_2.const289;
                term = invoke(context, bsTailRetry);
                if(term != null)
                {
                  bsRestRetry = term;
                  term = Term.checkListTail(bsRestRetry);
                  if(term != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(bsReplacementRetry, (IStrategoList)term), Term.checkListAnnos(termFactory, bsAnnosRetry));
                    break success;
                  }
                }
              }
            }
            term = savedBackslashRetry;
            IStrategoTerm savedReturnRetry = term;
            IStrategoTerm crHeadRetry = null;
            IStrategoTerm crTailRetry = null;
            IStrategoTerm crReplacementRetry = null;
            IStrategoTerm crRestRetry = null;
            IStrategoTerm crAnnosRetry = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              crHeadRetry = ((IStrategoList)term).head();
              crTailRetry = ((IStrategoList)term).tail();
              crAnnosRetry = term.getAnnotations();
              term = crHeadRetry;
              if(term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
              {
                crReplacementRetry = editor_2.const290;
                term = invoke(context, crTailRetry);
                if(term != null)
                {
                  crRestRetry = term;
                  term = Term.checkListTail(crRestRetry);
                  if(term != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(crReplacementRetry, (IStrategoList)term), Term.checkListAnnos(termFactory, crAnnosRetry));
                    break success;
                  }
                }
              }
            }
            term = savedReturnRetry;
            IStrategoTerm savedNewlineRetry = term;
            IStrategoTerm lfHeadRetry = null;
            IStrategoTerm lfTailRetry = null;
            IStrategoTerm lfReplacementRetry = null;
            IStrategoTerm lfRestRetry = null;
            IStrategoTerm lfAnnosRetry = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              lfHeadRetry = ((IStrategoList)term).head();
              lfTailRetry = ((IStrategoList)term).tail();
              lfAnnosRetry = term.getAnnotations();
              term = lfHeadRetry;
              if(term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
              {
                lfReplacementRetry = editor_2.const291;
                term = invoke(context, lfTailRetry);
                if(term != null)
                {
                  lfRestRetry = term;
                  term = Term.checkListTail(lfRestRetry);
                  if(term != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(lfReplacementRetry, (IStrategoList)term), Term.checkListAnnos(termFactory, lfAnnosRetry));
                    break success;
                  }
                }
              }
            }
            term = savedNewlineRetry;
            IStrategoTerm tabHeadRetry = null;
            IStrategoTerm tabTailRetry = null;
            IStrategoTerm tabReplacementRetry = null;
            IStrategoTerm tabRestRetry = null;
            IStrategoTerm tabAnnosRetry = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              tabHeadRetry = ((IStrategoList)term).head();
              tabTailRetry = ((IStrategoList)term).tail();
              tabAnnosRetry = term.getAnnotations();
              term = tabHeadRetry;
              if(term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
              {
                tabReplacementRetry = editor_2.const292;
                term = invoke(context, tabTailRetry);
                if(term != null)
                {
                  tabRestRetry = term;
                  term = Term.checkListTail(tabRestRetry);
                  if(term != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(tabReplacementRetry, (IStrategoList)term), Term.checkListAnnos(termFactory, tabAnnosRetry));
                    break success;
                  }
                }
              }
            }
          }
        }
        // Retry of the keep-head fallback, again on the original term.
        term = secondTry;
        IStrategoTerm savedOtherRetry = term;
        IStrategoTerm otherHeadRetry = null;
        IStrategoTerm otherTailRetry = null;
        IStrategoTerm otherKeptRetry = null;
        IStrategoTerm otherRestRetry = null;
        IStrategoTerm otherAnnosRetry = null;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          otherHeadRetry = ((IStrategoList)term).head();
          otherTailRetry = ((IStrategoList)term).tail();
          otherAnnosRetry = term.getAnnotations();
          otherKeptRetry = otherHeadRetry;
          term = invoke(context, otherTailRetry);
          if(term != null)
          {
            otherRestRetry = term;
            term = Term.checkListTail(otherRestRetry);
            if(term != null)
            {
              term = termFactory.annotateTerm(termFactory.makeListCons(otherKeptRetry, (IStrategoList)term), Term.checkListAnnos(termFactory, otherAnnosRetry));
              break success;
            }
          }
        }
        term = savedOtherRetry;
        // Only an empty list passes this test; anything else, including any non-list input, fails
        // here with its frame popped.
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    // Reached by any break success or by the empty-list case; term then holds the rebuilt list or
    // the empty list.
    context.popOnSuccess();
    return term;
  }
}
