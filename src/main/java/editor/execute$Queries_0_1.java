/*
 * Runs a list of queries against a database term and returns the query results. The first path
 * asks is$Client$Database_0_0 to accept the term. It then runs the queries through
 * execute$Sqls_0_1, which yields a tuple of output and database, and keeps what fst_0_0 makes of
 * that tuple. When any of those steps returns null, the term is matched as a ModelDatabase whose
 * first subterm is a JDBCDatabase. Its four connection subterms are bound into references that a
 * per-query closure reads while the optimized query list is mapped. A second JDBC attempt and a
 * last client attempt follow from the same input, and the strategy returns null only when all of
 * them fail.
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

public class execute$Queries_0_1 extends Strategy 
{ 
   /**
    * Shared instance, through which execute$Query_0_1 calls this strategy.
    */
   public static execute$Queries_0_1 instance = new execute$Queries_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queries)
   {
      // Every exit below pairs this push with exactly one popOnSuccess or popOnFailure, so any new
      // return path must pop as well.
      context.push("executeQueries_0_1");
      // Kept because each failing step overwrites term with null, and every later attempt restarts
      // from this value.
      IStrategoTerm input = term;
      term = is$Client$Database_0_0.instance.invoke(context, term);
      // Short-circuits: the first null among the three calls sends control into the JDBC fallback.
      // When all three succeed, term already holds the result and the block is skipped.
      if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, queries)) == null
            || (term = fst_0_0.instance.invoke(context, term)) == null) {
         term = input;
         IStrategoTerm firstAttempt = term;
         // One reference per JDBCDatabase subterm, in order 0 to 3. They start empty, are filled
         // by the match below and are read by the lifted109 closure, so they must be bound before
         // the query list is mapped.
         TermReference g_75 = new TermReference();
         TermReference h_75 = new TermReference();
         TermReference i_75 = new TermReference();
         TermReference j_75 = new TermReference();
         IStrategoTerm results1 = null;
         IStrategoTerm database1 = null;
         jdbc1: {
            // Only a ModelDatabase whose first subterm is a JDBCDatabase enters this path; any
            // other shape leaves results1 null and falls through to the second attempt.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
               IStrategoTerm connection1 = term.getSubterm(0);
               if (connection1.getTermType() == IStrategoTerm.APPL
                     && editor_2._consJDBCDatabase_5 == ((IStrategoAppl) connection1).getConstructor()) {
                  // An empty reference binds to the subterm. A reference that already holds a term
                  // must be the same object or match it, or the attempt is abandoned.
                  if (g_75.value == null) {
                     g_75.value = connection1.getSubterm(0);
                  } else if (g_75.value != connection1.getSubterm(0) && !g_75.value.match(connection1.getSubterm(0))) {
                     break jdbc1;
                  }
                  if (h_75.value == null) {
                     h_75.value = connection1.getSubterm(1);
                  } else if (h_75.value != connection1.getSubterm(1) && !h_75.value.match(connection1.getSubterm(1))) {
                     break jdbc1;
                  }
                  if (i_75.value == null) {
                     i_75.value = connection1.getSubterm(2);
                  } else if (i_75.value != connection1.getSubterm(2) && !i_75.value.match(connection1.getSubterm(2))) {
                     break jdbc1;
                  }
                  if (j_75.value == null) {
                     j_75.value = connection1.getSubterm(3);
                  } else if (j_75.value != connection1.getSubterm(3) && !j_75.value.match(connection1.getSubterm(3))) {
                     break jdbc1;
                  }
                  // Saved so the database term can be restored after the query pipeline has
                  // overwritten term.
                  database1 = term;
                  IStrategoTerm beforeQueries1 = term;
                  // Each optimized query is mapped by lifted110 and then filtered by lifted108.
                  // The bound connection fields are then handed to lifted109 through shared
                  // references, so it reads the same four subterms.
                  term = optimize$Query$List_0_0.instance.invoke(context, queries);
                  run1: {
                     if (term != null) {
                        term = map_1_0.instance.invoke(context, term, lifted110.instance);
                        if (term != null) {
                           term = filter_1_0.instance.invoke(context, term, lifted108.instance);
                           if (term != null) {
                              lifted109 lifted109_0 = new lifted109();
                              lifted109_0.g_75 = g_75;
                              lifted109_0.h_75 = h_75;
                              lifted109_0.i_75 = i_75;
                              lifted109_0.j_75 = j_75;
                              term = map_1_0.instance.invoke(context, term, lifted109_0);
                              if (term != null) {
                                 results1 = term;
                                 break run1;
                              }
                           }
                        }
                     }
                     // Reached when any pipeline step returns null. The database term is passed to
                     // report_with_failure_0_2 together with editor_2.const11 and the current
                     // stack frame names.
                     term = beforeQueries1;
                     IStrategoTerm failed1 = term;
                     term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                           Term.NO_STRATEGIES, Term.NO_TERMS);
                     if (term == null) {
                        break jdbc1;
                     }
                     IStrategoTerm frames1 = term;
                     term = report_with_failure_0_2.instance.invoke(context, failed1, editor_2.const11, frames1);
                     if (term == null) {
                        break jdbc1;
                     }
                  }
                  // If the report step returned a term, control still arrives here with results1
                  // null, so nothing is returned and the second attempt runs.
                  term = database1;
                  // results1 is set only after the last map succeeded, so this is the only success
                  // exit of the first JDBC attempt.
                  if (results1 != null) {
                     term = results1;
                     context.popOnSuccess();
                     return term;
                  }
               }
            }
         }
         // The second attempt repeats the first with fresh references and the lifted110, lifted108
         // and lifted115 closures. It starts again from the original input term.
         term = firstAttempt;
         // The original input is held again so the final client-database attempt can start from
         // it.
         IStrategoTerm secondAttempt = term;
         TermReference k_74 = new TermReference();
         TermReference m_74 = new TermReference();
         TermReference n_74 = new TermReference();
         TermReference o_74 = new TermReference();
         IStrategoTerm results2 = null;
         IStrategoTerm database2 = null;
         jdbc2: {
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
               IStrategoTerm connection2 = term.getSubterm(0);
               if (connection2.getTermType() == IStrategoTerm.APPL
                     && editor_2._consJDBCDatabase_5 == ((IStrategoAppl) connection2).getConstructor()) {
                  if (k_74.value == null) {
                     k_74.value = connection2.getSubterm(0);
                  } else if (k_74.value != connection2.getSubterm(0) && !k_74.value.match(connection2.getSubterm(0))) {
                     break jdbc2;
                  }
                  if (m_74.value == null) {
                     m_74.value = connection2.getSubterm(1);
                  } else if (m_74.value != connection2.getSubterm(1) && !m_74.value.match(connection2.getSubterm(1))) {
                     break jdbc2;
                  }
                  if (n_74.value == null) {
                     n_74.value = connection2.getSubterm(2);
                  } else if (n_74.value != connection2.getSubterm(2) && !n_74.value.match(connection2.getSubterm(2))) {
                     break jdbc2;
                  }
                  if (o_74.value == null) {
                     o_74.value = connection2.getSubterm(3);
                  } else if (o_74.value != connection2.getSubterm(3) && !o_74.value.match(connection2.getSubterm(3))) {
                     break jdbc2;
                  }
                  database2 = term;
                  IStrategoTerm beforeQueries2 = term;
                  term = optimize$Query$List_0_0.instance.invoke(context, queries);
                  run2: {
                     if (term != null) {
                        term = map_1_0.instance.invoke(context, term, lifted110.instance);
                        if (term != null) {
                           term = filter_1_0.instance.invoke(context, term, lifted108.instance);
                           if (term != null) {
                              // lifted115 takes the four references through fields named first to
                              // fourth, in the same subterm order as the first attempt.
                              lifted115 lifted115_0 = new lifted115();
                              lifted115_0.first = k_74;
                              lifted115_0.second = m_74;
                              lifted115_0.third = n_74;
                              lifted115_0.fourth = o_74;
                              term = map_1_0.instance.invoke(context, term, lifted115_0);
                              if (term != null) {
                                 results2 = term;
                                 break run2;
                              }
                           }
                        }
                     }
                     term = beforeQueries2;
                     IStrategoTerm failed2 = term;
                     term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                           Term.NO_STRATEGIES, Term.NO_TERMS);
                     if (term == null) {
                        break jdbc2;
                     }
                     IStrategoTerm frames2 = term;
                     term = report_with_failure_0_2.instance.invoke(context, failed2, editor_2.const11, frames2);
                     if (term == null) {
                        break jdbc2;
                     }
                  }
                  term = database2;
                  if (results2 != null) {
                     term = results2;
                     context.popOnSuccess();
                     return term;
                  }
               }
            }
         }
         // Last resort: the client-database path again, starting from the original input rather
         // than from any term the JDBC attempts left behind.
         term = is$Client$Database_0_0.instance.invoke(context, secondAttempt);
         if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, queries)) == null
               || (term = fst_0_0.instance.invoke(context, term)) == null) {
            // Every path failed, so the frame is popped as a failure and null tells the caller
            // that the strategy failed.
            context.popOnFailure();
            return null;
         }
      }
      // Reached only when the first client-database attempt succeeded; term holds what fst_0_0
      // returned.
      context.popOnSuccess();
      return term;
   }
}
