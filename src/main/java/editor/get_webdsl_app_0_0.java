/*
 * Loads an application from the project described by the input term. The properties are loaded,
 * and the application's root directory and name are read and turned into strings. A file path is
 * assembled from them, and that file is parsed, simplified, has its modules imported, and is
 * rewritten top-down by lifted1138. The steps run in sequence, each taking the previous result as
 * its current term, except that appDir is saved and reused as the input for the second root lookup
 * and the name lookup. Any failing step jumps to one block that reports the original input with
 * const399 and the stack frames, after which the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.topdown_1_0;
import org.strategoxt.stratego_lib.try_1_0;
import org.webdsl.webdsl_front.set_appname_0_0;
import org.webdsl.webdsl_front.xtc_parse_webdsl_0_0;
import org.webdsl.webdsl_generator.import_modules_0_0;
import org.webdsl.webdsl_generator.simplify_application_constructor_0_0;

public class get_webdsl_app_0_0 extends Strategy 
{ 

  public static get_webdsl_app_0_0 instance = new get_webdsl_app_0_0(); 


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory factory = context.getFactory();
    context.push("get_webdsl_app_0_0");
    IStrategoTerm app = null;
    IStrategoTerm original = null;
    // The input is kept so the failure report and the final restore can use it after term has been
    // overwritten.
    original = term;
    IStrategoTerm appDir = null;
    IStrategoTerm rootString = null;
    IStrategoTerm rootInput = null;
    IStrategoTerm rootPattern = null;
    IStrategoTerm dirRootInput = null;
    IStrategoTerm dirRootPattern = null;
    IStrategoTerm nameInput = null;
    IStrategoTerm namePattern = null;
    // Its null result is checked only inside the failure block, so a failed property load is
    // reported like any later failure.
    term = webdsl_load_properties_0_0.instance.invoke(context, term);
    // Two nested labels give a guarded choice. break failure jumps to the reporting code below,
    // while break success skips it with app already set.
    success:
    { failure:
      { if (term == null)
        { break failure;
        }
        term = webdsl_app_root_0_0.instance.invoke(context, term);
        if (term == null)
        { break failure;
        }
        IStrategoTerm beforeConcat1 = null;
        beforeConcat1 = term;
        // Converts the root to a string by trying concat_strings, is_string, int_to_string and
        // real_to_string in turn, each starting from the saved term. If all of them fail,
        // report_failure is called with const395 and the caller frames, and a null from that call
        // lands in the failure block.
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
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                { break failure;
                }
                callers1 = ((IStrategoList)term).tail();
                term = report_failure_0_2.instance.invoke(context, callers1, editor_2.const395, failed1);
                if (term == null)
                { break failure;
                }
              }
            }
          }
        }
        rootInput = term;
        rootPattern = editor_2.const197;
        term = string_replace_0_2.instance.invoke(context, rootInput, rootPattern, editor_2.const197);
        if (term == null)
        { break failure;
        }
        // Puts the root string in front of the elements of constCons66 so that concat_strings
        // joins them into one path string.
        term = factory.makeListCons(term, (IStrategoList)editor_2.constCons66);
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
        { break failure;
        }
        term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
        // try makes empty_dir optional. If empty_dir fails, the joined string passes through
        // unchanged, so appDir is either empty_dir's result or the path itself.
        term = try_1_0.instance.invoke(context, term, empty_dir_0_0.instance);
        if (term == null)
        { break failure;
        }
        appDir = term;
        // The root is looked up again, this time from appDir rather than from the loaded
        // properties, and is converted with the same fallback chain.
        term = webdsl_app_root_0_0.instance.invoke(context, term);
        if (term == null)
        { break failure;
        }
        IStrategoTerm beforeConcat2 = null;
        beforeConcat2 = term;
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
                { break failure;
                }
                callers2 = ((IStrategoList)term).tail();
                term = report_failure_0_2.instance.invoke(context, callers2, editor_2.const395, failed2);
                if (term == null)
                { break failure;
                }
              }
            }
          }
        }
        dirRootInput = term;
        dirRootPattern = editor_2.const197;
        term = string_replace_0_2.instance.invoke(context, dirRootInput, dirRootPattern, editor_2.const197);
        if (term == null)
        { break failure;
        }
        rootString = term;
        term = appDir;
        // appDir is restored as the current term because the name is read from it, not from
        // rootString.
        term = webdsl_app_name_0_0.instance.invoke(context, term);
        if (term == null)
        { break failure;
        }
        IStrategoTerm beforeConcat3 = null;
        beforeConcat3 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
        { term = beforeConcat3;
          IStrategoTerm beforeIsString3 = null;
          beforeIsString3 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null)
          { term = beforeIsString3;
            IStrategoTerm beforeIntToString3 = null;
            beforeIntToString3 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            { term = beforeIntToString3;
              IStrategoTerm beforeRealToString3 = null;
              beforeRealToString3 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if (term == null)
              { term = beforeRealToString3;
                IStrategoTerm failed3 = null;
                IStrategoTerm callers3 = null;
                failed3 = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                { break failure;
                }
                callers3 = ((IStrategoList)term).tail();
                term = report_failure_0_2.instance.invoke(context, callers3, editor_2.const395, failed3);
                if (term == null)
                { break failure;
                }
              }
            }
          }
        }
        nameInput = term;
        namePattern = editor_2.const197;
        // Every const197 in the name string becomes const397 before the name is joined into the
        // path.
        term = string_replace_0_2.instance.invoke(context, nameInput, namePattern, editor_2.const397);
        if (term == null)
        { break failure;
        }
        // The path is rootString, then const199, then the name, followed by the elements of
        // constCons67, all concatenated into one string.
        term = factory.makeListCons(rootString, factory.makeListCons(editor_2.const199, factory.makeListCons(term, (IStrategoList)editor_2.constCons67)));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
        { break failure;
        }
        // Wrapping the string in FILE gives set_appname a file term. set_appname runs before
        // parsing, and its result is what xtc_parse_webdsl receives.
        term = factory.makeAppl(editor_2._consFILE_1, new IStrategoTerm[] { factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0)) });
        term = set_appname_0_0.instance.invoke(context, term);
        if (term == null)
        { break failure;
        }
        term = xtc_parse_webdsl_0_0.instance.invoke(context, term);
        if (term == null)
        { break failure;
        }
        // The parsed tree is simplified, then import_modules brings in its modules. topdown then
        // applies lifted1138 at every node, so a node where lifted1138 fails makes the whole
        // traversal fail.
        term = simplify_application_constructor_0_0.instance.invoke(context, term);
        if (term == null)
        { break failure;
        }
        term = import_modules_0_0.instance.invoke(context, term);
        if (term == null)
        { break failure;
        }
        term = topdown_1_0.instance.invoke(context, term, lifted1138.instance);
        if (term == null)
        { break failure;
        }
        // This is the only assignment to app, and it is reached only when every step above
        // succeeded.
        app = term;
        break success;
      }
      // Any failure above is reported together with the current stack trace
      term = original;
      IStrategoTerm reported = null;
      IStrategoTerm frames = null;
      // Here the frame list is passed whole, without the list and non-empty checks used in the
      // conversion chains.
      reported = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
      frames = term;
      // Even when the report returns a term, control falls through to the app check below, which
      // fails because app is still null.
      term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const399, frames);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
    }
    // term is reset to the input before the check, and on success it is replaced by app, so no
    // intermediate term is ever returned.
    term = original;
    if (app == null)
    { context.popOnFailure();
      return null;
    }
    term = app;
    context.popOnSuccess();
    return term;
  }
}
