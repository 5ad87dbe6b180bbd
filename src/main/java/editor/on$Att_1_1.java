/*
 * Rewrites a term that has exactly two arguments. It applies a caller-supplied strategy, through
 * map, to each element of the second argument, then rebuilds the term with the same constructor
 * and the unchanged first argument. The input is split with the SSL_get_constructor and
 * SSL_get_arguments primitives and put back together with SSL_mkterm. Four alternatives run in
 * order on the same input, and they differ only in which lifted closure class carries attStrategy
 * and attArg into map. The first alternative to succeed returns, and only the last one pops the
 * frame as a failure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class on$Att_1_1 extends Strategy
{ 
  /**
   * Single static instance; the class keeps no per-call fields, so one object serves every
   * invocation.
   */
  public static on$Att_1_1 instance = new on$Att_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy attStrategy, IStrategoTerm ref_attArg)
  {
    final ITermFactory termFactory = context.getFactory();
    // The term argument is boxed in a TermReference because the lifted closures take it through
    // their v_548 field, which is assigned from attArg below.
    final TermReference attArg = new TermReference(ref_attArg);
    // Pushes this strategy's name as a stack-trace frame. Every return path below pairs it with
    // exactly one popOnSuccess or popOnFailure, so any new exit must do the same.
    context.push("onAtt_1_1");
    // Each alternative matches a term with exactly two arguments and rebuilds it with the second one mapped
    IStrategoTerm original = term;
    // Splits the input into constructor and argument list, so C(a, b) gives C and [a, b]. A term
    // with no arguments yields an empty list, which fails the check below.
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // The three nested checks accept only an argument list of length exactly two. C(a) fails at
    // the tail check, and C(a, b, c) fails because rest is not empty.
    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      IStrategoTerm first = ((IStrategoList)arguments).head();
      IStrategoTerm tail = ((IStrategoList)arguments).tail();
      if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
      {
        IStrategoTerm second = ((IStrategoList)tail).head();
        IStrategoTerm rest = ((IStrategoList)tail).tail();
        if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
        {
          // The matched term is kept because term is reused as the current value of the map call
          // and must be restored before rebuilding.
          IStrategoTerm matched = term;
          term = second;
          // The closure carries attStrategy and attArg into map, which applies it to each element
          // of second. For C(a, [x, y]) this gives [x', y'], or null if any element fails.
          lifted80 anon_lifted_80 = new lifted80();
          anon_lifted_80.u_548 = attStrategy;
          anon_lifted_80.v_548 = attArg;
          term = map_1_0.instance.invoke(context, term, anon_lifted_80);
          // A null result means the mapping failed, and control falls through to the next
          // alternative instead of returning.
          if(term != null)
          {
            IStrategoTerm mapped = term;
            term = matched;
            // Builds the new argument list as first, then mapped, followed by editor_2.constNil0,
            // under the original constructor, so C(a, [x, y]) becomes C(a, [x', y']). If
            // SSL_mkterm returns null, control also falls through.
            IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor,termFactory.makeListCons(first,termFactory.makeListCons(mapped,(IStrategoList)editor_2.constNil0))});
            if(rebuilt != null)
            {
              term = rebuilt;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Restores the untouched input so that the second alternative, which repeats the same match
    // with the lifted82 closure, sees none of the first one's partial results.
    term = original;
    IStrategoTerm original_1 = term;
    IStrategoTerm constructor_1 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments_1 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(arguments_1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments_1).isEmpty())
    {
      IStrategoTerm first_1 = ((IStrategoList)arguments_1).head();
      IStrategoTerm tail_1 = ((IStrategoList)arguments_1).tail();
      if(tail_1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail_1).isEmpty())
      {
        IStrategoTerm second_1 = ((IStrategoList)tail_1).head();
        IStrategoTerm rest_1 = ((IStrategoList)tail_1).tail();
        if(rest_1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest_1).isEmpty())
        {
          IStrategoTerm matched_1 = term;
          term = second_1;
          lifted82 anon_lifted_82 = new lifted82();
          anon_lifted_82.u_548 = attStrategy;
          anon_lifted_82.v_548 = attArg;
          term = map_1_0.instance.invoke(context, term, anon_lifted_82);
          if(term != null)
          {
            IStrategoTerm mapped_1 = term;
            term = matched_1;
            IStrategoTerm rebuilt_1 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor_1,termFactory.makeListCons(first_1,termFactory.makeListCons(mapped_1,(IStrategoList)editor_2.constNil0))});
            if(rebuilt_1 != null)
            {
              term = rebuilt_1;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Third alternative, with the same shape, using the lifted85 closure.
    term = original_1;
    IStrategoTerm original_2 = term;
    IStrategoTerm constructor_2 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments_2 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(arguments_2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments_2).isEmpty())
    {
      IStrategoTerm first_2 = ((IStrategoList)arguments_2).head();
      IStrategoTerm tail_2 = ((IStrategoList)arguments_2).tail();
      if(tail_2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail_2).isEmpty())
      {
        IStrategoTerm second_2 = ((IStrategoList)tail_2).head();
        IStrategoTerm rest_2 = ((IStrategoList)tail_2).tail();
        if(rest_2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest_2).isEmpty())
        {
          IStrategoTerm matched_2 = term;
          term = second_2;
          lifted85 anon_lifted_85 = new lifted85();
          anon_lifted_85.u_548 = attStrategy;
          anon_lifted_85.v_548 = attArg;
          term = map_1_0.instance.invoke(context, term, anon_lifted_85);
          if(term != null)
          {
            IStrategoTerm mapped_2 = term;
            term = matched_2;
            IStrategoTerm rebuilt_2 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor_2,termFactory.makeListCons(first_2,termFactory.makeListCons(mapped_2,(IStrategoList)editor_2.constNil0))});
            if(rebuilt_2 != null)
            {
              term = rebuilt_2;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // In this last alternative, each failed check pops the frame as a failure and returns null, so
    // the whole strategy fails when no alternative succeeded.
    term = original_2;
    IStrategoTerm constructor_3 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments_3 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(arguments_3.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments_3).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm first_3 = ((IStrategoList)arguments_3).head();
    IStrategoTerm tail_3 = ((IStrategoList)arguments_3).tail();
    if(tail_3.getTermType() != IStrategoTerm.LIST || ((IStrategoList)tail_3).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm second_3 = ((IStrategoList)tail_3).head();
    IStrategoTerm rest_3 = ((IStrategoList)tail_3).tail();
    if(rest_3.getTermType() != IStrategoTerm.LIST || !((IStrategoList)rest_3).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm matched_3 = term;
    term = second_3;
    lifted87 anon_lifted_87 = new lifted87();
    anon_lifted_87.u_548 = attStrategy;
    anon_lifted_87.v_548 = attArg;
    term = map_1_0.instance.invoke(context, term, anon_lifted_87);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm mapped_3 = term;
    term = matched_3;
    IStrategoTerm rebuilt_3 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor_3,termFactory.makeListCons(first_3,termFactory.makeListCons(mapped_3,(IStrategoList)editor_2.constNil0))});
    if(rebuilt_3 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = rebuilt_3;
    context.popOnSuccess();
    return term;
  }

}
