/*
 * Records a value for a key under a type by setting a dynamic rule, then returns the input
 * unchanged. type$Name_0_0 turns the type into a name. The tuple (name, key, value), carrying a
 * fixed annotation list, becomes the rule key, and dr_set_rule_0_3 is applied to the name with a
 * fixed term, that key and the pair (fixed term, input). If naming or setting fails, the trace
 * frame names go to report_failure_1_0 with a lifted strategy that holds a reference to the input,
 * and a successful report also returns the input. Otherwise the whole sequence runs once more.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class query$Cache$Put_0_3 extends Strategy 
{ 
  public static query$Cache$Put_0_3 instance = new query$Cache$Put_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key, IStrategoTerm value, IStrategoTerm type) {
    ITermFactory factory = context.getFactory();
    context.push("queryCachePut_0_3");
    IStrategoTerm input = term;
    IStrategoTerm typeName = null;
    IStrategoTerm ruleKey = null;
    term = type$Name_0_0.instance.invoke(context, type);
    if (term != null)
    {
      typeName = term;
      // Example: name n, key k and value v give (n, k, v), carrying the fixed annotation list, as
      // the rule key.
      term = factory.annotateTerm(factory.makeTuple(typeName, key, value), Term.checkListAnnos(factory, editor_2.constCons29));
      ruleKey = term;
      term = factory.makeTuple(editor_2.const294, input);
      term = dr_set_rule_0_3.instance.invoke(context, typeName, editor_2.const293, ruleKey, term);
      if (term != null)
      {
        term = input;
        context.popOnSuccess();
        return term;
      }
    }
    term = input;
    TermReference traceRef = new TermReference();
    if (traceRef.value == null)
    {
      traceRef.value = term;
    }
    else if (traceRef.value != term && !traceRef.value.match(term))
    {
      term = null;
    }
    if (term != null)
    {
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term != null)
      {
        lifted954 failureReport = new lifted954();
        // The report's argument strategy reaches the input through this reference field, not
        // through a parameter.
        failureReport.y_403 = traceRef;
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if (term != null)
        {
          term = input;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Second attempt on the same input
    term = input;
    typeName = null;
    ruleKey = null;
    term = type$Name_0_0.instance.invoke(context, type);
    if (term != null)
    {
      typeName = term;
      term = factory.annotateTerm(factory.makeTuple(typeName, key, value), Term.checkListAnnos(factory, editor_2.constCons29));
      ruleKey = term;
      term = factory.makeTuple(editor_2.const294, input);
      term = dr_set_rule_0_3.instance.invoke(context, typeName, editor_2.const293, ruleKey, term);
      if (term != null)
      {
        term = input;
        context.popOnSuccess();
        return term;
      }
    }
    // Second pass: unlike the first, a failure at any step from here on ends the strategy with
    // null.
    term = input;
    TermReference retryTraceRef = new TermReference();
    if (retryTraceRef.value == null)
    {
      retryTraceRef.value = term;
    }
    else if (retryTraceRef.value != term && !retryTraceRef.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    // This pass uses a different lifted class from the first, and it holds the reference in field
    // f_403.
    lifted955 retryFailureReport = new lifted955();
    retryFailureReport.f_403 = retryTraceRef;
    term = report_failure_1_0.instance.invoke(context, term, retryFailureReport);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = input;
    context.popOnSuccess();
    return term;
  }
}
