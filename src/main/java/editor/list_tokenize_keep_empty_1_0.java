/*
 * Splits a list into sublists at the elements for which the separator strategy succeeds, recursing
 * on the tail. An empty list yields editor_2.constCons31. A separator head puts editor_2.constNil0
 * before the tokens of the tail. Any other head is prepended to the first token of the tail's
 * result. Every exit pairs the push at entry with a popOnSuccess or popOnFailure call, so each
 * recursive call pops the frame it pushed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class list_tokenize_keep_empty_1_0 extends Strategy 
{ 
  public static list_tokenize_keep_empty_1_0 instance = new list_tokenize_keep_empty_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy separator)
  { 
    ITermFactory factory = context.getFactory();
    context.push("list_tokenize_keep_empty_1_0");

    // The empty list is the base case of the recursion and succeeds without calling the separator.
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    { 
      term = editor_2.constCons31;
    }
    else
    { 
      // A separator at the head starts a new, empty token
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      { 
        IStrategoTerm head = ((IStrategoList)term).head();
        IStrategoTerm tail = ((IStrategoList)term).tail();
        if (separator.invoke(context, head) != null)
        { 
          // Example: for [s, x] with s matching, this recurses on [x] and returns
          // editor_2.constNil0 followed by the tokens of [x]. If that recursion fails or yields a
          // non-list, control falls to the next case.
          IStrategoTerm rest = invoke(context, tail, separator);
          if (rest != null)
          { 
            IStrategoList tokens = Term.checkListTail(rest);
            if (tokens != null)
            { 
              context.popOnSuccess();
              return factory.makeListCons(editor_2.constNil0, tokens);
            }
          }
        }
      }

      // Any other head is prepended to the first token of the rest
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      { 
        IStrategoTerm head = ((IStrategoList)term).head();
        IStrategoTerm tail = ((IStrategoList)term).tail();
        // This is only reached after the separator case failed. The head must not match, and the
        // recursive result must be a non-empty list whose first element is itself a list.
        if (separator.invoke(context, head) == null)
        { 
          IStrategoTerm rest = invoke(context, tail, separator);
          if (rest != null && rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
          { 
            IStrategoTerm firstToken = ((IStrategoList)rest).head();
            IStrategoTerm otherTokens = ((IStrategoList)rest).tail();
            // The annotations of the recursive result are copied onto the rebuilt outer list so
            // they survive the prepend.
            IStrategoList annos = rest.getAnnotations();
            IStrategoList firstTail = Term.checkListTail(firstToken);
            if (firstTail != null)
            { 
              IStrategoTerm token = factory.makeListCons(head, firstTail);
              IStrategoList otherTail = Term.checkListTail(otherTokens);
              if (otherTail != null)
              { 
                context.popOnSuccess();
                return factory.annotateTerm(factory.makeListCons(token, otherTail), Term.checkListAnnos(factory, annos));
              }
            }
          }
        }
      }

      // Here term is never the empty list, so this block runs for any non-list or non-empty list.
      // It repeats the two cases and fails with null at the first unmet condition.
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      { 
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        { 
          IStrategoTerm head = ((IStrategoList)term).head();
          IStrategoTerm tail = ((IStrategoList)term).tail();
          if (separator.invoke(context, head) != null)
          { 
            IStrategoTerm rest = invoke(context, tail, separator);
            if (rest != null)
            { 
              IStrategoList tokens = Term.checkListTail(rest);
              if (tokens != null)
              { 
                context.popOnSuccess();
                return factory.makeListCons(editor_2.constNil0, tokens);
              }
            }
          }
        }

        // A non-list term reaches this check and fails here.
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        { 
          context.popOnFailure();
          return null;
        }
        IStrategoTerm head = ((IStrategoList)term).head();
        IStrategoTerm tail = ((IStrategoList)term).tail();
        if (separator.invoke(context, head) != null)
        { 
          context.popOnFailure();
          return null;
        }
        IStrategoTerm rest = invoke(context, tail, separator);
        if (rest == null || rest.getTermType() != IStrategoTerm.LIST || ((IStrategoList)rest).isEmpty())
        { 
          context.popOnFailure();
          return null;
        }
        IStrategoTerm firstToken = ((IStrategoList)rest).head();
        IStrategoTerm otherTokens = ((IStrategoList)rest).tail();
        IStrategoList annos = rest.getAnnotations();
        IStrategoList firstTail = Term.checkListTail(firstToken);
        if (firstTail == null)
        { 
          context.popOnFailure();
          return null;
        }
        IStrategoTerm token = factory.makeListCons(head, firstTail);
        IStrategoList otherTail = Term.checkListTail(otherTokens);
        if (otherTail == null)
        { 
          context.popOnFailure();
          return null;
        }
        term = factory.annotateTerm(factory.makeListCons(token, otherTail), Term.checkListAnnos(factory, annos));
      }
      else
      { 
        term = editor_2.constCons31;
      }
    }
    // This is the success path for the empty-list base case and for the last case, which
    // reassigned term to the rebuilt list.
    context.popOnSuccess();
    return term;
  }
}
