package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Right-hand side of the TempFilePool rule: the stored pool of temp files, whatever the term it is
 * applied to.
 */
public class aux_$Temp$File$Pool_0_1 extends Strategy 
{ 
  public static aux_$Temp$File$Pool_0_1 instance = new aux_$Temp$File$Pool_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm pool)
  {
    context.push("aux_TempFilePool_0_1");
    // The input term is dropped without any check, so this strategy never fails and returns pool
    // as given.
    term = pool;
    context.popOnSuccess();
    return term;
  }
}
