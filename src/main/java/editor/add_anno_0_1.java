/*
 * Prepends anno to the annotation list of the input term and returns the re-annotated term, or
 * null on failure. When the annotations are not a proper list, the stack-trace frame names are
 * passed with editor_2.const187 to report_with_failure_0_2, and every such path ends in null. The
 * body runs twice on the same input: first as a labelled block, then as a second pass that returns
 * directly. Each return is paired with popOnSuccess or popOnFailure to balance the push of the
 * strategy name.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

final class add_anno_0_1 extends Strategy 
{ public static final add_anno_0_1 instance = new add_anno_0_1();

 
  public IStrategoTerm invoke(Context context, IStrategoTerm s_356, IStrategoTerm anno)
  { final ITermFactory termFactory = context.getFactory();
    context.push("add_anno_0_1");
    
    // x_356 keeps the input so that each pass and the final annotateTerm start from it, because
    // s_356 is reused for intermediate results.
    IStrategoTerm x_356 = s_356;
    IStrategoList t_356 = s_356.getAnnotations();
    IStrategoList u_356 = null;
    first: 
    { IStrategoList w_356 = Term.checkListTail(t_356);
      if(w_356 == null)
        { // Annotations are not a proper list: report the failure with the current stack trace
          IStrategoTerm z_356 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", x_356, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(z_356 == null)
            { break first; }
          s_356 = report_with_failure_0_2.instance.invoke(context, x_356, editor_2.const187, z_356);
          if(s_356 == null)
            { break first; }
        }
      else
        { u_356 = termFactory.makeListCons(anno, w_356); }
      // Even after a successful report, u_356 is still null here, so control leaves the block and
      // falls through to the second pass.
      s_356 = x_356;
      if(u_356 != null)
        { s_356 = termFactory.annotateTerm(x_356, Term.checkListAnnos(termFactory, u_356));
          context.popOnSuccess();
          return s_356;
        }
    }
    
    // Retry the same match from the original term
    s_356 = x_356;
    IStrategoList h_356 = s_356.getAnnotations();
    IStrategoList j_356 = null;
    IStrategoList k_356 = Term.checkListTail(h_356);
    if(k_356 == null)
      { IStrategoTerm l_356 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", x_356, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(l_356 == null)
          { context.popOnFailure();
            return null;
          }
        s_356 = report_with_failure_0_2.instance.invoke(context, x_356, editor_2.const187, l_356);
        if(s_356 == null)
          { context.popOnFailure();
            return null;
          }
      }
    else
      { j_356 = termFactory.makeListCons(anno, k_356); }
    s_356 = x_356;
    if(j_356 == null)
      { context.popOnFailure();
        return null;
      }
    s_356 = termFactory.annotateTerm(x_356, Term.checkListAnnos(termFactory, j_356));
    context.popOnSuccess();
    return s_356;
  }
  
 } // add_anno_0_1
