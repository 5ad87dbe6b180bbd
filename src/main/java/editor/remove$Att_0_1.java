/*
 * Filters the second argument of any two-argument term with lifted26, bound to attName, and
 * rebuilds the term with its original constructor and unchanged first argument. The
 * SSL_get_constructor, SSL_get_arguments and SSL_mkterm primitives do the split and rebuild, so
 * the constructor name is never checked. The same attempt is made four times, each starting from
 * the saved input. The call fails only when the last attempt fails, that is when the term does not
 * have exactly two arguments, the filter fails, or the rebuild fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att_0_1 extends Strategy 
{ 

  public static remove$Att_0_1 instance = new remove$Att_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_attName)
  {
    ITermFactory factory = context.getFactory();
    TermReference attName = new TermReference(ref_attName);
    context.push("removeAtt_0_1");

    // Saved so each attempt restarts from the unmodified input.
    IStrategoTerm original = term;

    /*?t(first, atts): filter the second argument*/
    IStrategoTerm constructor1 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    IStrategoTerm arguments1 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    // The three checks together require exactly two arguments: a non-empty list, a non-empty rest,
    // and an empty tail after the second; a term with one or three arguments fails this attempt.
    if(arguments1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments1).isEmpty())
    {
      // first is carried over into the rebuilt term untouched.
      IStrategoTerm first = ((IStrategoList)arguments1).head();
      IStrategoTerm rest = ((IStrategoList)arguments1).tail();
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        IStrategoTerm second = ((IStrategoList)rest).head();
        IStrategoTerm tail = ((IStrategoList)rest).tail();
        if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty())
        {
          // The whole term is kept so SSL_mkterm runs with it as the current term after term was
          // reused for the filter.
          IStrategoTerm current = term;
          term = second;
          // lifted26 receives attName through i_548; filter_1_0 keeps only the elements of the
          // second argument on which it succeeds.
          lifted26 s_0_0 = new lifted26();
          s_0_0.i_548 = attName;
          term = filter_1_0.instance.invoke(context, term, s_0_0);
          if(term != null)
          {
            IStrategoTerm filtered = term;
            term = current;
            // Rebuilds from [first, filtered] with the original constructor; for example T(n, [a,
            // b, c]) where lifted26 fails on b yields T(n, [a, c]).
            IStrategoTerm result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { constructor1, factory.makeListCons(first, factory.makeListCons(filtered, (IStrategoList) editor_2.constNil0)) });
            if(result != null)
            {
              term = result;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    // Second attempt from the saved input, with the same split, filter and rebuild.
    term = original;
    IStrategoTerm constructor2 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    IStrategoTerm arguments2 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    if(arguments2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments2).isEmpty())
    {
      IStrategoTerm first = ((IStrategoList)arguments2).head();
      IStrategoTerm rest = ((IStrategoList)arguments2).tail();
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        IStrategoTerm second = ((IStrategoList)rest).head();
        IStrategoTerm tail = ((IStrategoList)rest).tail();
        if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty())
        {
          IStrategoTerm current = term;
          term = second;
          lifted26 s_0_1 = new lifted26();
          s_0_1.i_548 = attName;
          term = filter_1_0.instance.invoke(context, term, s_0_1);
          if(term != null)
          {
            IStrategoTerm filtered = term;
            term = current;
            IStrategoTerm result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { constructor2, factory.makeListCons(first, factory.makeListCons(filtered, (IStrategoList) editor_2.constNil0)) });
            if(result != null)
            {
              term = result;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    // Third attempt from the saved input.
    term = original;
    IStrategoTerm constructor3 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    IStrategoTerm arguments3 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    if(arguments3.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments3).isEmpty())
    {
      IStrategoTerm first = ((IStrategoList)arguments3).head();
      IStrategoTerm rest = ((IStrategoList)arguments3).tail();
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        IStrategoTerm second = ((IStrategoList)rest).head();
        IStrategoTerm tail = ((IStrategoList)rest).tail();
        if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty())
        {
          IStrategoTerm current = term;
          term = second;
          lifted26 s_0_2 = new lifted26();
          s_0_2.i_548 = attName;
          term = filter_1_0.instance.invoke(context, term, s_0_2);
          if(term != null)
          {
            IStrategoTerm filtered = term;
            term = current;
            IStrategoTerm result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { constructor3, factory.makeListCons(first, factory.makeListCons(filtered, (IStrategoList) editor_2.constNil0)) });
            if(result != null)
            {
              term = result;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    // Final attempt: here each failed check pops the frame and returns null instead of falling
    // through.
    term = original;
    IStrategoTerm constructor4 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    IStrategoTerm arguments4 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    if(arguments4.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments4).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm first = ((IStrategoList)arguments4).head();
    IStrategoTerm rest = ((IStrategoList)arguments4).tail();
    if(rest.getTermType() != IStrategoTerm.LIST || ((IStrategoList)rest).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm second = ((IStrategoList)rest).head();
    IStrategoTerm tail = ((IStrategoList)rest).tail();
    if(tail.getTermType() != IStrategoTerm.LIST || !((IStrategoList)tail).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    // Same ordering as above: the input is kept for SSL_mkterm while term holds the list being
    // filtered.
    IStrategoTerm current = term;
    term = second;
    lifted26 s_0_3 = new lifted26();
    s_0_3.i_548 = attName;
    term = filter_1_0.instance.invoke(context, term, s_0_3);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm filtered = term;
    term = current;
    // The rebuilt term keeps the constructor and arity of the input.
    IStrategoTerm result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { constructor4, factory.makeListCons(first, factory.makeListCons(filtered, (IStrategoList) editor_2.constNil0)) });
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    term = result;
    context.popOnSuccess();
    return term;
  }

}
