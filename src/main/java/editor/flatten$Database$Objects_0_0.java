/*
 * Queries the database with the fixed flushed query constCons19 and keeps the rows for which
 * lifted677 succeeds. It then feeds those rows to conveyor_1_1 with lifted679, starting from the
 * database returned alongside the rows. The conveyor's result is returned, and any null step fails
 * the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Database$Objects_0_0 extends Strategy 
{ 
  public static flatten$Database$Objects_0_0 instance = new flatten$Database$Objects_0_0();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("flattenDatabaseObjects_0_0");
    IStrategoTerm rows = null;
    IStrategoTerm resultDb = null;
    IStrategoTerm db = null;
    db = term;
    term = db;
    term = execute$Query$Flushed_0_1.instance.invoke(context, term, editor_2.constCons19);
    // the flushed query yields a (rows, database) tuple
    if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) { context.popOnFailure(); return null; }
    rows = term.getSubterm(0);
    // resultDb, not the input db, is handed to the conveyor, so the conveyor starts from the
    // database the query returned.
    resultDb = term.getSubterm(1);
    term = rows;
    term = filter_1_0.instance.invoke(context, term, lifted677.instance);
    if(term == null) { context.popOnFailure(); return null; }
    term = conveyor_1_1.instance.invoke(context, term, lifted679.instance, resultDb);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
