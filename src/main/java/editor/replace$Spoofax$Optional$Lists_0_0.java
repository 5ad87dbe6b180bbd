/*
 * Rewrites a term built with constructor editor_2._consType_3 whose middle subterm is a list of at
 * most one element. The list becomes editor_2.constNone0 when empty, or _consSome_1 around its
 * element when it has one. The first and third subterms are copied into a fresh term with the same
 * constructor, and any other input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class replace$Spoofax$Optional$Lists_0_0 extends Strategy 
{ 
  public static replace$Spoofax$Optional$Lists_0_0 instance = new replace$Spoofax$Optional$Lists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm input = term;
    // cons is null for non-application terms, so neither branch matches and the strategy fails.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // an empty list becomes None()
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm first = null;
      IStrategoTerm last = null;
      first = term.getSubterm(0);
      IStrategoTerm optional = term.getSubterm(1);
      if(optional.getTermType() == IStrategoTerm.LIST && ((IStrategoList)optional).isEmpty())
      {
        last = term.getSubterm(2);
        term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{first, editor_2.constNone0, last});
        return term;
      }
      term = input;
    }
    // a single-element list becomes Some(element)
    if(cons == editor_2._consType_3)
    {
      IStrategoTerm first = null;
      IStrategoTerm element = null;
      IStrategoTerm last = null;
      first = term.getSubterm(0);
      IStrategoTerm optional = term.getSubterm(1);
      if(optional.getTermType() == IStrategoTerm.LIST && !((IStrategoList)optional).isEmpty())
      {
        element = ((IStrategoList)optional).head();
        IStrategoTerm rest = ((IStrategoList)optional).tail();
        if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
        {
          last = term.getSubterm(2);
          // Example: a _consType_3 term with children a, [x], b yields children a, _consSome_1(x),
          // b; with [x, y] the tail is not empty and the strategy fails.
          term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{first, termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{element}), last});
          return term;
        }
      }
    }
    // The context frame is pushed only here, just before being popped on failure; the two success
    // returns touch no frame.
    context.push("replaceSpoofaxOptionalLists_0_0");
    context.popOnFailure();
    return null;
  }
}
