/*
 * Computes a value from a list by recursing down its tail. A one-element list gives
 * editor_2.const2. A longer list also gives editor_2.const2 when lifted1014 succeeds on every
 * element after the head; otherwise addi_0_0 adds editor_2.const2 to the result for the tail. The
 * head reaches lifted1014 through a TermReference in its previous field. If this first attempt
 * fails, a second pass applies the same rules with lifted1015 and fails on an empty list or a
 * non-list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Highest_0_0 extends Strategy 
{
  
  public static get$Highest_0_0 instance = new get$Highest_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getHighest_0_0");
    IStrategoTerm original = term;
    IStrategoTerm tail;
    // a single-element list yields the constant directly
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()
        || (tail = ((IStrategoList)term).tail()).getTermType() != IStrategoTerm.LIST || !((IStrategoList)tail).isEmpty()) {
      // Reached for anything other than a one-element list; a one-element list gets
      // editor_2.const2 from the final else branch instead.
      term = original;
      IStrategoTerm firstAttempt = term;
      TermReference headRef = new TermReference();
      IStrategoTerm rest = null;
      l1: {
        // An empty list or a non-list skips this whole block and goes on to the second attempt.
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
          if(headRef.value == null) {
            // headRef is created just above, so this binds the head for lifted1014 to read.
            headRef.value = ((IStrategoList)term).head();
          } else if(headRef.value != ((IStrategoList)term).head()
              && !headRef.value.match(((IStrategoList)term).head())) {
            break l1;
          }
          rest = ((IStrategoList)term).tail();
          term = rest;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
            term = rest;
            lifted1014 matchesHead = new lifted1014();
            matchesHead.previous = headRef;
            // map_1_0 succeeds only if lifted1014 succeeds on each tail element, and then the
            // result is editor_2.const2 whatever the list length.
            term = map_1_0.instance.invoke(context, term, matchesHead);
            if(term != null) {
              term = editor_2.const2;
              context.popOnSuccess();
              return term;
            }
            // Recurses on the tail. For example, for [a, b, c] where neither map succeeds, [c]
            // gives editor_2.const2, [b, c] adds editor_2.const2 to that, and [a, b, c] adds
            // editor_2.const2 once more.
            term = invoke(context, rest);
            if(term != null) {
              term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const2});
              term = addi_0_0.instance.invoke(context, term);
              if(term != null) {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term = firstAttempt;
      IStrategoTerm secondAttempt = term;
      IStrategoTerm secondTail;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()
          && (secondTail = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST
          && ((IStrategoList)secondTail).isEmpty()) {
        term = editor_2.const2;
      } else {
        term = secondAttempt;
        TermReference secondHeadRef = new TermReference();
        IStrategoTerm secondRest = null;
        // In this second pass an empty list or a non-list fails the whole strategy.
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
          context.popOnFailure();
          return null;
        }
        if(secondHeadRef.value == null) {
          secondHeadRef.value = ((IStrategoList)term).head();
        } else if(secondHeadRef.value != ((IStrategoList)term).head()
            && !secondHeadRef.value.match(((IStrategoList)term).head())) {
          context.popOnFailure();
          return null;
        }
        secondRest = ((IStrategoList)term).tail();
        term = secondRest;
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
          context.popOnFailure();
          return null;
        }
        term = secondRest;
        lifted1015 secondMatchesHead = new lifted1015();
        secondMatchesHead.previous = secondHeadRef;
        term = map_1_0.instance.invoke(context, term, secondMatchesHead);
        if(term != null) {
          term = editor_2.const2;
        } else {
          term = invoke(context, secondRest);
          if(term == null) {
            context.popOnFailure();
            return null;
          }
          term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const2});
          term = addi_0_0.instance.invoke(context, term);
          if(term == null) {
            context.popOnFailure();
            return null;
          }
        }
      }
    } else {
      term = editor_2.const2;
    }
    context.popOnSuccess();
    return term;
  }

  
}
