/*
 * Looks up a reference table with a flushed query and reads the leading value of the first two
 * result rows. It splits the table name into three tokens and runs one update built from these
 * values, the table name and the result of $Super$Type_0_0 on the first token. A result of the
 * wrong shape goes to report_failure_1_0 with the current frame names. When the update cannot be
 * built or fails, the database returned by the query becomes the result. The strategy fails only
 * when the report step returns null or the rows were not matched far enough to bind that database.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.string_tokenize_0_1;

public class flatten$Ref$Table_0_1 extends Strategy 
{ 
  public static flatten$Ref$Table_0_1 instance = new flatten$Ref$Table_0_1();

  /**
   * Returns the update's result when the update runs and succeeds; otherwise returns the query's
   * database when it was bound, and fails when neither exists.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm db)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("flattenRefTable_0_1");
    IStrategoTerm firstPart = null;
    IStrategoTerm secondPart = null;
    IStrategoTerm secondValue = null;
    IStrategoTerm refTable = null;
    IStrategoTerm superType = null;
    IStrategoTerm firstValue = null;
    IStrategoTerm resultDb = null;
    IStrategoTerm input = null;
    refTable = term;
    input = term;
    IStrategoTerm beforeQuery = term;
    IStrategoTerm queryDb = null;
    IStrategoTerm tokenizeInput = null;
    queryDb = db;
    // Same query shape as the one flatten$Table_0_1 builds: const85, the table name, then
    // constCons13.
    term = termFactory.makeListCons(editor_2.const85, termFactory.makeListCons(refTable, (IStrategoList) editor_2.constCons13));
    term = execute$Query$Flushed_0_1.instance.invoke(context, queryDb, term);
matched:
    {
notMatched:
      {
        // expects a (rows, database) tuple with at least two non-empty rows
        if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break notMatched;
        IStrategoTerm rows = term.getSubterm(0);
        if(rows.getTermType() != IStrategoTerm.LIST || ((IStrategoList)rows).isEmpty()) break notMatched;
        IStrategoTerm firstRow = ((IStrategoList)rows).head();
        if(firstRow.getTermType() != IStrategoTerm.LIST || ((IStrategoList)firstRow).isEmpty()) break notMatched;
        firstValue = ((IStrategoList)firstRow).head();
        IStrategoTerm restRows = ((IStrategoList)rows).tail();
        if(restRows.getTermType() != IStrategoTerm.LIST || ((IStrategoList)restRows).isEmpty()) break notMatched;
        IStrategoTerm secondRow = ((IStrategoList)restRows).head();
        if(secondRow.getTermType() != IStrategoTerm.LIST || ((IStrategoList)secondRow).isEmpty()) break notMatched;
        secondValue = ((IStrategoList)secondRow).head();
        resultDb = term.getSubterm(1);
        tokenizeInput = refTable;
        // The table name, not the query result, is tokenized with constCons21.
        term = string_tokenize_0_1.instance.invoke(context, tokenizeInput, editor_2.constCons21);
        // the table name must split into exactly three tokens
        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break notMatched;
        firstPart = ((IStrategoList)term).head();
        IStrategoTerm tokensTail = ((IStrategoList)term).tail();
        if(tokensTail.getTermType() != IStrategoTerm.LIST || ((IStrategoList)tokensTail).isEmpty()) break notMatched;
        secondPart = ((IStrategoList)tokensTail).head();
        IStrategoTerm tokensRest = ((IStrategoList)tokensTail).tail();
        if(tokensRest.getTermType() != IStrategoTerm.LIST || ((IStrategoList)tokensRest).isEmpty()) break notMatched;
        IStrategoTerm tokensEnd = ((IStrategoList)tokensRest).tail();
        // A list of exactly three tokens binds firstPart and secondPart; the third token is
        // required but unused, and two or four tokens fall through to the report.
        if(tokensEnd.getTermType() != IStrategoTerm.LIST || !((IStrategoList)tokensEnd).isEmpty()) break notMatched;
        break matched;
      }
      // Variables bound before the failing check keep their values, so what runs after the report
      // depends on how far matching got.
      term = beforeQuery;
      TermReference failedTerm = new TermReference();
      if(failedTerm.value == null)
        failedTerm.value = term;
      else if(failedTerm.value != term && !failedTerm.value.match(term))
        { context.popOnFailure(); return null; }
      // The frame names are the term handed to report_failure_1_0, with lifted686 carrying the
      // table name in j_243; a null result fails the whole strategy.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) { context.popOnFailure(); return null; }
      lifted686 reportFailure = new lifted686();
      reportFailure.j_243 = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, reportFailure);
      if(term == null) { context.popOnFailure(); return null; }
    }
    term = input;
    IStrategoTerm beforeUpdate = term;
    IStrategoTerm updateDb = null;
    if(firstPart != null)
    {
      // The first token goes to $Super$Type_0_0, and its result is placed in the update next to
      // const102.
      term = $Super$Type_0_0.instance.invoke(context, firstPart);
      if(term != null)
      {
        superType = term;
        if(resultDb != null)
        {
          term = resultDb;
          updateDb = resultDb;
          if(secondPart != null && secondValue != null && firstValue != null)
          {
            // Fourteen elements are consed onto constCons22, with firstValue appearing twice
            // around secondPart, secondValue, the table name and superType.
            term = termFactory.makeListCons(editor_2.const95, termFactory.makeListCons(editor_2.const104, termFactory.makeListCons(firstValue, termFactory.makeListCons(editor_2.const103, termFactory.makeListCons(secondPart, termFactory.makeListCons(editor_2.const93, termFactory.makeListCons(secondValue, termFactory.makeListCons(editor_2.const92, termFactory.makeListCons(refTable, termFactory.makeListCons(editor_2.const102, termFactory.makeListCons(superType, termFactory.makeListCons(editor_2.const53, termFactory.makeListCons(editor_2.const91, termFactory.makeListCons(firstValue, (IStrategoList) editor_2.constCons22))))))))))))));
            term = execute$Update_0_1.instance.invoke(context, updateDb, term);
            if(term != null) 
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // A missing binding or a failed update ends here without failing, and the database the query
    // produced is returned.
    term = beforeUpdate;
    if(resultDb != null)
    {
      term = resultDb;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
