package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Work of the child process in fork_3_0: h_439, then i_439 on its result; a failure of either fails
 * the child.
 */
final class lifted1031 extends Strategy 
{ 
  Strategy h_439;
  Strategy i_439;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = h_439.invoke(context, term);
    if(term == null) return null;
    // i_439 sees the result of h_439, not the child's original input.
    term = i_439.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
