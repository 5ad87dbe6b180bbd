/*
 * Finds an annotation term for a given name. For an Att node it searches the node's third child by
 * calling invoke on itself, and for a non-empty list it scans the elements with getfirst. Each
 * branch starts from the unchanged input, and the branches are tried in order. Only the repeated
 * Att and list branches at the end report failure, by popping the trace frame and returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att$Ann_0_1 extends Strategy 
{ 
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm nameTerm)
  {
    ITermFactory termFactory = context.getFactory();
    // Wrapping the name in a TermReference lets each predicate object share it through its
    // constructorRef field.
    TermReference name = new TermReference(nameTerm);
    context.push("getAttAnn_0_1");
    IStrategoTerm originalTerm = term;
    // Att(_, _, annotations): search the annotations
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
    {
      IStrategoTerm annotations = term.getSubterm(2);
      // The recursive call on the third child succeeds only if that child is itself an Att node or
      // a non-empty list, because those are the only branches that can succeed.
      term = invoke(context, annotations, name.value);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = originalTerm;
    // non-empty list: take the first matching element
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
    {
      IStrategoTerm head = ((IStrategoList) term).head();
      IStrategoTerm tail = ((IStrategoList) term).tail();
      // A null from checkListTail means the tail is not usable as a list, and this branch is
      // skipped.
      IStrategoList checkedTail = Term.checkListTail(tail);
      if (checkedTail != null)
      {
        term = termFactory.makeListCons(head, checkedTail);
        lifted761 matcher = new lifted761();
        matcher.constructorRef = name;
        // getfirst returns the predicate's result on the first element where it succeeds, and
        // fails if it succeeds on none.
        term = getfirst_1_0.instance.invoke(context, term, matcher);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = originalTerm;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
    {
      IStrategoTerm annotations = term.getSubterm(2);
      term = invoke(context, annotations, name.value);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = originalTerm;
    // From here every failure ends the method; for example, an empty list or an Att with no match
    // in its third child returns null.
    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm head = ((IStrategoList) term).head();
    IStrategoTerm tail = ((IStrategoList) term).tail();
    IStrategoList checkedTail = Term.checkListTail(tail);
    if (checkedTail == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(head, checkedTail);
    lifted762 matcher = new lifted762();
    matcher.constructorRef = name;
    term = getfirst_1_0.instance.invoke(context, term, matcher);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
