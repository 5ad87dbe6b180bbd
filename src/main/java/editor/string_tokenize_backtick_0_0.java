/*
 * Splits a list of integer character codes into a list of tokens, with one nested invoke per
 * element, so the tokens are built from the back of the list. When twelve backticks (code 96) lead
 * the list, they are consumed and editor_2.constNil0 is consed in front of the tokens of the
 * remainder. Any other head element is prepended to the first token the tail produced, or it
 * starts a new token when the tail gives none. An empty list yields editor_2.constCons31. The
 * matching is written out twice: if a recursive call fails in the first copy, the second copy
 * reruns the same steps and returns null when a call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class string_tokenize_backtick_0_0 extends Strategy 
{ 
  /**
   * Single shared instance; the class keeps no per-call state, and recursion calls invoke on this
   * same object.
   */
  public static string_tokenize_backtick_0_0 instance = new string_tokenize_backtick_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();

    // Pushes the strategy name onto the context's trace stack; each return path below pops it
    // exactly once, with popOnSuccess or popOnFailure, so the stack stays balanced.
    context.push("string_tokenize_backtick_0_0");
    IStrategoTerm input = term;
    // Base case of the recursion: an empty list ends tokenizing with the fixed constant
    // editor_2.constCons31.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = editor_2.constCons31;
    }
    else
    {
      term = input;
      // These copies keep the original input, so each fallback below restarts from it even though
      // term is overwritten while the list is walked.
      IStrategoTerm beforeFirst = term;
      IStrategoTerm beforeBackticks = term;
      IStrategoTerm whole = term;
      firstAttempt:
      {
        backticks:
        {
          // Twelve leading backticks: tokenize the rest and prepend an empty token
          for(int i = 0; i < 12; i++)
          {
            // A list that runs out, a head that is not an integer, or a head other than a backtick
            // leaves this block; for example [96,96,97] stops at the third element, and the
            // element branch below handles it.
            if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            {
              break backticks;
            }
            IStrategoTerm head = ((IStrategoList)term).head();
            if(head.getTermType() != IStrategoTerm.INT || 96 != ((IStrategoInt)head).intValue())
            {
              break backticks;
            }
            term = ((IStrategoList)term).tail();
          }
          IStrategoTerm rest = term;
          term = whole;
          IStrategoTerm saved = term;
          // Tokenizes what follows the twelve backticks; a null result moves control to the second
          // attempt instead of failing at once.
          term = invoke(context, rest);
          if(term == null)
          {
            break firstAttempt;
          }
          IStrategoTerm tokens = term;
          term = saved;
          IStrategoList tokensTail = Term.checkListTail(tokens);
          if(tokensTail == null)
          {
            break firstAttempt;
          }
          // For example, twelve backticks followed by [97] give editor_2.constNil0 consed in front
          // of the tokens of [97].
          term = termFactory.makeListCons(editor_2.constNil0, tokensTail);
          context.popOnSuccess();
          return term;
        }
        term = beforeBackticks;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm first = ((IStrategoList)term).head();
          IStrategoTerm rest = ((IStrategoList)term).tail();
          // Tokenizes the tail first, so the head can then be attached to the front of the tail's
          // first token.
          term = invoke(context, rest);
          if(term != null)
          {
            // Add the current element to the front of the first token
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              IStrategoTerm token = ((IStrategoList)term).head();
              IStrategoTerm others = ((IStrategoList)term).tail();
              // The annotations of the tail's token list are put back on the rebuilt list, so they
              // survive the change to its first token.
              IStrategoList annos = term.getAnnotations();
              term = token;
              IStrategoList tokenTail = Term.checkListTail(token);
              if(tokenTail != null)
              {
                // For example, head 97 with a tail result of [[98],[99]] gives [[97,98],[99]].
                term = termFactory.makeListCons(first, tokenTail);
                IStrategoTerm extended = term;
                term = others;
                IStrategoList othersTail = Term.checkListTail(others);
                if(othersTail != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(extended, othersTail),
                      Term.checkListAnnos(termFactory, annos));
                  context.popOnSuccess();
                  return term;
                }
              }
            }
            // When the tail result is empty, or its first entry or its rest is not a list, the
            // tail's tokens are dropped and the result is one new token built from first and
            // editor_2.constNil0.
            term = termFactory.makeListCons(termFactory.makeListCons(first,
                (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
            context.popOnSuccess();
            return term;
          }
        }
      }
      // Reached when a recursive call in the first attempt failed, or when the input is not a
      // list; the same steps run again from the original input, but here each failure returns
      // null.
      term = beforeFirst;
      IStrategoTerm beforeSecond = term;
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        term = beforeSecond;
        IStrategoTerm beforeBackticks2 = term;
        IStrategoTerm whole2 = term;
        backticks2:
        {
          for(int i = 0; i < 12; i++)
          {
            if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            {
              break backticks2;
            }
            IStrategoTerm head = ((IStrategoList)term).head();
            if(head.getTermType() != IStrategoTerm.INT || 96 != ((IStrategoInt)head).intValue())
            {
              break backticks2;
            }
            term = ((IStrategoList)term).tail();
          }
          IStrategoTerm rest = term;
          term = whole2;
          IStrategoTerm saved = term;
          term = invoke(context, rest);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm tokens = term;
          term = saved;
          IStrategoList tokensTail = Term.checkListTail(tokens);
          if(tokensTail == null)
          {
            context.popOnFailure();
            return null;
          }
          term = termFactory.makeListCons(editor_2.constNil0, tokensTail);
          context.popOnSuccess();
          return term;
        }
        term = beforeBackticks2;
        // A non-list input fails here, because the backtick loop stopped at once.
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm first = ((IStrategoList)term).head();
        IStrategoTerm rest = ((IStrategoList)term).tail();
        // Unlike in the first attempt, a failing recursive call on the tail makes the whole
        // strategy fail.
        term = invoke(context, rest);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm token = ((IStrategoList)term).head();
          IStrategoTerm others = ((IStrategoList)term).tail();
          IStrategoList annos = term.getAnnotations();
          term = token;
          IStrategoList tokenTail = Term.checkListTail(token);
          if(tokenTail != null)
          {
            term = termFactory.makeListCons(first, tokenTail);
            IStrategoTerm extended = term;
            term = others;
            IStrategoList othersTail = Term.checkListTail(others);
            if(othersTail != null)
            {
              term = termFactory.annotateTerm(termFactory.makeListCons(extended, othersTail),
                  Term.checkListAnnos(termFactory, annos));
            }
            else
            {
              // Falls back to a single new token holding first, as in the first attempt.
              term = termFactory.makeListCons(termFactory.makeListCons(first,
                  (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
            }
          }
          else
          {
            term = termFactory.makeListCons(termFactory.makeListCons(first,
                (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
          }
        }
        else
        {
          term = termFactory.makeListCons(termFactory.makeListCons(first, (IStrategoList) editor_2.constNil0),
              (IStrategoList) editor_2.constNil0);
        }
      }
      else
      {
        term = editor_2.constCons31;
      }
    }
    // The empty-list result and the results built by the second attempt's element branch both
    // return from here.
    context.popOnSuccess();
    return term;
  }

}
