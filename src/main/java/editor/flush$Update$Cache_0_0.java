/*
 * Flushes a model database's pending updates: a ModelDatabase term whose middle field is a
 * non-empty list has that list reversed and run through execute$Updates$Now_0_1, and the result is
 * the same database with the list emptied. A database whose list is already empty is returned
 * unchanged. If running the updates fails, the failure and the current stack frame names are
 * reported, and the list is still cleared. Any other input makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.reverse_0_0;

public class flush$Update$Cache_0_0 extends Strategy 
{ 
 /**
  * Shared singleton through which callers invoke this strategy; the class keeps no per-call state.
  */
 public static flush$Update$Cache_0_0 instance = new flush$Update$Cache_0_0();

 
/**
 * Every attempt that does not succeed restores term from tmp_1_0 before the next one. Each exit is
 * paired with the context.push: popOnSuccess after the labelled block, popOnFailure before each
 * null return.
 */
@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
ITermFactory termFactory = context.getFactory();
context.push("flushUpdateCache_0_0");
// Original input, kept so every attempt can restart from it after a partial match changed term.
IStrategoTerm tmp_1_0 = term;
// Null for lists, tuples and other non-application terms, so every constructor comparison below
// fails for them and the final check returns null.
IStrategoConstructor c0_0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

  // A break out of this label means success: the code skips to popOnSuccess and returns the
  // current term.
  c0_0: if(true) {

    // An empty pending list needs no work, so the database is returned as it is. If the middle
    // field is not a list at all, this check and the flush below both fall through.
    if (c0_0 == editor_2._consModelDatabase_3){
      IStrategoTerm pending = term.getSubterm(1);
      if (pending.getTermType()==IStrategoTerm.LIST && ((IStrategoList)pending).isEmpty()) {
        break c0_0;
      }
      term = tmp_1_0;
    }

    if (c0_0 == editor_2._consModelDatabase_3){
      IStrategoTerm database = term;
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm updates = term.getSubterm(1);
      if (updates.getTermType()==IStrategoTerm.LIST && !((IStrategoList)updates).isEmpty()) {
        IStrategoTerm last = term.getSubterm(2);
        // Execution order is the reverse of the stored order: pending [u3, u2, u1] is handed over
        // as [u1, u2, u3].
        term = reverse_0_0.instance.invoke(context, updates);
        // Both the whole database and the reversed list are passed. A null from either the
        // reversal or the execution leads to the reporting path.
        if (term != null && (term = execute$Updates$Now_0_1.instance.invoke(context, database, term)) != null) {
          // Rebuilt from the captured first and last fields with constNil0 as the middle field, so
          // a successful flush leaves no pending updates.
          term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{first, editor_2.constNil0, last});
          break c0_0;
        }
        // executing the updates failed: report it together with the stack trace
        term = database;
        // Collects the frame names of the current stack for the report.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term != null) {
          // The report is built from the database, const14 and the frame names. Only a non-null
          // result lets the database be rebuilt with an empty list; a null falls through to the
          // next attempt.
          term = report_with_failure_0_2.instance.invoke(context, database, editor_2.const14, term);
          if (term != null) {
            term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{first, editor_2.constNil0, last});
            break c0_0;
          }
        }
      }
      term = tmp_1_0;
    }

    // Repeats the empty check and flush attempt from above, each again starting from the restored
    // input. This point is reached when the middle field is not a list or when the earlier report
    // returned null.
    if (c0_0 == editor_2._consModelDatabase_3){
      IStrategoTerm pending = term.getSubterm(1);
      if (pending.getTermType()==IStrategoTerm.LIST && ((IStrategoList)pending).isEmpty()) {
        break c0_0;
      }
      term = tmp_1_0;
    }

    if (c0_0 == editor_2._consModelDatabase_3){
      IStrategoTerm database = term;
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm updates = term.getSubterm(1);
      if (updates.getTermType()==IStrategoTerm.LIST && !((IStrategoList)updates).isEmpty()) {
        IStrategoTerm last = term.getSubterm(2);
        term = reverse_0_0.instance.invoke(context, updates);
        if (term != null && (term = execute$Updates$Now_0_1.instance.invoke(context, database, term)) != null) {
          term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{first, editor_2.constNil0, last});
          break c0_0;
        }
        term = database;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term != null) {
          term = report_with_failure_0_2.instance.invoke(context, database, editor_2.const14, term);
          if (term != null) {
            term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{first, editor_2.constNil0, last});
            break c0_0;
          }
        }
      }
      term = tmp_1_0;
    }

    if (c0_0 == editor_2._consModelDatabase_3){
      IStrategoTerm pending = term.getSubterm(1);
      if (pending.getTermType()==IStrategoTerm.LIST && ((IStrategoList)pending).isEmpty()) {
        break c0_0;
      }
      term = tmp_1_0;
    }

    if (c0_0 == editor_2._consModelDatabase_3){
      IStrategoTerm database = term;
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm updates = term.getSubterm(1);
      if (updates.getTermType()==IStrategoTerm.LIST && !((IStrategoList)updates).isEmpty()) {
        IStrategoTerm last = term.getSubterm(2);
        term = reverse_0_0.instance.invoke(context, updates);
        if (term != null && (term = execute$Updates$Now_0_1.instance.invoke(context, database, term)) != null) {
          term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{first, editor_2.constNil0, last});
          break c0_0;
        }
        term = database;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term != null) {
          term = report_with_failure_0_2.instance.invoke(context, database, editor_2.const14, term);
          if (term != null) {
            term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{first, editor_2.constNil0, last});
            break c0_0;
          }
        }
      }
      term = tmp_1_0;
    }

    if (c0_0 == editor_2._consModelDatabase_3){
      IStrategoTerm pending = term.getSubterm(1);
      if (pending.getTermType()==IStrategoTerm.LIST && ((IStrategoList)pending).isEmpty()) {
        break c0_0;
      }
      term = tmp_1_0;
    }

    if (c0_0 == editor_2._consModelDatabase_3){
      IStrategoTerm database = term;
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm updates = term.getSubterm(1);
      if (updates.getTermType()==IStrategoTerm.LIST && !((IStrategoList)updates).isEmpty()) {
        IStrategoTerm last = term.getSubterm(2);
        term = reverse_0_0.instance.invoke(context, updates);
        if (term != null && (term = execute$Updates$Now_0_1.instance.invoke(context, database, term)) != null) {
          term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{first, editor_2.constNil0, last});
          break c0_0;
        }
        term = database;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term != null) {
          term = report_with_failure_0_2.instance.invoke(context, database, editor_2.const14, term);
          if (term != null) {
            term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{first, editor_2.constNil0, last});
            break c0_0;
          }
        }
      }
      term = tmp_1_0;
    }

    if (c0_0 == editor_2._consModelDatabase_3){
      IStrategoTerm pending = term.getSubterm(1);
      if (pending.getTermType()==IStrategoTerm.LIST && ((IStrategoList)pending).isEmpty()) {
        break c0_0;
      }
      term = tmp_1_0;
    }

    // Last attempt; unlike the ones above, each failure here returns null instead of falling
    // through.
    if (c0_0 != editor_2._consModelDatabase_3) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm database = term;
    IStrategoTerm first = term.getSubterm(0);
    IStrategoTerm updates = term.getSubterm(1);
    // A non-list or empty middle field fails here. An empty list would normally have already
    // succeeded in the checks above.
    if (updates.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)updates).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm last = term.getSubterm(2);
    term = reverse_0_0.instance.invoke(context, updates);
    // Same flush as the earlier attempts. The reporting path and the success path both end with a
    // database whose pending list is empty.
    if (term == null || (term = execute$Updates$Now_0_1.instance.invoke(context, database, term)) == null) {
      term = database;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      term = report_with_failure_0_2.instance.invoke(context, database, editor_2.const14, term);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{first, editor_2.constNil0, last});
    } else {
      term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{first, editor_2.constNil0, last});
    }
  }
// Reached only through a break or after the final attempt produced its rebuilt database.
context.popOnSuccess();
return term;
}
}
