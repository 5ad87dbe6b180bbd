package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Takes a 5-element tuple and returns a pair: a path string built from three derived parts, as in
 * editor_wdldm2m3_0_0 but with its own file name tail, and the transformation that turns the
 * stored data model into the current one. Fails on any other input, and when the transformation
 * found does not turn the stored model into the current one.
 */
public class editor_detect_transformation_0_0 extends Strategy 
{ 
  /**
   * One shared instance serves every call; all state lives in locals of invoke.
   */
  public static editor_detect_transformation_0_0 instance = new editor_detect_transformation_0_0();

   @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("editor_detect_transformation_0_0");
    IStrategoTerm y_464 = null;
    IStrategoTerm z_464 = null;
    IStrategoTerm a_465 = null;
    IStrategoTerm b_465 = null;
    IStrategoTerm h_466 = null;
    
    // Only a tuple of exactly five subterms is handled. Any other term fails at the end with the
    // context stack popped.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      // Subterm 3 is the path of the file open in the editor, subterm 4 the project path; the ast
      // is not read.
      a_465 = term.getSubterm(3);
      y_464 = term.getSubterm(4);
      // Kept so that term can be reset to the input tuple after the inner block.
      h_466 = term;
      
      {
        // The tuple is kept because term becomes the properties next, while the stored model is
        // read from the tuple.
        IStrategoTerm i5 = term;
        IStrategoTerm l_466 = null;
        IStrategoTerm o_466 = null;
        IStrategoTerm s_466 = null;
        IStrategoTerm p_466 = null;
        IStrategoTerm g_465 = null;
        IStrategoTerm i_465 = null;
        IStrategoTerm j_465 = null;
        IStrategoTerm q_465 = null;
        IStrategoTerm s_465 = null;
        IStrategoTerm t_465 = null;
        IStrategoTerm a_466 = null;
        IStrategoTerm d_466 = null;
        IStrategoTerm e_466 = null;
        // This is a reference, not a plain local, because the abbreviating strategy below reads
        // the stored model through it.
        TermReference oldModel = new TermReference();
        IStrategoTerm newModel = null;
        IStrategoTerm trafo = null;
        term = webdsl_load_properties_0_0.instance.invoke(context, term);
        
        c6: {
          
          c7: {
            // Any failed step inside c7 leaves the block early. Control then reaches the reporting
            // path after c7, and b_465 stays null.
            if (term == null)
              break c7;
            // The properties stay in l_466; get_app_0_1 and the root and name lookups read them.
            l_466 = term;
            // The stored data model is read and desugared by webdsl_old_dm_0_0, which loads the
            // properties from the input tuple itself.
            term = webdsl_old_dm_0_0.instance.invoke(context, i5);
            if (term == null)
              break c7;
            oldModel.value = term;
            // The project path (subterm 4) comes before the editor file path (subterm 3).
            term = termFactory.makeTuple(new IStrategoTerm[]{y_464, a_465});
            term = get_source_dir_0_0.instance.invoke(context, term);
            if (term == null)
              break c7;
            // The properties go in as the argument, the source dir as the current term.
            term = get_app_0_1.instance.invoke(context, l_466, term);
            if (term == null)
              break c7;
            // The current model goes through the same desugaring as the stored one, so that an
            // unchanged application gives two equal models.
            term = desugar$M3_0_0.instance.invoke(context, term);
            if (term == null)
              break c7;
            newModel = term;
            term = debug_1_0.instance.invoke(context, editor_2.const4, lifted1124.instance);
            if (term == null)
              break c7;
            // The current term is not read; the pair (old, new) is what is derived.
            term = weigh_and_derive_transformation_0_2.instance.invoke(context, term, oldModel.value, newModel);
            if (term == null)
              break c7;
            // trafo is checked in its full form; only after the check is it abbreviated.
            trafo = term;
            // Replaying the transformation on the stored model must give the current model; when it
            // does not, the incorrect transformation is reported and the builder fails.
            term = transform$For$Detection_0_1.instance.invoke(context, trafo, oldModel.value);
            if (term != null)
            {
              // A replay that fails skips the comparison and goes straight to the report, the same
              // as an unequal result.
              term = termFactory.makeTuple(new IStrategoTerm[]{term, newModel});
              term = eq_0_0.instance.invoke(context, term);
            }
            if (term == null)
            {
              term = report$Incorrect$Trafo_0_0.instance.invoke(context, trafo);
              if (term == null)
                break c7;
            }
            // The paths are abbreviated against the stored model, the one they are read back
            // against, and then neighbouring transformations with the same first step, such as
            // the same entity, are grouped inside the list.
            lifted765 sugar = new lifted765();
            sugar.sugarArg = oldModel;
            // topdown applies the strategy to a term before its subterms and fails if it fails on
            // any of them. The strategy must therefore also succeed on terms it leaves as they
            // are.
            term = topdown_1_0.instance.invoke(context, trafo, sugar);
            if (term == null)
              break c7;
            term = $Transformation$List_1_0.instance.invoke(context, term, localize_transformation_0_0.instance);
            if (term == null)
              break c7;
            z_464 = term;
            // The directory is that of the editor file, not the project path.
            term = dirname_0_0.instance.invoke(context, a_465);
            if (term == null)
              break c7;
            // Convert to a string, reporting a failure if no conversion applies
            IStrategoTerm dirTerm = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              // Each attempt starts again from dirTerm, since a failed call leaves term null.
              term = dirTerm;
              term = is_string_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = dirTerm;
                term = int_to_string_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = dirTerm;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = dirTerm;
                    IStrategoTerm c_465 = null;
                    IStrategoTerm d_465 = null;
                    IStrategoTerm f_465 = null;
                    c_465 = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    // The trace must be a non-empty list; its first frame name is dropped and the
                    // rest goes into the report.
                    if (!(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
                      break c7;
                    d_465 = ((IStrategoList)term).tail();
                    f_465 = d_465;
                    // If this report returns, its result is used as the directory string.
                    term = report_failure_0_2.instance.invoke(context, f_465, editor_2.const354, c_465);
                    if (term == null)
                      break c7;
                  }
                }
              }
            }
            i_465 = term;
            g_465 = editor_2.const197;
            j_465 = i_465;
            term = string_replace_0_2.instance.invoke(context, j_465, g_465, editor_2.const197);
            if (term == null)
              break c7;
            o_466 = term;
            // Root and name are read from the loaded properties.
            term = l_466;
            // The properties are saved again because term holds each lookup's result in turn.
            s_466 = l_466;
            term = webdsl_app_root_0_0.instance.invoke(context, term);
            if (term == null)
              break c7;
            IStrategoTerm rootTerm = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              // This is the same conversion chain as for the directory, restarting from rootTerm
              // on each attempt.
              term = rootTerm;
              term = is_string_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = rootTerm;
                term = int_to_string_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = rootTerm;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = rootTerm;
                    IStrategoTerm m_465 = null;
                    IStrategoTerm n_465 = null;
                    IStrategoTerm p_465 = null;
                    m_465 = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (!(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
                      break c7;
                    n_465 = ((IStrategoList)term).tail();
                    p_465 = n_465;
                    term = report_failure_0_2.instance.invoke(context, p_465, editor_2.const354, m_465);
                    if (term == null)
                      break c7;
                  }
                }
              }
            }
            s_465 = term;
            q_465 = editor_2.const197;
            t_465 = s_465;
            // In the root string, every occurrence of const197 is replaced by const344.
            term = string_replace_0_2.instance.invoke(context, t_465, q_465, editor_2.const344);
            if (term == null)
              break c7;
            p_466 = term;
            term = s_466;
            term = webdsl_app_name_0_0.instance.invoke(context, term);
            if (term == null)
              break c7;
            IStrategoTerm nameTerm = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              // This is the same conversion chain again, for the name, restarting from nameTerm on
              // each attempt.
              term = nameTerm;
              term = is_string_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = nameTerm;
                term = int_to_string_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = nameTerm;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = nameTerm;
                    IStrategoTerm w_465 = null;
                    IStrategoTerm x_465 = null;
                    IStrategoTerm z_465 = null;
                    w_465 = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (!(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
                      break c7;
                    x_465 = ((IStrategoList)term).tail();
                    z_465 = x_465;
                    term = report_failure_0_2.instance.invoke(context, z_465, editor_2.const354, w_465);
                    if (term == null)
                      break c7;
                  }
                }
              }
            }
            d_466 = term;
            a_466 = editor_2.const197;
            e_466 = d_466;
            // In the name string, every occurrence of const197 is replaced by const345.
            term = string_replace_0_2.instance.invoke(context, e_466, a_466, editor_2.const345);
            if (term == null)
              break c7;
            // The final string is the concatenation of dir part, const199, root part, const199,
            // name part, and then the elements of constCons63.
            term = termFactory.makeListCons(o_466, termFactory.makeListCons(editor_2.const199, termFactory.makeListCons(p_466, termFactory.makeListCons(editor_2.const199, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons63)))));
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
              break c7;
            // The annotations of the result are replaced by constNil0.
            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
            b_465 = term;
            // Success records the string in b_465 and skips the failure report below.
            break c6;
          }
          // This is the failure path. The original tuple is restored so the report names the
          // input. Even if the report succeeds, b_465 is still null and the check below fails.
          term = i5;
          IStrategoTerm f_466 = null;
          IStrategoTerm g_466 = null;
          IStrategoTerm v_466 = null;
          f_466 = term;
          // The trace is taken with the input tuple as the current term, and the report gets both
          // the tuple and the trace.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          
          if (!(term != null))
          {
            context.popOnFailure();
            return null;
          }
          g_466 = term;
          v_466 = f_466;
          term = report_with_failure_0_2.instance.invoke(context, v_466, editor_2.const357, g_466);
          
          if (!(term != null))
          {
            context.popOnFailure();
            return null;
          }
        }
      }
      
      // The term is reset to the input tuple, so nothing from the inner block leaks into a
      // failure.
      term = h_466;
      
      // Both the built string and the transformation must exist. z_464 is set only once the
      // transformation has been checked and abbreviated.
      if (!(b_465 != null && z_464 != null))
      {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeTuple(new IStrategoTerm[]{b_465, z_464});
      // Every exit pops exactly once, which balances the push made at entry.
      context.popOnSuccess();
      return term;
    }
    
    context.popOnFailure();
    return null;
  }
}
