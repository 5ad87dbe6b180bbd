/*
 * Opens a file whose name is derived from the input term, with w0 passed along to fopen, and turns
 * a failed open into a call to the error strategy errf instead of failing outright.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fopen_0_0;

public class webdsl_open_old_dm_file_text_0_1 extends Strategy 
{ 

  public static webdsl_open_old_dm_file_text_0_1 instance = new webdsl_open_old_dm_file_text_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm w0)
  {
    ITermFactory factory = context.getFactory();
    // Each return path below pops this frame exactly once, so the context's frame stack stays
    // balanced whether the strategy succeeds or fails.
    context.push("webdsl_open_old_dm_file_text_0_1");
    term = webdsl_old_dm_name_text_0_0.instance.invoke(context, term);
    if(term==null) { context.popOnFailure(); return null; }
    // fopen receives the pair (name, w0), with w0 forwarded unchanged.
    term = factory.makeTuple(term, w0);
    // A failed fopen leaves term null, so the pair is kept here for the error path.
    IStrategoTerm tmp_1_0 = term;
    term = fopen_0_0.instance.invoke(context, term);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    else
      term = tmp_1_0;
    IStrategoTerm tmp_2_0 = null;
    tmp_2_0 = term;
    // errf gets the same (name, w0) pair plus const407, and its result becomes this strategy's
    // result, so the strategy fails only when errf also fails.
    term = errf_0_1.instance.invoke(context, tmp_2_0, editor_2.const407);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
