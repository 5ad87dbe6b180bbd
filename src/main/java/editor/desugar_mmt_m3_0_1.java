/*
 * Annotates the term argument s_0_0 with addresses, then rewrites the input top-down with
 * lifted767, which is handed those addresses through a shared TermReference. The annotation runs
 * first, so the reference is filled before the traversal starts. If annotation fails, a report is
 * made with the current stack frame names, and the traversal still runs only if that report
 * returns a term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar_mmt_m3_0_1 extends Strategy 
{ 
  public static desugar_mmt_m3_0_1 instance = new desugar_mmt_m3_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm trm, IStrategoTerm s_0_0)
  {
    IStrategoTerm term_0_1 = trm;
    context.push("desugar_mmt_m3_0_1");
    // holds the annotated addresses for the lifted traversal strategy
    TermReference localVar_0_0 = new TermReference();
    IStrategoTerm localVar_0_1 = term_0_1;
    main_block: {
      // annotate$Addresses_0_1 runs on s_0_0, not on the input, with editor_2.const127 as its
      // argument. The input is restored after the block.
      term_0_1 = annotate$Addresses_0_1.instance.invoke(context, s_0_0, editor_2.const127);
      if (term_0_1 != null) {
        if (localVar_0_0.value == null) {
          localVar_0_0.value = term_0_1;
          break main_block;
        }
        if (localVar_0_0.value == term_0_1 || localVar_0_0.value.match(term_0_1)) {
          break main_block;
        }
      }
      term_0_1 = localVar_0_1;
      term_0_1 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term_0_1, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term_0_1 == null) {
        context.popOnFailure();
        return null;
      }
      term_0_1 = report_with_failure_0_2.instance.invoke(context, localVar_0_1, editor_2.const128, term_0_1);
      if (term_0_1 == null) {
        context.popOnFailure();
        return null;
      }
    }
    term_0_1 = localVar_0_1;
    lifted767 tempVar_0_1_1 = new lifted767();
    tempVar_0_1_1.desugarArg = localVar_0_0;
    // topdown_1_0 applies lifted767 to the input and then to each subterm from the root down. The
    // strategy fails if that application fails at any node.
    term_0_1 = topdown_1_0.instance.invoke(context, term_0_1, tempVar_0_1_1);
    if (term_0_1 != null)
    {
      context.popOnSuccess();
      return term_0_1;
    }
    context.popOnFailure();
    return null;
  }
}
