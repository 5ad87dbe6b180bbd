/*
 * Tries to remove the path formed from a directory and the input. Both are converted to strings,
 * passed through string_replace_0_2, and joined by concat_strings_0_0 in the order directory,
 * const199, input. The joined path gets its annotations set and is handed to empty_dir_0_0 and
 * then remove_file_0_0, each under try_1_0. The directory comes from l_365, which must be bound
 * before the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.remove_file_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.try_1_0;

@SuppressWarnings("all")
final class lifted882 extends Strategy 
{ 
  /**
   * Only read here; while it is unbound the strategy fails at once.
   */
  TermReference l_365;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm directory;
    IStrategoTerm entry;
    IStrategoTerm saved;
    IStrategoTerm frames;
    directory = null;
    // The input is kept here because term is first reused for the directory.
    entry = term;
    if(l_365.value != null)
    { term = l_365.value;
      // convert the directory to a string, reporting a failure if impossible
      saved = term;
      // The first step that succeeds does the conversion: concat_strings_0_0, then is_string_0_0,
      // int_to_string_0_0 and real_to_string_0_0, each retry starting again from saved.
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
      { term = saved;
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        { term = saved;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term == null)
          { term = saved;
            term = real_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            { term = saved;
              // All conversions failed, so the primitive fetches the stack frame names; a null,
              // non-list or empty result makes the strategy fail.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              { return null;
              }
              else 
              { frames = ((IStrategoList)term).tail();
                // Reports const196 with the frames after the first and the unconverted value; if a
                // term comes back, it continues as the converted string.
                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const196, saved);
                if(term == null)
                { return null;
                }
              }
            }
          }
        }
      }
      // Replaces const197 by const197 in the directory string; a failure here ends the strategy.
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const197, editor_2.const197);
      if(term != null)
      { directory = term;
        term = entry;
        // convert the entry to a string, reporting a failure if impossible
        saved = term;
        // Runs the same conversion chain, now on the input.
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        { term = saved;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null)
          { term = saved;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            { term = saved;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              { term = saved;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                { return null;
                }
                else 
                { frames = ((IStrategoList)term).tail();
                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const196, saved);
                  if(term == null)
                  { return null;
                  }
                }
              }
            }
          }
        }
        // In the input string, const197 is replaced by const198.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const197, editor_2.const198);
        // Joins the three-element list of directory, const199 and input into one string.
        if(term != null)
        { term = factory.makeListCons(directory,
                                      factory.makeListCons(editor_2.const199,
                                                           factory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term != null)
          { term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
            // Under try_1_0 a failing removal leaves the path as it was, so the strategy succeeds
            // even when nothing is removed; each call's result feeds the next.
            term = try_1_0.instance.invoke(context, term, empty_dir_0_0.instance);
            if(term != null)
            { term = try_1_0.instance.invoke(context, term, remove_file_0_0.instance);
              if(term != null)
              { return term;
              }
            }
          }
        }
      }
    }
    return null;
  }
}
