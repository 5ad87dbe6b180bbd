package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Shortens a list of queries before it runs: neighbouring Insert terms become one Insert of all
 * their rows, and neighbouring Delete terms one Delete, so each run of them is a single statement.
 * Strings and string lists stay as they are, and the order of the statements is kept.
 */
public class optimize$Query$List_0_0 extends Strategy 
{ 
  public static optimize$Query$List_0_0 instance = new optimize$Query$List_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("optimizeQueryList_0_0");
    // Only a list of queries is optimized; any other term fails.
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> queries = new ArrayList<IStrategoTerm>();
    for(IStrategoList rest = (IStrategoList)term; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm query = rest.head();
      // cons is null for strings and string lists, so they never join and they end a run. An
      // Insert followed by a Delete stays as two statements, because the constructors differ.
      IStrategoConstructor cons = query.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)query).getConstructor() : null;
      // last is -1 while nothing is kept yet, so the first query is always added as it is.
      int last = queries.size() - 1;
      // A row list is joined to the previous statement only when that has the same constructor.
      if((cons == editor_2._consInsert_1 || cons == editor_2._consDelete_1) && last >= 0
          && queries.get(last).getTermType() == IStrategoTerm.APPL
          && ((IStrategoAppl)queries.get(last)).getConstructor() == cons)
      {
        IStrategoTerm rows = termFactory.makeTuple(new IStrategoTerm[]{queries.get(last).getSubterm(0), query.getSubterm(0)});
        // conc_0_0 concatenates the two row lists. If it fails, the query is kept as a statement
        // of its own.
        rows = conc_0_0.instance.invoke(context, rows);
        if(rows != null)
        {
          // The joined statement replaces the previous one in place, so a third neighbour joins it
          // too: Insert([a]), Insert([b]), Insert([c]) becomes Insert([a, b, c]).
          queries.set(last, termFactory.makeAppl(cons, new IStrategoTerm[]{rows}));
          continue;
        }
      }
      queries.add(query);
    }
    term = termFactory.makeList(queries);
    context.popOnSuccess();
    return term;
  }
}
