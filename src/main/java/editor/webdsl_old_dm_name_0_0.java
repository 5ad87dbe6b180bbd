/*
 * Derives a file name from the application root property. The root value is converted to a string,
 * passed to string_replace with const197 as both of its arguments, and followed by the strings in
 * constCons69. The pieces are joined with concat_strings, and the result is annotated with
 * constNil0. Any failing step fails the strategy.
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
import org.strategoxt.stratego_lib.string_replace_0_2;

public class webdsl_old_dm_name_0_0 extends Strategy 
{ 
  public static webdsl_old_dm_name_0_0 instance = new webdsl_old_dm_name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();

    context.push("webdsl_old_dm_name_0_0");
    IStrategoTerm result = null;

    IStrategoTerm appRoot = null;

    result = webdsl_app_root_0_0.instance.invoke(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    appRoot = result;

    // convert the application root to a string
    result = concat_strings_0_0.instance.invoke(context, appRoot);
    if(result == null) {
      result = is_string_0_0.instance.invoke(context, appRoot);
      if(result == null) {
        result = int_to_string_0_0.instance.invoke(context, appRoot);
        if(result == null) {
          result = real_to_string_0_0.instance.invoke(context, appRoot);
          if(result == null) {
            // no conversion applies: report the failure with the current stack frames
            result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", appRoot, Term.NO_STRATEGIES, Term.NO_TERMS);
            // A missing, non-list or empty frame list fails at once, since tail needs at least one
            // element.
            if(result == null || result.getTermType() != IStrategoTerm.LIST || ((IStrategoList) result).isEmpty()) {
              context.popOnFailure();
              return null;
            }

            // tail drops the first frame name before the rest goes to report_failure with const403
            // and the root value.
            IStrategoTerm frames = ((IStrategoList) result).tail();
            result = report_failure_0_2.instance.invoke(context, frames, editor_2.const403, appRoot);
            if(result == null) {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }

    result = string_replace_0_2.instance.invoke(context, result, editor_2.const197, editor_2.const197);
    if(result == null) {
      context.popOnFailure();
      return null;
    }

    // Prepending the root string r to constCons69 [s1, s2, …] lets concat_strings produce r
    // followed by s1, s2 and so on.
    result = termFactory.makeListCons(result, (IStrategoList) editor_2.constCons69);

    result = concat_strings_0_0.instance.invoke(context, result);
    if(result == null) {
      context.popOnFailure();
      return null;
    }

    // The joined string is given the annotations from constNil0 before it is returned.
    result = termFactory.annotateTerm(result, Term.checkListAnnos(termFactory, editor_2.constNil0));

    context.popOnSuccess();
    return result;
  }

}
