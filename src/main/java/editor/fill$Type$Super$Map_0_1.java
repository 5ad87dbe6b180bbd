package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Records, for every type stored in the given entity table, that the table's type is its super
 * type: the rule SuperType maps each discriminator value of the table to the table name without
 * its const89. flatten$Ref$Table reads it to find the table that holds a reference's owner. The
 * pending updates are flushed first and the flushed database is returned; a table that can no
 * longer be queried (one dropped for having no attribute columns) records nothing.
 */
public class fill$Type$Super$Map_0_1 extends Strategy 
{ 
  public static fill$Type$Super$Map_0_1 instance = new fill$Type$Super$Map_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm table)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("fillTypeSuperMap_0_1");
    IStrategoTerm database = term;
    // The super type name is made before anything else, so if remove$Underscore fails nothing is
    // flushed and the call fails.
    IStrategoTerm superType = remove$Underscore_0_0.instance.invoke(context, table);
    if(superType == null)
    {
      context.popOnFailure();
      return null;
    }
    // Pending updates run first, so a failed query below still hands on the flushed database.
    term = flush$Update$Cache_0_0.instance.invoke(context, database);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    database = term;
    // The distinct discriminator values are the types whose objects live in this table.
    term = termFactory.makeListCons(editor_2.const106, termFactory.makeListCons(editor_2.const86, termFactory.makeListCons(editor_2.const92, termFactory.makeListCons(table, (IStrategoList)editor_2.constCons13))));
    IStrategoTerm rows = execute$Query_0_1.instance.invoke(context, database, term);
    if(rows == null)
    {
      // A failed query is not an error here: the flushed database is returned and no rule is set.
      context.popOnSuccess();
      return database;
    }
    for(; rows.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rows).isEmpty(); rows = ((IStrategoList)rows).tail())
    {
      IStrategoTerm row = ((IStrategoList)rows).head();
      // A row that is not a non-empty list is skipped; only its first column, the type, is read.
      if(row.getTermType() != IStrategoTerm.LIST || ((IStrategoList)row).isEmpty())
        continue;
      IStrategoTerm type = ((IStrategoList)row).head();
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const108, superType});
      // The rule const107 is set with the type as key, replacing any value already set for that
      // key.
      term = dr_set_rule_0_3.instance.invoke(context, type, editor_2.const107, type, term);
      if(term == null)
      {
        // A failed rule set fails the whole call, even though the flush above has already run.
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return database;
  }
}
