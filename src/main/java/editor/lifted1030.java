package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Work of the child process in fork_and_wait_extended_3_0: z_438, then a_439 on its result; a
 * failure of either fails the child.
 */
final class lifted1030 extends Strategy 
{ 
  Strategy z_438;
  Strategy a_439;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = z_438.invoke(context, term);
    if(term == null) return null;
    // a_439 sees the result of z_438, not the child's original input.
    term = a_439.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
