/*
 * Runs on$Attributes$And$Model_1_2 with a lifted784 closure that calls
 * resolve$Implicit$Attribute$Reference_0_4, passing o_306's and f_553's values as term arguments.
 * On success its result is returned. On failure the input term is captured, the stack frame names
 * are fetched, and report_failure_1_0 gets a lifted785 that logs the captured term and exits.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

// Resolves the implicit attribute reference; on failure reports the stack frames and exits.
final class lifted783 extends Strategy 
{ 
  /**
   * The four references must be set before invoke, since their values are read during the call.
   */
  TermReference k_306;
  
  TermReference m_306;
  
  TermReference o_306;
  
  TermReference f_553;


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm result = null;
    IStrategoTerm input = null;
    result = term;
    input = term;
      // A new closure per call holds these references themselves, so it reads their values only
      // when it runs.
      lifted784 resolveImplReference = new lifted784();
      resolveImplReference.owner = o_306;
      resolveImplReference.attribute = k_306;
      resolveImplReference.model = m_306;
      resolveImplReference.frame = f_553;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, resolveImplReference, o_306.value, f_553.value);
    if(term == null)
    {
      term = input;
      // A fresh reference, so its value starts null and the branch below always binds it to the
      // input term for lifted785 to log.
      TermReference failure = new TermReference();
      if(failure.value == null) failure.value = term; else if(failure.value != term && !failure.value.match(term)) return null;
      // Replaces the term with the names of the current stack frames, which report_failure_1_0
      // then receives.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) return null;
        lifted785 logAndExitRef = new lifted785();
        logAndExitRef.ref = failure;
      term = report_failure_1_0.instance.invoke(context, term, logAndExitRef);
      if(term == null) return null;
      // Even after the report, the strategy still fails, because a null result makes invoke return
      // null.
      result = null;
    }else{
      result = term;
    }
    // Restores the input term before the result check.
    term = input;
    if(result == null) return null;
    term = result;
    return term;
  }
}
