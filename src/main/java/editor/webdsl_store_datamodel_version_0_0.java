/*
 * Takes a 2-tuple (a, b), builds an output directory path from the loaded properties and the
 * application root, and opens two files under it with mode const281. The first component,
 * rewritten topdown with lifted1140, is written to the first handle, and the second component is
 * written as text to the second handle. Both handles are then closed. Any failing step jumps to a
 * failure report instead of aborting the strategy. Whether or not storing worked, the result is
 * webdsl_old_dm_name applied to the original tuple.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.topdown_1_0;
import org.strategoxt.stratego_lib.write_to_stream_0_0;

public class webdsl_store_datamodel_version_0_0 extends Strategy 
{ 

  public static webdsl_store_datamodel_version_0_0 instance = new webdsl_store_datamodel_version_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("webdsl_store_datamodel_version_0_0");
    IStrategoTerm tmp_1_0 = null;
    IStrategoTerm tmp_1_1 = null;
    IStrategoTerm tmp_2_0 = null;
    IStrategoTerm tmp_3_0 = null;
    IStrategoTerm tmp_4_0 = null;
    // Any input other than a 2-tuple fails at once, with nothing loaded, opened or written.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      tmp_1_0 = term.getSubterm(0);
      tmp_1_1 = term.getSubterm(1);
      tmp_4_0 = term;
      tmp_2_0 = term;
      IStrategoTerm tmp_5_0 = null;
      IStrategoTerm tmp_6_0 = null;
      IStrategoTerm tmp_7_0 = null;
      IStrategoTerm tmp_8_0 = null;
      stored:
      {
        // any failing step below leads to the failure report after this block
        failed:
        {
          term = webdsl_load_properties_0_0.instance.invoke(context, term);
          if(term == null) break failed;
          term = webdsl_app_root_0_0.instance.invoke(context, term);
          if(term == null) break failed;
          tmp_6_0 = term;
          // The application root is turned into a string by the first of these that succeeds:
          // concat_strings, is_string (kept as is), int_to_string, then real_to_string. tmp_6_0
          // restores the root before each later attempt.
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = tmp_6_0;
            tmp_6_0 = term;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = tmp_6_0;
              tmp_6_0 = term;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = tmp_6_0;
                tmp_6_0 = term;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = tmp_6_0;
                  IStrategoTerm tmp_10_0 = null;
                  IStrategoList id_rhs_11 = null;
                  IStrategoTerm id_rhs_12 = null;
                  tmp_10_0 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || (term.getTermType()!=IStrategoTerm.LIST) || ((IStrategoList)term).isEmpty())
                  {
                    break failed;
                  }
                  // The tail drops the first frame name, and report_failure receives the remaining
                  // frames with const400 and the unconverted root. If that call also fails,
                  // control goes to the failure report.
                  id_rhs_12 = ((IStrategoList)(term)).tail();
                  id_rhs_11 = ((IStrategoList)(id_rhs_12));
                  term = report_failure_0_2.instance.invoke(context, id_rhs_11, editor_2.const400, tmp_10_0);
                  if(term == null) break failed;
                }
              }
            }
          }
          tmp_8_0 = term;
          tmp_5_0 = editor_2.const197;
          term = string_replace_0_2.instance.invoke(context, tmp_8_0, tmp_5_0, editor_2.const197);
          if(term == null) break failed;
          // The root string becomes the head of constCons68's list, and concatenating that list
          // gives the directory path.
          term = factory.makeListCons(term, (IStrategoList)(editor_2.constCons68));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null) break failed;
          // The concatenated string's annotations are replaced with those built from constNil0
          // before the path is used.
          term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
          term = ensure_dir_exists_0_0.instance.invoke(context, term);
          if(term == null) break failed;
          // The handle returned here is kept in tmp_3_0 and is also the input to the text variant,
          // whose own handle is kept in tmp_7_0. The writes and closes use these two handles.
          term = webdsl_open_old_dm_file_0_1.instance.invoke(context, term, editor_2.const281);
          if(term == null) break failed;
          tmp_3_0 = term;
          term = webdsl_open_old_dm_file_text_0_1.instance.invoke(context, term, editor_2.const281);
          if(term == null) break failed;
          tmp_7_0 = term;
          term = topdown_1_0.instance.invoke(context, tmp_1_0, lifted1140.instance);
          if(term == null) break failed;
          term = factory.makeTuple(tmp_3_0, term);
          term = write_to_stream_0_0.instance.invoke(context, term);
          if(term == null) break failed;
          // fputs takes (string, stream), so the second tuple component goes to the handle from
          // the text variant.
          term = factory.makeTuple(tmp_1_1, tmp_7_0);
          term = fputs_0_0.instance.invoke(context, term);
          if(term == null) break failed;
          term = fclose_0_0.instance.invoke(context, tmp_3_0);
          if(term == null) break failed;
          term = fclose_0_0.instance.invoke(context, tmp_7_0);
          if(term == null) break failed;
          // Skips the failure report when every step succeeded.
          break stored;
        }
        // The original tuple is restored, because a failed step leaves term null and
        // report_with_failure needs the tuple together with the current frame names.
        term = tmp_2_0;
        IStrategoTerm tmp_11_0 = null;
        tmp_11_0 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        term = report_with_failure_0_2.instance.invoke(context, tmp_11_0, editor_2.const402, term);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      // Reached after either a successful store or a failure report that succeeded, so the name
      // lookup always sees the original tuple.
      term = tmp_4_0;
      term = webdsl_old_dm_name_0_0.instance.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
