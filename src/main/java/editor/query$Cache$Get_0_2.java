/*
 * Looks up a cached query result for a key under a type. type$Name_0_0 turns the type into a name,
 * and the tuple (name, key, input) is passed to $Query$Cache_0_0, whose result is returned. If
 * naming fails, the trace frame names go to report_with_failure_0_2 with a fixed message term. On
 * the first pass that report's result is ignored. The sequence then runs again on the input, and
 * this time a failed name always ends in null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class query$Cache$Get_0_2 extends Strategy 
{ 
  public static query$Cache$Get_0_2 instance = new query$Cache$Get_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key, IStrategoTerm type) {
    ITermFactory factory = context.getFactory();
    context.push("queryCacheGet_0_2");
    IStrategoTerm input = term;
    IStrategoTerm typeName = null;
    term = type$Name_0_0.instance.invoke(context, type);
    if (term != null)
    {
      typeName = term;
    }
    else
    {
      term = input;
      // The frame names come from the trace the context has built, including the frame pushed
      // above, so the report can show where naming failed.
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (frames != null)
      {
        report_with_failure_0_2.instance.invoke(context, input, editor_2.const296, frames);
      }
    }
    term = input;
    if (typeName != null)
    {
      // Example: with name n, key k and subject s, the cache receives (n, k, s), so the same key
      // under another type or subject is a separate lookup.
      term = factory.makeTuple(typeName, key, input);
      term = $Query$Cache_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Second attempt on the same input
    term = input;
    typeName = null;
    term = type$Name_0_0.instance.invoke(context, type);
    if (term != null)
    {
      typeName = term;
    }
    else
    {
      term = input;
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (frames == null)
      {
        context.popOnFailure();
        return null;
      }
      term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const296, frames);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = input;
    if (typeName != null)
    {
      term = factory.makeTuple(typeName, key, input);
      term = $Query$Cache_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
