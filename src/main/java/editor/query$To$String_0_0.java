/*
 * Renders a query term as a string. A string input is returned as it is, and a list is joined with
 * concat_strings_0_0. For an Insert term, each element of its first subterm is rendered by
 * lifted936 and interleaved with a fixed separator. The pieces are joined and placed after a fixed
 * prefix and before a fixed tail list, then concatenated again. Delete works the same way with
 * lifted937, another separator and another prefix, and a failed element rendering is reported with
 * the trace frame names. If the first pass finds no result, the same checks run again on the
 * input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class query$To$String_0_0 extends Strategy 
{ 
  public static query$To$String_0_0 instance = new query$To$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("queryToString_0_0");
    IStrategoTerm input = term;
    // A string input leaves term non-null, so control skips every branch and reaches the final
    // popOnSuccess with the input itself.
    term = is_string_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = input;
      // A list counts only if concat_strings_0_0 can join it. Example: the strings "a" and "b"
      // give "ab". If joining fails, term becomes null and control moves to the constructor
      // checks.
      term = is_list_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = concat_strings_0_0.instance.invoke(context, term);
      }
      if (term == null)
      {
        term = input;
        // A term that is not an application gets a null constructor, so it matches neither Insert
        // nor Delete and fails after the second pass.
        IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if (cons == editor_2._consInsert_1)
        {
          // map_1_0 fails if lifted936 fails on any element. The Insert branch then resets term to
          // the input and moves on.
          term = map_1_0.instance.invoke(context, input.getSubterm(0), lifted936.instance);
          if (term != null)
          {
            term = interleave_0_1.instance.invoke(context, term, editor_2.const24);
            if (term != null)
            {
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              {
                // The list is [prefix, joined text, then the tail elements], and concatenating it
                // gives the final string.
                term = factory.makeListCons(editor_2.const283, factory.makeListCons(term, (IStrategoList)editor_2.constCons13));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = input;
        }
        if (cons == editor_2._consDelete_1)
        {
          IStrategoTerm joined = null;
          term = map_1_0.instance.invoke(context, input.getSubterm(0), lifted937.instance);
          if (term != null)
          {
            term = interleave_0_1.instance.invoke(context, term, editor_2.const58);
            if (term != null)
            {
              term = concat_strings_0_0.instance.invoke(context, term);
              joined = term;
            }
          }
          // On this first pass the report's result is ignored. term goes back to the input, and a
          // failed Delete continues to the second pass.
          if (joined == null)
          {
            term = input;
            IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (frames != null)
            {
              report_with_failure_0_2.instance.invoke(context, input, editor_2.const287, frames);
            }
          }
          term = input;
          if (joined != null)
          {
            term = factory.makeListCons(editor_2.const288, factory.makeListCons(joined, (IStrategoList)editor_2.constCons13));
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
          term = input;
        }
        // Second attempt on the same input
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = input;
          term = is_list_0_0.instance.invoke(context, term);
          if (term != null)
          {
            term = concat_strings_0_0.instance.invoke(context, term);
          }
          if (term == null)
          {
            term = input;
            cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
            if (cons == editor_2._consInsert_1)
            {
              term = map_1_0.instance.invoke(context, input.getSubterm(0), lifted936.instance);
              if (term != null)
              {
                term = interleave_0_1.instance.invoke(context, term, editor_2.const24);
                if (term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    term = factory.makeListCons(editor_2.const283, factory.makeListCons(term, (IStrategoList)editor_2.constCons13));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
              term = input;
            }
            // On the second pass, any term that is not a Delete, or an Insert that failed again,
            // fails at once.
            if (cons != editor_2._consDelete_1)
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm joined = null;
            term = map_1_0.instance.invoke(context, input.getSubterm(0), lifted937.instance);
            if (term != null)
            {
              term = interleave_0_1.instance.invoke(context, term, editor_2.const58);
              if (term != null)
              {
                term = concat_strings_0_0.instance.invoke(context, term);
                joined = term;
              }
            }
            if (joined == null)
            {
              term = input;
              IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (frames != null)
              {
                report_with_failure_0_2.instance.invoke(context, input, editor_2.const287, frames);
              }
              // A failed Delete on this pass is reported a second time and then fails.
              context.popOnFailure();
              return null;
            }
            term = factory.makeListCons(editor_2.const288, factory.makeListCons(joined, (IStrategoList)editor_2.constCons13));
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    // term is non-null here: the input string, a joined list, or a Delete rendered on the second
    // pass.
    context.popOnSuccess();
    return term;
  }
}
