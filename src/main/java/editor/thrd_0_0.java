/*
 * Picks the third component of a term: for a list with at least three elements it returns the
 * third element, and for a tuple of exactly three fields it returns the last field. The list shape
 * is tried first and the tuple shape second. The whole check then runs a second time before the
 * strategy gives up. On failure it pushes and pops its name on the context and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class thrd_0_0 extends Strategy 
{ 
  /**
   * Shared singleton; invoke keeps all its state in locals, so one instance serves every caller.
   */
  public static thrd_0_0 instance = new thrd_0_0();

  /**
   * Example: [a, b, c, d] gives c and (x, y, z) gives z, while [a, b] fails because its second
   * tail is empty.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) { 

    IStrategoTerm result_0_0;

    IStrategoTerm term = current;

    Block0:
    {
      // Keeps the original input so each later attempt can restart from it after the list walk has
      // moved term forward.
      result_0_0 = term;
      if(term.getTermType()==IStrategoTerm.LIST) {
        if(!((IStrategoList)term).isEmpty()) {
          term = ((IStrategoList)term).tail();
          if(term.getTermType()==IStrategoTerm.LIST) {
            if(!((IStrategoList)term).isEmpty()) {
              term = ((IStrategoList)term).tail();
              if(term.getTermType()==IStrategoTerm.LIST) {
                if(!((IStrategoList)term).isEmpty()) {
                  // Two tails skip the first two elements, so this head is the third element.
                  term = ((IStrategoList)term).head();
                  break Block0;
                }
              }
            }
          }
        }
      }
      // Restores the input, because a partial walk may have left term pointing at a shorter list.
      term = result_0_0;
      Block1:
      {
        if(term.getTermType()==IStrategoTerm.TUPLE) {
          if(term.getSubtermCount()==3) {
            term = term.getSubterm(2);
            break Block1;
          }
        }
        term = result_0_0;
        Block2:
        {
          result_0_0 = term;
          if(term.getTermType()==IStrategoTerm.LIST) {
            if(!((IStrategoList)term).isEmpty()) {
              term = ((IStrategoList)term).tail();
              if(term.getTermType()==IStrategoTerm.LIST) {
                if(!((IStrategoList)term).isEmpty()) {
                  term = ((IStrategoList)term).tail();
                  if(term.getTermType()==IStrategoTerm.LIST) {
                    if(!((IStrategoList)term).isEmpty()) {
                      term = ((IStrategoList)term).head();
                      break Block2;
                    }
                  }
                }
              }
            }
          }
          term = result_0_0;
          Block3:
          {
            if(term.getTermType()==IStrategoTerm.TUPLE) {
              if(term.getSubtermCount()==3) {
                term = term.getSubterm(2);
                break Block3;
              }
            }
            // The name is pushed only on this failure path and is then popped through
            // popOnFailure, so a successful call leaves the context stack untouched.
            context.push("thrd_0_0");
            context.popOnFailure();
            return null;
          }
        }
      }
    }

    return term;
  }

}
