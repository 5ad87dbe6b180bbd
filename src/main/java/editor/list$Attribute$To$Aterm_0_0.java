/*
 * Turns a list that describes a term into that term, in both cases through the SSL_mkterm
 * primitive. A two-element list [c, a] becomes c applied to an argument list built from a. A
 * one-element list [c] becomes c applied to editor_2.constCons11. Any other input, or an
 * SSL_mkterm failure on both patterns, makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class list$Attribute$To$Aterm_0_0 extends Strategy 
{ 
  public static list$Attribute$To$Aterm_0_0 instance = new list$Attribute$To$Aterm_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();

    // Several rules share the same two patterns; each pair is tried in turn
    for (int rule = 0; rule < 5; rule++)
    { 
      // [constructor, argument] -> constructor(argument)
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      { 
        IStrategoTerm constructor = ((IStrategoList)term).head();
        IStrategoTerm tail = ((IStrategoList)term).tail();
        if (tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
        { 
          IStrategoTerm argument = ((IStrategoList)tail).head();
          IStrategoTerm rest = ((IStrategoList)tail).tail();
          if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
          { 
            // The argument list is argument consed onto editor_2.constNil0. If SSL_mkterm returns
            // null, control falls through to the single-element pattern, which cannot match a
            // two-element list.
            IStrategoTerm made = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, factory.makeListCons(argument, (IStrategoList)editor_2.constNil0)});
            if (made != null)
              return made;
          }
        }
      }

      // [constructor] -> constructor with the fixed argument list
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      { 
        IStrategoTerm constructor = ((IStrategoList)term).head();
        IStrategoTerm tail = ((IStrategoList)term).tail();
        if (tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty())
        { 
          IStrategoTerm made = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, editor_2.constCons11});
          if (made != null)
            return made;
        }
      }
    }

    // On failure the strategy pushes its name, immediately pops it through popOnFailure, and
    // returns null to the caller.
    context.push("listAttributeToAterm_0_0");
    context.popOnFailure();
    return null;
  }
}
