/*
 * Derives a column name from the column term and runs one update that combines that name, the
 * column and the table. The name comes from pairing the column with a fixed term, splitting with
 * split_before, keeping the second component and passing it to remove$Underscore. A step that
 * yields null pops the frame with popOnFailure and returns null, so no update runs unless the name
 * was derived.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.split_before_0_0;

public class flatten$Column_0_2 extends Strategy 
{ 
  public static flatten$Column_0_2 instance = new flatten$Column_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm db, IStrategoTerm table)
  {
    ITermFactory termFactory = context.getFactory();
    // Every exit below must end with popOnSuccess or popOnFailure to balance this push.
    context.push("flattenColumn_0_2");
    IStrategoTerm updateDb = null;
    IStrategoTerm columnName = null;
    IStrategoTerm column = null;
    column = term;
    term = column;
    term = termFactory.makeTuple(term, editor_2.const89);
    term = split_before_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }
    term = snd_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }
    term = remove$Underscore_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }
    updateDb = db;
    columnName = term;
    term = editor_2.const95;
    // Ten elements are consed onto constCons20: fixed parts around columnName, the table and the
    // column, which appears twice. The cons order fixes where each value lands in the update.
    term = termFactory.makeListCons(term, termFactory.makeListCons(editor_2.const94, termFactory.makeListCons(columnName, termFactory.makeListCons(editor_2.const93, termFactory.makeListCons(column, termFactory.makeListCons(editor_2.const92, termFactory.makeListCons(table, termFactory.makeListCons(editor_2.const53, termFactory.makeListCons(editor_2.const91, termFactory.makeListCons(column, (IStrategoList) editor_2.constCons20))))))))));
    term = execute$Update_0_1.instance.invoke(context, updateDb, term);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
