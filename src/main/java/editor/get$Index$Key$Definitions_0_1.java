/*
 * Collects definitions from the members of a term built with _consType_3 whose second subterm has
 * constructor _consNone_0. The third subterm goes through filter_1_0 with lifted925, then
 * filter_1_0 with lifted926, then map_1_0 with lifted927 (which receives the strategy's term
 * argument through boundRef), and finally map_1_0 with lifted928.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Index$Key$Definitions_0_1 extends Strategy 
{
  
  public static get$Index$Key$Definitions_0_1 instance = new get$Index$Key$Definitions_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refTerm)
  {
    TermReference boundRef = new TermReference(refTerm);
    context.push("getIndexKeyDefinitions_0_1");
    IStrategoTerm members = null;
    IStrategoTerm definitions = null;
    IStrategoTerm original = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor()) {
      IStrategoTerm second = term.getSubterm(1);
      if(second.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)second).getConstructor()) {
        members = term.getSubterm(2);
        original = term;
        IStrategoTerm beforeFilter = term;
        // Filtering starts from the members list, not the whole term; the whole term stays in
        // beforeFilter for the failure report.
        term = filter_1_0.instance.invoke(context, members, lifted925.instance);
        l1: {
          if(term != null) {
            term = filter_1_0.instance.invoke(context, term, lifted926.instance);
            if(term != null) {
              lifted927 withRef = new lifted927();
              withRef.b_377 = boundRef;
              term = map_1_0.instance.invoke(context, term, withRef);
              if(term != null) {
                term = map_1_0.instance.invoke(context, term, lifted928.instance);
                if(term != null) {
                  definitions = term;
                  break l1;
                }
              }
            }
          }
          // on failure, report with the current stack trace
          term = beforeFilter;
          // If any stage returned null, the whole term goes to report_with_failure_0_2 with
          // editor_2.const233 and the current stack frame names. A null from the frame lookup or
          // from the report fails at once.
          IStrategoTerm failed = null;
          IStrategoTerm frames = null;
          IStrategoTerm reported = null;
          failed = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
              Term.NO_TERMS);
          if(term == null) {
            context.popOnFailure();
            return null;
          }
          frames = term;
          reported = failed;
          term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const233, frames);
          if(term == null) {
            context.popOnFailure();
            return null;
          }
        }
        term = original;
        // definitions is still null after the reporting branch, so a report that returns still
        // ends in failure below.
        if(definitions != null) {
          term = definitions;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Terms of any other shape fail here without a report.
    context.popOnFailure();
    return null;
  }

  
}
