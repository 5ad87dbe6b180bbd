/*
 * Computes a directory path from a two-element tuple of a base and a relative location. Each
 * element is first turned into a string, then the two are joined with const199 between them, and
 * dirname of the joined path is returned. Both elements go through the same chain of fallback
 * string conversions. Any step that returns null makes the whole strategy fail after popping its
 * stack-trace frame. The only shared state is the context's frame stack, which is pushed on entry
 * and popped once on each exit path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class get_source_dir_0_0 extends Strategy 
{ 

  public static get_source_dir_0_0 instance = new get_source_dir_0_0(); 


  /**
   * Returns null to signal failure, as every callee here does. Each return is preceded by
   * popOnFailure or popOnSuccess so the frame pushed below is always removed.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory factory = context.getFactory();
    context.push("get_source_dir_0_0");
    IStrategoTerm baseDir = null;
    IStrategoTerm relativeDir = null;
    IStrategoTerm baseString = null;
    IStrategoTerm baseInput = null;
    IStrategoTerm basePattern = null;
    IStrategoTerm relativeInput = null;
    IStrategoTerm relativePattern = null;
    // Expects a pair of (base directory, relative path)
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    { context.popOnFailure();
      return null;
    }
    baseDir = term.getSubterm(0);
    relativeDir = term.getSubterm(1);
    term = baseDir;
    IStrategoTerm beforeConcat1 = null;
    beforeConcat1 = term;
    // The first attempt treats the base as a list of strings and concatenates it. Each later
    // attempt restarts from the saved term, because a failed callee leaves term null.
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null)
    { term = beforeConcat1;
      IStrategoTerm beforeIsString1 = null;
      beforeIsString1 = term;
      term = is_string_0_0.instance.invoke(context, term);
      if (term == null)
      { term = beforeIsString1;
        IStrategoTerm beforeIntToString1 = null;
        beforeIntToString1 = term;
        // For example, a base given as the integer 42 fails both concat_strings and is_string, and
        // comes out of this call as the string "42".
        term = int_to_string_0_0.instance.invoke(context, term);
        if (term == null)
        { term = beforeIntToString1;
          IStrategoTerm beforeRealToString1 = null;
          beforeRealToString1 = term;
          term = real_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          { term = beforeRealToString1;
            IStrategoTerm failed1 = null;
            IStrategoTerm callers1 = null;
            failed1 = term;
            // When no conversion applies, the frame names are fetched so the failure can be
            // reported against the callers. tail drops the list's first frame name before it is
            // passed on.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            { context.popOnFailure();
              return null;
            }
            callers1 = ((IStrategoList)term).tail();
            // If report_failure returns a term, that term is what string_replace receives below; a
            // null from it fails the strategy.
            term = report_failure_0_2.instance.invoke(context, callers1, editor_2.const411, failed1);
            if (term == null)
            { context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    baseInput = term;
    basePattern = editor_2.const197;
    // A failing replace aborts the strategy; on success the result is kept as baseString for the
    // final concatenation.
    term = string_replace_0_2.instance.invoke(context, baseInput, basePattern, editor_2.const197);
    if (term == null)
    { context.popOnFailure();
      return null;
    }
    baseString = term;
    term = relativeDir;
    IStrategoTerm beforeConcat2 = null;
    beforeConcat2 = term;
    // The relative part runs through the same conversion chain as the base. It restarts from
    // relativeDir, since term now holds baseString.
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null)
    { term = beforeConcat2;
      IStrategoTerm beforeIsString2 = null;
      beforeIsString2 = term;
      term = is_string_0_0.instance.invoke(context, term);
      if (term == null)
      { term = beforeIsString2;
        IStrategoTerm beforeIntToString2 = null;
        beforeIntToString2 = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if (term == null)
        { term = beforeIntToString2;
          IStrategoTerm beforeRealToString2 = null;
          beforeRealToString2 = term;
          term = real_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          { term = beforeRealToString2;
            IStrategoTerm failed2 = null;
            IStrategoTerm callers2 = null;
            failed2 = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            { context.popOnFailure();
              return null;
            }
            callers2 = ((IStrategoList)term).tail();
            term = report_failure_0_2.instance.invoke(context, callers2, editor_2.const411, failed2);
            if (term == null)
            { context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    relativeInput = term;
    relativePattern = editor_2.const197;
    // In the relative string, const197 is replaced by const198.
    term = string_replace_0_2.instance.invoke(context, relativeInput, relativePattern, editor_2.const198);
    if (term == null)
    { context.popOnFailure();
      return null;
    }
    // Builds the three-element list [baseString, const199, relative string] so that one
    // concat_strings call joins them in that order.
    term = factory.makeListCons(baseString, factory.makeListCons(editor_2.const199, factory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null)
    { context.popOnFailure();
      return null;
    }
    // The joined string gets its annotations from constNil0. dirname then drops the last path
    // component, and that parent path is the result.
    term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
    term = dirname_0_0.instance.invoke(context, term);
    if (term == null)
    { context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
