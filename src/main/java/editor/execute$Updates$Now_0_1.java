/*
 * Runs a list of updates against a database term and returns a database term. The client path asks
 * is$Client$Database_0_0 to accept the term, runs the updates through execute$Sqls_0_1 and keeps
 * what snd_0_0 makes of the resulting tuple. Otherwise, the term must be a ModelDatabase whose
 * first subterm is a JDBCDatabase. Its four connection subterms are bound into references read by
 * a closure that is mapped over the prepared update strings. A second JDBC attempt and a last
 * client attempt follow from the same input before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Updates$Now_0_1 extends Strategy 
{ 
   /**
    * Shared instance through which callers invoke this strategy.
    */
   public static execute$Updates$Now_0_1 instance = new execute$Updates$Now_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm updates)
   {
      context.push("executeUpdatesNow_0_1");
      // Kept because failing steps overwrite term with null, and every fallback restarts from it.
      IStrategoTerm input = term;
      term = is$Client$Database_0_0.instance.invoke(context, term);
      // The first null among the three calls moves control to the JDBC fallback. When all three
      // succeed, the block is skipped.
      if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, updates)) == null
            || (term = snd_0_0.instance.invoke(context, term)) == null) {
         term = input;
         IStrategoTerm firstAttempt = term;
         IStrategoTerm database1 = null;
         // References for JDBCDatabase subterms 0 to 3, in order. They are filled by the match
         // below and then handed to lifted121.
         TermReference e_77 = new TermReference();
         TermReference g_77 = new TermReference();
         TermReference i_77 = new TermReference();
         TermReference j_77 = new TermReference();
         database1 = term;
         jdbc1: {
            // Any term other than a ModelDatabase whose first subterm is a JDBCDatabase skips to
            // the second attempt.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
               IStrategoTerm connection1 = term.getSubterm(0);
               if (connection1.getTermType() == IStrategoTerm.APPL
                     && editor_2._consJDBCDatabase_5 == ((IStrategoAppl) connection1).getConstructor()) {
                  // An empty reference binds to the subterm. A bound one must be the same term or
                  // match it, or the attempt is abandoned.
                  if (e_77.value == null) {
                     e_77.value = connection1.getSubterm(0);
                  } else if (e_77.value != connection1.getSubterm(0) && !e_77.value.match(connection1.getSubterm(0))) {
                     break jdbc1;
                  }
                  if (g_77.value == null) {
                     g_77.value = connection1.getSubterm(1);
                  } else if (g_77.value != connection1.getSubterm(1) && !g_77.value.match(connection1.getSubterm(1))) {
                     break jdbc1;
                  }
                  if (i_77.value == null) {
                     i_77.value = connection1.getSubterm(2);
                  } else if (i_77.value != connection1.getSubterm(2) && !i_77.value.match(connection1.getSubterm(2))) {
                     break jdbc1;
                  }
                  if (j_77.value == null) {
                     j_77.value = connection1.getSubterm(3);
                  } else if (j_77.value != connection1.getSubterm(3) && !j_77.value.match(connection1.getSubterm(3))) {
                     break jdbc1;
                  }
                  // For JDBC, updates are optimized and turned into strings, filtered by
                  // lifted108, then run by lifted121 with the four connection fields. The result
                  // list is thrown away and the database returned.
                  IStrategoTerm beforeUpdates1 = term;
                  term = optimize$Query$List_0_0.instance.invoke(context, updates);
                  if (term != null) {
                     term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                     if (term != null) {
                        term = filter_1_0.instance.invoke(context, term, lifted108.instance);
                        if (term != null) {
                           lifted121 lifted121_0 = new lifted121();
                           lifted121_0.e_77 = e_77;
                           lifted121_0.g_77 = g_77;
                           lifted121_0.i_77 = i_77;
                           lifted121_0.j_77 = j_77;
                           // map_1_0 yields null if the closure fails on any element, so a single
                           // failing update sends control to the report below.
                           term = map_1_0.instance.invoke(context, term, lifted121_0);
                           if (term != null) {
                              term = database1;
                              context.popOnSuccess();
                              return term;
                           }
                        }
                     }
                  }
                  // On a null anywhere in the pipeline, the database term is reported with
                  // editor_2.const12 and the current stack frame names.
                  term = beforeUpdates1;
                  IStrategoTerm failed1 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                        Term.NO_TERMS);
                  if (term != null) {
                     IStrategoTerm frames1 = term;
                     term = report_with_failure_0_2.instance.invoke(context, failed1, editor_2.const12, frames1);
                     // Unlike execute$Queries_0_1, a report that returns a term ends this strategy
                     // successfully with the unchanged database. Only a null from the report leads
                     // to the second attempt.
                     if (term != null) {
                        term = database1;
                        context.popOnSuccess();
                        return term;
                     }
                  }
               }
            }
         }
         // The second JDBC attempt starts from the input with fresh references and uses the
         // lifted129 closure in place of lifted121.
         term = firstAttempt;
         IStrategoTerm secondAttempt = term;
         IStrategoTerm database2 = null;
         TermReference g_76 = new TermReference();
         TermReference i_76 = new TermReference();
         TermReference j_76 = new TermReference();
         TermReference l_76 = new TermReference();
         database2 = term;
         jdbc2: {
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
               IStrategoTerm connection2 = term.getSubterm(0);
               if (connection2.getTermType() == IStrategoTerm.APPL
                     && editor_2._consJDBCDatabase_5 == ((IStrategoAppl) connection2).getConstructor()) {
                  if (g_76.value == null) {
                     g_76.value = connection2.getSubterm(0);
                  } else if (g_76.value != connection2.getSubterm(0) && !g_76.value.match(connection2.getSubterm(0))) {
                     break jdbc2;
                  }
                  if (i_76.value == null) {
                     i_76.value = connection2.getSubterm(1);
                  } else if (i_76.value != connection2.getSubterm(1) && !i_76.value.match(connection2.getSubterm(1))) {
                     break jdbc2;
                  }
                  if (j_76.value == null) {
                     j_76.value = connection2.getSubterm(2);
                  } else if (j_76.value != connection2.getSubterm(2) && !j_76.value.match(connection2.getSubterm(2))) {
                     break jdbc2;
                  }
                  if (l_76.value == null) {
                     l_76.value = connection2.getSubterm(3);
                  } else if (l_76.value != connection2.getSubterm(3) && !l_76.value.match(connection2.getSubterm(3))) {
                     break jdbc2;
                  }
                  IStrategoTerm beforeUpdates2 = term;
                  term = optimize$Query$List_0_0.instance.invoke(context, updates);
                  if (term != null) {
                     term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                     if (term != null) {
                        term = filter_1_0.instance.invoke(context, term, lifted108.instance);
                        if (term != null) {
                           lifted129 lifted129_0 = new lifted129();
                           lifted129_0.g_76 = g_76;
                           lifted129_0.i_76 = i_76;
                           lifted129_0.j_76 = j_76;
                           lifted129_0.l_76 = l_76;
                           term = map_1_0.instance.invoke(context, term, lifted129_0);
                           if (term != null) {
                              term = database2;
                              context.popOnSuccess();
                              return term;
                           }
                        }
                     }
                  }
                  term = beforeUpdates2;
                  IStrategoTerm failed2 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                        Term.NO_TERMS);
                  if (term != null) {
                     IStrategoTerm frames2 = term;
                     term = report_with_failure_0_2.instance.invoke(context, failed2, editor_2.const12, frames2);
                     if (term != null) {
                        term = database2;
                        context.popOnSuccess();
                        return term;
                     }
                  }
               }
            }
         }
         // Last resort: the client path again, on the original input.
         term = is$Client$Database_0_0.instance.invoke(context, secondAttempt);
         if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, updates)) == null
               || (term = snd_0_0.instance.invoke(context, term)) == null) {
            // Every path failed, so the frame is popped as a failure.
            context.popOnFailure();
            return null;
         }
      }
      // Reached only when the first client path succeeded; term holds what snd_0_0 returned.
      context.popOnSuccess();
      return term;
   }
}
