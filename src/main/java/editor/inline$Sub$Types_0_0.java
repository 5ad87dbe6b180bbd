/*
 * Rewrites a model term of the form editor_2._consMM_1(types). It keeps the types that lifted907
 * accepts, maps lifted908 over them, and rebuilds the model from the result. The whole input model
 * is stored in a TermReference and handed to lifted908, so each type is processed with the full
 * model in view. If filtering or mapping fails, the failure is reported through
 * report_with_failure_0_2 with the current stack frame names, and the strategy returns null. Terms
 * with any other constructor also fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class inline$Sub$Types_0_0 extends Strategy 
{ 
  public static inline$Sub$Types_0_0 instance = new inline$Sub$Types_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("inlineSubTypes_0_0");
    // model starts empty, so the check below binds it to the input term.
    TermReference model = new TermReference();
    IStrategoTerm types = null;
    IStrategoTerm inlinedTypes = null;
    IStrategoTerm input = null;
    if (model.value == null)
      model.value = term;
    else 
      if (model.value != term && !model.value.match(term)) {
        context.popOnFailure();
        return null;
      }
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor()) {
      types = term.getSubterm(0);
      input = term;
      IStrategoTerm beforeInline = term;
      // filter_1_0 applies lifted907 to every element and keeps the results for the elements on
      // which it succeeds.
      term = filter_1_0.instance.invoke(context, types, lifted907.instance);
      tmpl_label_1 : {
        if (term != null) {
          lifted908 inlineStrategy = new lifted908();
          inlineStrategy.subTypes = model;
          // map_1_0 fails as a whole if lifted908 fails on any single element, so one bad type
          // sends control to the report.
          term = map_1_0.instance.invoke(context, term, inlineStrategy);
          if (term != null) {
            inlinedTypes = term;
            break tmpl_label_1;
          }
        }
        // inlining failed: report it together with the current stack trace
        term = beforeInline;
        IStrategoTerm failedTerm = null;
        IStrategoTerm frameNames = null;
        IStrategoTerm reportedTerm = null;
        failedTerm = term;
        // Fetches the names of all current stack frames for the report; if the primitive fails,
        // the strategy fails.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        frameNames = term;
        reportedTerm = failedTerm;
        term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const203, frameNames);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      } // tmpl_label_1 : 
      term = input;
      // inlinedTypes is set only when both the filter and the map succeeded. After the report
      // branch it is still null, so reaching this point without it ends in failure.
      if (inlinedTypes != null) {
        term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{inlinedTypes});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
