/*
 * Runs the fixed flushed query constCons19 on the database and keeps the rows for which lifted683
 * succeeds. Those rows pass through conveyor_1_1 with lifted685, starting from the database
 * returned with the rows. Only the step strategies differ from flatten$Database$Objects_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Database$Refs_0_0 extends Strategy 
{ 
  public static flatten$Database$Refs_0_0 instance = new flatten$Database$Refs_0_0();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("flattenDatabaseRefs_0_0");
    IStrategoTerm rows = null;
    IStrategoTerm resultDb = null;
    IStrategoTerm db = null;
    db = term;
    term = db;
    term = execute$Query$Flushed_0_1.instance.invoke(context, term, editor_2.constCons19);
    // the flushed query yields a (rows, database) tuple
    if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) { context.popOnFailure(); return null; }
    rows = term.getSubterm(0);
    resultDb = term.getSubterm(1);
    term = rows;
    // filter keeps lifted683's result for each row it succeeds on; if it succeeds on none, the
    // conveyor receives an empty list rather than the strategy failing here.
    term = filter_1_0.instance.invoke(context, term, lifted683.instance);
    if(term == null) { context.popOnFailure(); return null; }
    term = conveyor_1_1.instance.invoke(context, term, lifted685.instance, resultDb);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
