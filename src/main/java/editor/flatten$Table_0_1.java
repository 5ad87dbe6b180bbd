/*
 * Queries the rows for a table and keeps those for which lifted680 succeeds. When none remain, it
 * runs a single update built from const88 and the table name. Otherwise it conveys the kept rows
 * through lifted682, starting from the database the query returned. The result of either branch is
 * passed to fill$Type$Super$Map_0_1 with the table name and returned, and any null step fails the
 * strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class flatten$Table_0_1 extends Strategy 
{ 
  public static flatten$Table_0_1 instance = new flatten$Table_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm db)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("flattenTable_0_1");
    IStrategoTerm rows = null;
    IStrategoTerm resultDb = null;
    TermReference table = new TermReference();
    IStrategoTerm queryDb = null;
    // A fresh reference is empty, so the table term is bound here and reaches lifted682 through
    // k_241.
    if(table.value == null)
      table.value = term;
    else if(table.value != term && !table.value.match(term))
      { context.popOnFailure(); return null; }
    term = db;
    queryDb = db;
    if(table.value != null)
    {
      // Same query as flatten$Ref$Table_0_1 builds: const85, the table, then constCons13.
      term = termFactory.makeListCons(editor_2.const85, termFactory.makeListCons(table.value, (IStrategoList) editor_2.constCons13));
      term = execute$Query$Flushed_0_1.instance.invoke(context, queryDb, term);
      // the flushed query yields a (rows, database) tuple
      if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        rows = term.getSubterm(0);
        resultDb = term.getSubterm(1);
        term = filter_1_0.instance.invoke(context, rows, lifted680.instance);
        if(term != null)
        {
          IStrategoTerm filtered = term;
          IStrategoTerm emptyRows = null;
          emptyRows = term;
          // An empty filtered list, for example when lifted680 fails on every row, triggers the
          // update instead of the conveyor.
          if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
          {
            term = emptyRows;
            IStrategoTerm updateDb = null;
            term = resultDb;
            updateDb = resultDb;
            if(table.value == null) { context.popOnFailure(); return null; }
            // The update differs from the query only in its leading const88.
            term = termFactory.makeListCons(editor_2.const88, termFactory.makeListCons(table.value, (IStrategoList) editor_2.constCons13));
            term = execute$Update_0_1.instance.invoke(context, updateDb, term);
            if(term == null) { context.popOnFailure(); return null; }
          }
          else
          {
            term = filtered;
            lifted682 conveyRow = new lifted682();
            conveyRow.k_241 = table;
            term = conveyor_1_1.instance.invoke(context, term, conveyRow, resultDb);
            if(term == null) { context.popOnFailure(); return null; }
          }
          // fill$Type$Super$Map_0_1 receives the update result or the conveyor result, whichever
          // branch ran.
          term = fill$Type$Super$Map_0_1.instance.invoke(context, term, table.value);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
