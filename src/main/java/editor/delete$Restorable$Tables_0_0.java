/*
 * Runs execute$Query$Flushed_0_1 on the input with the fixed query term editor_2.constCons19. It
 * filters the returned rows with lifted1134 and then passes the survivors, together with the
 * second part of the query result, to conveyor_1_1 with lifted1136. The strategy fails if any step
 * fails or if the query result is not a pair.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class delete$Restorable$Tables_0_0 extends Strategy
{ 
  public static delete$Restorable$Tables_0_0 instance = new delete$Restorable$Tables_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("deleteRestorableTables_0_0");
    IStrategoTerm rows = null;
    IStrategoTerm rest = null;
    IStrategoTerm input = null;
    input = term;
    term = execute$Query$Flushed_0_1.instance.invoke(context, input, editor_2.constCons19);
    if (term != null)
    {
      // The query result must be a 2-tuple of rows and rest; anything else fails here instead of
      // reaching getSubterm.
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.popOnFailure();
        return null;
      }
      rows = term.getSubterm(0);
      rest = term.getSubterm(1);
      // filter keeps the results of lifted1134 for the rows where it succeeds and drops the other
      // rows.
      term = filter_1_0.instance.invoke(context, rows, lifted1134.instance);
      if (term != null)
      {
        term = conveyor_1_1.instance.invoke(context, term, lifted1136.instance, rest);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
