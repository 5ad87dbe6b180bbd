/*
 * Works on a term whose constructor has exactly two arguments, carrying the first through
 * unchanged and treating the second as a list of attributes. It counts the entries there with a
 * matcher over the attribute constructor and subtracts that count from max. When the shortfall is
 * at least editor_2.const2, it prepends that many copies of the constructor applied to the type's
 * default value. Otherwise it rebuilds the term with its arguments as they were. A failure after
 * the shape check is reported with the current stack frame names, and then the whole sequence is
 * tried again on the original term, four times in all; the fourth failure fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.subt_0_0;

public class add$Default$Attributes_0_4 extends Strategy 
{ 
  public static add$Default$Attributes_0_4 instance = new add$Default$Attributes_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm unusedArg, IStrategoTerm max, IStrategoTerm ref_attributeConstructor, IStrategoTerm type) 
  {
    final ITermFactory termFactory = context.getFactory();
    // attributeConstructor is boxed so each matcher closure and the SSL_mkterm call below read the
    // same binding.
    TermReference attributeConstructor = new TermReference(ref_attributeConstructor);
    context.push("addDefaultAttributes_0_4");
    // original is kept so that every attempt and every failure report start from the untouched
    // input, even though term is reused for intermediate results.
    final IStrategoTerm original = term;

    // Pads the attribute list (second argument) with default attributes up to max entries.
    IStrategoTerm constructor1 = context.invokePrimitive("SSL_get_constructor", original, Term.NO_STRATEGIES, new IStrategoTerm[]{original});
    // SSL_get_constructor and SSL_get_arguments split the input into its constructor and argument
    // list, so the term can be rebuilt once the attribute list changes.
    IStrategoTerm arguments1 = context.invokePrimitive("SSL_get_arguments", original, Term.NO_STRATEGIES, new IStrategoTerm[]{original});
    IStrategoTerm result1 = null;
    l1: {
      // The input must have exactly two arguments. Any other shape skips this attempt without a
      // report and goes on to the next one.
      if(arguments1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments1).isEmpty())
      {
        IStrategoTerm firstArg1 = ((IStrategoList)arguments1).head();
        IStrategoTerm rest1 = ((IStrategoList)arguments1).tail();
        if(rest1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest1).isEmpty())
        {
          IStrategoTerm attributes1 = ((IStrategoList)rest1).head();
          IStrategoTerm end1 = ((IStrategoList)rest1).tail();
          if(end1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end1).isEmpty())
          {
            // count_1_0 runs over the attribute list with a closure holding the attribute
            // constructor, and its result is what gets subtracted from max.
            lifted75 matches1 = new lifted75();
            matches1.s_548 = attributeConstructor;
            term = count_1_0.instance.invoke(context, attributes1, matches1);
            // Breaking out of l2 skips the failure report and goes straight to returning result1.
            // Leaving l3 early, or falling through it, means a step failed and leads to the
            // report.
            l2: {
              l3: {
                if(term != null)
                {
                  // subt_0_0 takes the pair (max, count) and yields max minus count; for example,
                  // max 5 and a count of 2 give a shortfall of 3.
                  term = termFactory.makeTuple(new IStrategoTerm[]{max, term});
                  term = subt_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    IStrategoTerm missing1 = term;
                    // geq_0_0 succeeds only when the shortfall is at least editor_2.const2, and
                    // its failure selects the branch that leaves the attributes as they are.
                    term = termFactory.makeTuple(new IStrategoTerm[]{missing1, editor_2.const2});
                    term = geq_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      // The rebuild uses the input's own constructor, first argument and attribute
                      // list, so the result has the same structure as the input.
                      IStrategoTerm unchanged1 = context.invokePrimitive("SSL_mkterm", missing1, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor1, termFactory.makeListCons(firstArg1, termFactory.makeListCons(attributes1, (IStrategoList)editor_2.constNil0))});
                      if(unchanged1 != null)
                      {
                        result1 = unchanged1;
                        break l2;
                      }
                    }
                    else
                    {
                      // Only copies to add need the type's default value; a type without one
                      // fails here.
                      term = get$Default$Value_0_0.instance.invoke(context, type);
                      // If the type has no default value, errf_0_1 is called with the type and
                      // editor_2.const1. The attempt continues only if that call returns a term,
                      // and that term then serves as the default.
                      if(term == null)
                      {
                        term = errf_0_1.instance.invoke(context, type, editor_2.const1);
                        if(term == null)
                        {
                          break l3;
                        }
                      }
                      IStrategoTerm defaultValue1 = term;
                      // An unbound attribute constructor skips construction, so the attempt falls
                      // through to the report.
                      if(attributeConstructor.value != null)
                      {
                        // SSL_mkterm applies the attribute constructor to the single default
                        // value; for example, a constructor C and a default d give C(d).
                        IStrategoTerm attribute1 = context.invokePrimitive("SSL_mkterm", defaultValue1, Term.NO_STRATEGIES, new IStrategoTerm[]{attributeConstructor.value, termFactory.makeListCons(defaultValue1, (IStrategoList)editor_2.constNil0)});
                        if(attribute1 != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{missing1, attribute1});
                          // copy_0_0 turns the pair (n, attribute) into a list of n copies, so a
                          // shortfall of 3 yields [C(d), C(d), C(d)].
                          term = copy_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            IStrategoTerm copies1 = term;
                            term = termFactory.makeTuple(new IStrategoTerm[]{copies1, attributes1});
                            // conc_0_0 puts the copies in front of the existing attributes, so the
                            // defaults come first and the original entries keep their order after
                            // them.
                            term = conc_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              // The padded list replaces only the second argument, and the
                              // constructor and first argument come from the input.
                              IStrategoTerm padded1 = context.invokePrimitive("SSL_mkterm", copies1, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor1, termFactory.makeListCons(firstArg1, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0))});
                              if(padded1 != null)
                              {
                                result1 = padded1;
                                break l2;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // Every failure inside l3 ends here. The names of all frames on the context stack
              // are fetched so that report_with_failure_0_2 can report them, with editor_2.const3,
              // against the original term.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                break l1;
              }
              // Whether the report returns a term or not, result1 is still null, so control
              // reaches the next attempt either way.
              term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const3, term);
              if(term == null)
              {
                break l1;
              }
            }
            // result1 is set only by the two breaks out of l2, so a non-null value here means one
            // of the two rebuilt terms is ready.
            if(result1 != null)
            {
              context.popOnSuccess();
              return result1;
            }
          }
        }
      }
    }

    // The second attempt repeats the whole sequence from the original term with lifted76 as the
    // matcher closure; its labels l4, l5 and l6 play the roles of l1, l2 and l3.
    IStrategoTerm constructor2 = context.invokePrimitive("SSL_get_constructor", original, Term.NO_STRATEGIES, new IStrategoTerm[]{original});
    IStrategoTerm arguments2 = context.invokePrimitive("SSL_get_arguments", original, Term.NO_STRATEGIES, new IStrategoTerm[]{original});
    IStrategoTerm result2 = null;
    l4: {
      if(arguments2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments2).isEmpty())
      {
        IStrategoTerm firstArg2 = ((IStrategoList)arguments2).head();
        IStrategoTerm rest2 = ((IStrategoList)arguments2).tail();
        if(rest2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest2).isEmpty())
        {
          IStrategoTerm attributes2 = ((IStrategoList)rest2).head();
          IStrategoTerm end2 = ((IStrategoList)rest2).tail();
          if(end2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end2).isEmpty())
          {
            lifted76 matches2 = new lifted76();
            // The closure's field has a different name here, but it is bound to the same
            // attributeConstructor reference.
            matches2.constructorRef = attributeConstructor;
            term = count_1_0.instance.invoke(context, attributes2, matches2);
            l5: {
              l6: {
                if(term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{max, term});
                  term = subt_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    IStrategoTerm missing2 = term;
                    term = termFactory.makeTuple(new IStrategoTerm[]{missing2, editor_2.const2});
                    term = geq_0_0.instance.invoke(context, term);
                    // A failed geq_0_0 is not an error but selects the unchanged rebuild; for
                    // example, max 4 and a count of 4 give a shortfall of 0, which takes this
                    // branch unless editor_2.const2 is at most 0.
                    if(term == null)
                    {
                      IStrategoTerm unchanged2 = context.invokePrimitive("SSL_mkterm", missing2, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor2, termFactory.makeListCons(firstArg2, termFactory.makeListCons(attributes2, (IStrategoList)editor_2.constNil0))});
                      if(unchanged2 != null)
                      {
                        result2 = unchanged2;
                        break l5;
                      }
                    }
                    else
                    {
                      term = get$Default$Value_0_0.instance.invoke(context, type);
                      if(term == null)
                      {
                        term = errf_0_1.instance.invoke(context, type, editor_2.const1);
                        if(term == null)
                        {
                          // A type whose default value cannot be produced, even through errf_0_1,
                          // ends this attempt in the report below.
                          break l6;
                        }
                      }
                      IStrategoTerm defaultValue2 = term;
                      if(attributeConstructor.value != null)
                      {
                        IStrategoTerm attribute2 = context.invokePrimitive("SSL_mkterm", defaultValue2, Term.NO_STRATEGIES, new IStrategoTerm[]{attributeConstructor.value, termFactory.makeListCons(defaultValue2, (IStrategoList)editor_2.constNil0)});
                        if(attribute2 != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{missing2, attribute2});
                          term = copy_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            IStrategoTerm copies2 = term;
                            term = termFactory.makeTuple(new IStrategoTerm[]{copies2, attributes2});
                            term = conc_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              IStrategoTerm padded2 = context.invokePrimitive("SSL_mkterm", copies2, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor2, termFactory.makeListCons(firstArg2, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0))});
                              if(padded2 != null)
                              {
                                result2 = padded2;
                                break l5;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // report_with_failure_0_2 is invoked once per failed attempt, so an input of the
              // right shape that fails every attempt is reported four times.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                break l4;
              }
              term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const3, term);
              if(term == null)
              {
                break l4;
              }
            }
            if(result2 != null)
            {
              context.popOnSuccess();
              return result2;
            }
          }
        }
      }
    }

    // The third attempt takes the same steps as the first, with lifted77 as the matcher and labels
    // l7, l8 and l9.
    IStrategoTerm constructor3 = context.invokePrimitive("SSL_get_constructor", original, Term.NO_STRATEGIES, new IStrategoTerm[]{original});
    IStrategoTerm arguments3 = context.invokePrimitive("SSL_get_arguments", original, Term.NO_STRATEGIES, new IStrategoTerm[]{original});
    IStrategoTerm result3 = null;
    l7: {
      if(arguments3.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments3).isEmpty())
      {
        IStrategoTerm firstArg3 = ((IStrategoList)arguments3).head();
        IStrategoTerm rest3 = ((IStrategoList)arguments3).tail();
        if(rest3.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest3).isEmpty())
        {
          IStrategoTerm attributes3 = ((IStrategoList)rest3).head();
          IStrategoTerm end3 = ((IStrategoList)rest3).tail();
          if(end3.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end3).isEmpty())
          {
            lifted77 matches3 = new lifted77();
            matches3.constructorRef = attributeConstructor;
            term = count_1_0.instance.invoke(context, attributes3, matches3);
            l8: {
              l9: {
                // If count_1_0 fails, none of the arithmetic runs and control goes straight to the
                // report.
                if(term != null)
                {
                  // The pair is (max, count) and never the reverse, so the shortfall grows with
                  // max and shrinks as the count rises.
                  term = termFactory.makeTuple(new IStrategoTerm[]{max, term});
                  term = subt_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    IStrategoTerm missing3 = term;
                    term = termFactory.makeTuple(new IStrategoTerm[]{missing3, editor_2.const2});
                    term = geq_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      IStrategoTerm unchanged3 = context.invokePrimitive("SSL_mkterm", missing3, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor3, termFactory.makeListCons(firstArg3, termFactory.makeListCons(attributes3, (IStrategoList)editor_2.constNil0))});
                      if(unchanged3 != null)
                      {
                        result3 = unchanged3;
                        break l8;
                      }
                    }
                    else
                    {
                      term = get$Default$Value_0_0.instance.invoke(context, type);
                      if(term == null)
                      {
                        term = errf_0_1.instance.invoke(context, type, editor_2.const1);
                        if(term == null)
                        {
                          break l9;
                        }
                      }
                      // The default value comes from get$Default$Value_0_0 or, failing that, from
                      // errf_0_1, and the same value is used for every copy.
                      IStrategoTerm defaultValue3 = term;
                      if(attributeConstructor.value != null)
                      {
                        IStrategoTerm attribute3 = context.invokePrimitive("SSL_mkterm", defaultValue3, Term.NO_STRATEGIES, new IStrategoTerm[]{attributeConstructor.value, termFactory.makeListCons(defaultValue3, (IStrategoList)editor_2.constNil0)});
                        if(attribute3 != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{missing3, attribute3});
                          term = copy_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            IStrategoTerm copies3 = term;
                            term = termFactory.makeTuple(new IStrategoTerm[]{copies3, attributes3});
                            term = conc_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              IStrategoTerm padded3 = context.invokePrimitive("SSL_mkterm", copies3, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor3, termFactory.makeListCons(firstArg3, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0))});
                              if(padded3 != null)
                              {
                                result3 = padded3;
                                break l8;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                break l7;
              }
              term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const3, term);
              if(term == null)
              {
                break l7;
              }
            }
            if(result3 != null)
            {
              context.popOnSuccess();
              return result3;
            }
          }
        }
      }
    }

    // The last attempt fails at once, without a report, when the input does not have exactly two
    // arguments, and fails after a report when any later step fails.
    IStrategoTerm constructor4 = context.invokePrimitive("SSL_get_constructor", original, Term.NO_STRATEGIES, new IStrategoTerm[]{original});
    IStrategoTerm arguments4 = context.invokePrimitive("SSL_get_arguments", original, Term.NO_STRATEGIES, new IStrategoTerm[]{original});
    IStrategoTerm result4 = null;
    if(arguments4.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments4).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm firstArg4 = ((IStrategoList)arguments4).head();
    IStrategoTerm rest4 = ((IStrategoList)arguments4).tail();
    if(rest4.getTermType() != IStrategoTerm.LIST || ((IStrategoList)rest4).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm attributes4 = ((IStrategoList)rest4).head();
    IStrategoTerm end4 = ((IStrategoList)rest4).tail();
    if(end4.getTermType() != IStrategoTerm.LIST || !((IStrategoList)end4).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    // The lifted78 closure again carries the attribute constructor reference for count_1_0.
    lifted78 matches4 = new lifted78();
    matches4.constructorRef = attributeConstructor;
    term = count_1_0.instance.invoke(context, attributes4, matches4);
    l10: {
      l11: {
        if(term != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{max, term});
          term = subt_0_0.instance.invoke(context, term);
          if(term != null)
          {
            IStrategoTerm missing4 = term;
            term = termFactory.makeTuple(new IStrategoTerm[]{missing4, editor_2.const2});
            term = geq_0_0.instance.invoke(context, term);
            if(term == null)
            {
              IStrategoTerm unchanged4 = context.invokePrimitive("SSL_mkterm", missing4, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor4, termFactory.makeListCons(firstArg4, termFactory.makeListCons(attributes4, (IStrategoList)editor_2.constNil0))});
              if(unchanged4 != null)
              {
                result4 = unchanged4;
                break l10;
              }
            }
            else
            {
              term = get$Default$Value_0_0.instance.invoke(context, type);
              if(term == null)
              {
                term = errf_0_1.instance.invoke(context, type, editor_2.const1);
                if(term == null)
                {
                  break l11;
                }
              }
              IStrategoTerm defaultValue4 = term;
              if(attributeConstructor.value != null)
              {
                IStrategoTerm attribute4 = context.invokePrimitive("SSL_mkterm", defaultValue4, Term.NO_STRATEGIES, new IStrategoTerm[]{attributeConstructor.value, termFactory.makeListCons(defaultValue4, (IStrategoList)editor_2.constNil0)});
                if(attribute4 != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{missing4, attribute4});
                  term = copy_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    IStrategoTerm copies4 = term;
                    term = termFactory.makeTuple(new IStrategoTerm[]{copies4, attributes4});
                    term = conc_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      IStrategoTerm padded4 = context.invokePrimitive("SSL_mkterm", copies4, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor4, termFactory.makeListCons(firstArg4, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0))});
                      if(padded4 != null)
                      {
                        result4 = padded4;
                        break l10;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Unlike the earlier attempts, both a failed report and a successful one end the strategy
      // here: the first returns null directly, and the second leaves result4 null.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const3, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // result4 is non-null only when one of the breaks out of l10 was taken after a rebuild
    // succeeded.
    if(result4 == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result4;
  } 
}
