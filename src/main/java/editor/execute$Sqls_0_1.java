/*
 * Executes a list of SQL statements for a client database and returns a tuple of the processed
 * output and the database term. A statement list equal to editor_2.constNil0 returns (constNil0,
 * database) at once. Otherwise the term must be a ModelDatabase wrapping a ClientDatabase, whose
 * four subterms and two cached temp files are bound into references. The optimized statements are
 * turned into strings and joined into a script, which is written to the first file. A lifted932
 * closure holding all six references then runs under fork_and_wait_1_0, and the second file is
 * read and passed through process$Query$Output_0_0. One more attempt of the same kind precedes
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fopen_0_0;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Sqls_0_1 extends Strategy 
{ 
   /**
    * Shared instance. execute$Queries_0_1 passes this strategy's tuple through fst_0_0, and
    * execute$Updates$Now_0_1 passes it through snd_0_0.
    */
   public static execute$Sqls_0_1 instance = new execute$Sqls_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sqls)
   {
      ITermFactory factory = context.getFactory();
      context.push("executeSqls_0_1");
      IStrategoTerm input = term;
      IStrategoTerm unchanged1 = null;
      // Holds the input for the empty-list result built in the else branch at the end.
      unchanged1 = term;
      // an empty statement list yields no results and leaves the database as it is
      term = factory.makeTuple(new IStrategoTerm[]{sqls, editor_2.constNil0});
      // eq_0_0 succeeds only when sqls equals editor_2.constNil0, so a null here means there are
      // statements to run.
      term = eq_0_0.instance.invoke(context, term);
      if (term == null) {
         term = input;
         IStrategoTerm firstAttempt = term;
         IStrategoTerm original1 = null;
         IStrategoTerm script1 = null;
         // The open handle on the script file, closed right after the write.
         IStrategoTerm scriptHandle1 = null;
         // ClientDatabase subterms 0, 1, 2 and 3 go to r_388, s_388, u_388 and v_388. t_388 and
         // x_388 receive the two temp files, and all six are handed to lifted932 at the run step.
         TermReference r_388 = new TermReference();
         TermReference s_388 = new TermReference();
         TermReference t_388 = new TermReference();
         TermReference u_388 = new TermReference();
         TermReference v_388 = new TermReference();
         // Set only after query$To$String_0_0 has mapped the whole list; later steps test it for
         // null before using it.
         IStrategoTerm queryStrings1 = null;
         TermReference x_388 = new TermReference();
         IStrategoTerm matched1 = null;
         IStrategoTerm beforeScript1 = null;
         IStrategoTerm beforeCheck1 = null;
         IStrategoTerm beforeWrite1 = null;
         // Kept as the database half of the tuple returned on success.
         original1 = term;
         attempt1: {
            // Only a ModelDatabase whose first subterm is a ClientDatabase is handled; anything
            // else skips to the second attempt.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
               IStrategoTerm client1 = term.getSubterm(0);
               if (client1.getTermType() == IStrategoTerm.APPL
                     && editor_2._consClientDatabase_5 == ((IStrategoAppl) client1).getConstructor()) {
                  // Empty references bind to the subterm. A bound reference must be the same term
                  // or match it, or the attempt is abandoned.
                  if (r_388.value == null) {
                     r_388.value = client1.getSubterm(0);
                  } else if (r_388.value != client1.getSubterm(0) && !r_388.value.match(client1.getSubterm(0))) {
                     break attempt1;
                  }
                  if (s_388.value == null) {
                     s_388.value = client1.getSubterm(1);
                  } else if (s_388.value != client1.getSubterm(1) && !s_388.value.match(client1.getSubterm(1))) {
                     break attempt1;
                  }
                  if (u_388.value == null) {
                     u_388.value = client1.getSubterm(2);
                  } else if (u_388.value != client1.getSubterm(2) && !u_388.value.match(client1.getSubterm(2))) {
                     break attempt1;
                  }
                  if (v_388.value == null) {
                     v_388.value = client1.getSubterm(3);
                  } else if (v_388.value != client1.getSubterm(3) && !v_388.value.match(client1.getSubterm(3))) {
                     break attempt1;
                  }
                  matched1 = term;
                  IStrategoTerm beforeEmptyCheck1 = term;
                  // The empty-list test runs again after the match. If sqls equals constNil0 here,
                  // the attempt ends without a result and the second attempt takes over.
                  term = factory.makeTuple(new IStrategoTerm[]{sqls, editor_2.constNil0});
                  term = eq_0_0.instance.invoke(context, term);
                  if (term == null) {
                     term = beforeEmptyCheck1;
                     term = matched1;
                     beforeScript1 = matched1;
                     IStrategoTerm beforeOptimize1 = term;
                     IStrategoTerm strings1 = null;
                     // Statements are optimized before conversion, so both the script and
                     // queryStrings1 come from the optimized list rather than from sqls itself.
                     term = optimize$Query$List_0_0.instance.invoke(context, sqls);
                     scriptBuilt1: {
                        if (term != null) {
                           term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                           if (term != null) {
                              queryStrings1 = term;
                              strings1 = term;
                              // The string list is interleaved with editor_2.const277, and
                              // concatenating the result gives the single script string stored in
                              // script1.
                              term = interleave_0_1.instance.invoke(context, strings1, editor_2.const277);
                              if (term != null) {
                                 term = concat_strings_0_0.instance.invoke(context, term);
                                 if (term != null) {
                                    script1 = term;
                                    break scriptBuilt1;
                                 }
                              }
                           }
                        }
                        // A null anywhere in building the script is reported with
                        // editor_2.const278. If the report returns a term, the attempt continues
                        // with script1 still null.
                        term = beforeOptimize1;
                        IStrategoTerm failed1 = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                              Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null) {
                           break attempt1;
                        }
                        IStrategoTerm frames1 = term;
                        term = report_with_failure_0_2.instance.invoke(context, failed1, editor_2.const278, frames1);
                        if (term == null) {
                           break attempt1;
                        }
                     }
                     term = beforeScript1;
                     beforeCheck1 = beforeScript1;
                     IStrategoTerm beforeSingleCheck1 = term;
                     // When the converted strings equal editor_2.constCons11, the attempt is
                     // abandoned before any file is written. With queryStrings1 null, the test is
                     // skipped.
                     if (queryStrings1 != null) {
                        term = factory.makeTuple(new IStrategoTerm[]{queryStrings1, editor_2.constCons11});
                        term = eq_0_0.instance.invoke(context, term);
                        if (term != null) {
                           break attempt1;
                        }
                     }
                     term = beforeSingleCheck1;
                     term = beforeCheck1;
                     beforeWrite1 = beforeCheck1;
                     IStrategoTerm beforeFiles1 = term;
                     // get$Cached$Temp$File_0_0 is asked for two files, keyed by editor_2.const279
                     // and editor_2.const280. The first file receives the script and the second is
                     // read back after the run.
                     term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const279);
                     written1: {
                        files1: {
                           if (term != null) {
                              if (t_388.value == null) {
                                 t_388.value = term;
                              } else if (t_388.value != term && !t_388.value.match(term)) {
                                 break files1;
                              }
                              term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const280);
                              if (term != null) {
                                 if (x_388.value == null) {
                                    x_388.value = term;
                                 } else if (x_388.value != term && !x_388.value.match(term)) {
                                    break files1;
                                 }
                                 if (t_388.value != null) {
                                    // The script file is opened by fopen_0_0 with
                                    // editor_2.const281 as its mode.
                                    term = factory.makeTuple(new IStrategoTerm[]{t_388.value,
                                          editor_2.const281});
                                    term = fopen_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                       scriptHandle1 = term;
                                       // With script1 null, nothing is written and control drops
                                       // to the write-failure report below.
                                       if (script1 != null) {
                                          term = factory.makeTuple(new IStrategoTerm[]{script1, scriptHandle1});
                                          term = fputs_0_0.instance.invoke(context, term);
                                          if (term != null) {
                                             // The handle is closed before the forked run, so the
                                             // script file is no longer held open when lifted932
                                             // runs.
                                             term = fclose_0_0.instance.invoke(context, scriptHandle1);
                                             if (term != null) {
                                                break written1;
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                        // A failure while obtaining, opening, writing or closing the files is
                        // reported with editor_2.const278. A report that returns a term lets the
                        // attempt go on to the run step.
                        term = beforeFiles1;
                        IStrategoTerm failedWrite1 = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                              Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null) {
                           break attempt1;
                        }
                        IStrategoTerm writeFrames1 = term;
                        term = report_with_failure_0_2.instance.invoke(context, failedWrite1, editor_2.const278,
                              writeFrames1);
                        if (term == null) {
                           break attempt1;
                        }
                     }
                     term = beforeWrite1;
                     IStrategoTerm beforeRun1 = term;
                     // The closure gets all six references, so it sees the client subterms and
                     // both file terms bound above.
                     lifted932 lifted932_0 = new lifted932();
                     lifted932_0.r_388 = r_388;
                     lifted932_0.s_388 = s_388;
                     lifted932_0.t_388 = t_388;
                     lifted932_0.x_388 = x_388;
                     lifted932_0.u_388 = u_388;
                     lifted932_0.v_388 = v_388;
                     // fork_and_wait_1_0 runs lifted932 on the database term. A null result does
                     // not end the attempt by itself.
                     term = fork_and_wait_1_0.instance.invoke(context, term, lifted932_0);
                     if (term == null) {
                        term = beforeRun1;
                        IStrategoTerm statements1 = null;
                        // Without converted statements there is nothing to pass to errf_0_1, so
                        // the attempt is abandoned.
                        if (queryStrings1 == null) {
                           break attempt1;
                        }
                        statements1 = queryStrings1;
                        // errf_0_1 receives the statement strings and editor_2.const282. If it
                        // returns a term, the output file is still read below.
                        term = errf_0_1.instance.invoke(context, statements1, editor_2.const282);
                        if (term == null) {
                           break attempt1;
                        }
                     }
                     // The output file is read only if its reference is bound. A null from reading
                     // or from process$Query$Output_0_0 falls through to the second attempt.
                     if (x_388.value != null) {
                        term = read_text_file_0_0.instance.invoke(context, x_388.value);
                        if (term != null) {
                           term = process$Query$Output_0_0.instance.invoke(context, term);
                           if (term != null) {
                              // Output first, original database second: processed output P for
                              // database D gives (P, D).
                              term = factory.makeTuple(new IStrategoTerm[]{term, original1});
                              context.popOnSuccess();
                              return term;
                           }
                        }
                     }
                  }
               }
            }
         }
         // The second attempt restarts from the input with fresh references. It follows the same
         // steps, with lifted934 in place of lifted932.
         term = firstAttempt;
         IStrategoTerm secondAttempt = term;
         IStrategoTerm unchanged2 = null;
         unchanged2 = term;
         term = factory.makeTuple(new IStrategoTerm[]{sqls, editor_2.constNil0});
         term = eq_0_0.instance.invoke(context, term);
         // The second attempt runs only when sqls is not constNil0; otherwise the empty tuple is
         // returned below.
         if (term == null) {
            term = secondAttempt;
            IStrategoTerm original2 = null;
            IStrategoTerm script2 = null;
            IStrategoTerm scriptHandle2 = null;
            TermReference e_387 = new TermReference();
            TermReference f_387 = new TermReference();
            TermReference g_387 = new TermReference();
            TermReference h_387 = new TermReference();
            TermReference i_387 = new TermReference();
            IStrategoTerm queryStrings2 = null;
            TermReference k_387 = new TermReference();
            IStrategoTerm matched2 = null;
            IStrategoTerm beforeScript2 = null;
            IStrategoTerm beforeCheck2 = null;
            IStrategoTerm beforeWrite2 = null;
            original2 = term;
            attempt2: {
               if (term.getTermType() == IStrategoTerm.APPL
                     && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor()) {
                  IStrategoTerm client2 = term.getSubterm(0);
                  if (client2.getTermType() == IStrategoTerm.APPL
                        && editor_2._consClientDatabase_5 == ((IStrategoAppl) client2).getConstructor()) {
                     // Same binding rule as in the first attempt: e_387, f_387, h_387 and i_387
                     // take ClientDatabase subterms 0 to 3, and g_387 and k_387 are kept for the
                     // files.
                     if (e_387.value == null) {
                        e_387.value = client2.getSubterm(0);
                     } else if (e_387.value != client2.getSubterm(0) && !e_387.value.match(client2.getSubterm(0))) {
                        break attempt2;
                     }
                     if (f_387.value == null) {
                        f_387.value = client2.getSubterm(1);
                     } else if (f_387.value != client2.getSubterm(1) && !f_387.value.match(client2.getSubterm(1))) {
                        break attempt2;
                     }
                     if (h_387.value == null) {
                        h_387.value = client2.getSubterm(2);
                     } else if (h_387.value != client2.getSubterm(2) && !h_387.value.match(client2.getSubterm(2))) {
                        break attempt2;
                     }
                     if (i_387.value == null) {
                        i_387.value = client2.getSubterm(3);
                     } else if (i_387.value != client2.getSubterm(3) && !i_387.value.match(client2.getSubterm(3))) {
                        break attempt2;
                     }
                     matched2 = term;
                     IStrategoTerm beforeEmptyCheck2 = term;
                     term = factory.makeTuple(new IStrategoTerm[]{sqls, editor_2.constNil0});
                     term = eq_0_0.instance.invoke(context, term);
                     if (term == null) {
                        term = beforeEmptyCheck2;
                        term = matched2;
                        beforeScript2 = matched2;
                        IStrategoTerm beforeOptimize2 = term;
                        IStrategoTerm strings2 = null;
                        term = optimize$Query$List_0_0.instance.invoke(context, sqls);
                        scriptBuilt2: {
                           if (term != null) {
                              term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
                              if (term != null) {
                                 queryStrings2 = term;
                                 strings2 = term;
                                 term = interleave_0_1.instance.invoke(context, strings2, editor_2.const277);
                                 if (term != null) {
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                       script2 = term;
                                       break scriptBuilt2;
                                    }
                                 }
                              }
                           }
                           term = beforeOptimize2;
                           IStrategoTerm failed2 = term;
                           term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                 Term.NO_STRATEGIES, Term.NO_TERMS);
                           if (term == null) {
                              break attempt2;
                           }
                           IStrategoTerm frames2 = term;
                           term = report_with_failure_0_2.instance.invoke(context, failed2, editor_2.const278,
                                 frames2);
                           if (term == null) {
                              break attempt2;
                           }
                        }
                        term = beforeScript2;
                        beforeCheck2 = beforeScript2;
                        IStrategoTerm beforeSingleCheck2 = term;
                        if (queryStrings2 != null) {
                           term = factory.makeTuple(new IStrategoTerm[]{queryStrings2, editor_2.constCons11});
                           term = eq_0_0.instance.invoke(context, term);
                           if (term != null) {
                              break attempt2;
                           }
                        }
                        term = beforeSingleCheck2;
                        term = beforeCheck2;
                        beforeWrite2 = beforeCheck2;
                        IStrategoTerm beforeFiles2 = term;
                        term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const279);
                        written2: {
                           files2: {
                              if (term != null) {
                                 if (g_387.value == null) {
                                    g_387.value = term;
                                 } else if (g_387.value != term && !g_387.value.match(term)) {
                                    break files2;
                                 }
                                 term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const280);
                                 if (term != null) {
                                    if (k_387.value == null) {
                                       k_387.value = term;
                                    } else if (k_387.value != term && !k_387.value.match(term)) {
                                       break files2;
                                    }
                                    if (g_387.value != null) {
                                       term = factory.makeTuple(new IStrategoTerm[]{g_387.value,
                                             editor_2.const281});
                                       term = fopen_0_0.instance.invoke(context, term);
                                       if (term != null) {
                                          scriptHandle2 = term;
                                          if (script2 != null) {
                                             term = factory.makeTuple(new IStrategoTerm[]{script2,
                                                   scriptHandle2});
                                             term = fputs_0_0.instance.invoke(context, term);
                                             if (term != null) {
                                                term = fclose_0_0.instance.invoke(context, scriptHandle2);
                                                if (term != null) {
                                                   break written2;
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                           term = beforeFiles2;
                           IStrategoTerm failedWrite2 = term;
                           term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                 Term.NO_STRATEGIES, Term.NO_TERMS);
                           if (term == null) {
                              break attempt2;
                           }
                           IStrategoTerm writeFrames2 = term;
                           term = report_with_failure_0_2.instance.invoke(context, failedWrite2, editor_2.const278,
                                 writeFrames2);
                           if (term == null) {
                              break attempt2;
                           }
                        }
                        term = beforeWrite2;
                        IStrategoTerm beforeRun2 = term;
                        // lifted934 receives the same six kinds of reference that lifted932
                        // received in the first attempt.
                        lifted934 lifted934_0 = new lifted934();
                        lifted934_0.e_387 = e_387;
                        lifted934_0.f_387 = f_387;
                        lifted934_0.g_387 = g_387;
                        lifted934_0.k_387 = k_387;
                        lifted934_0.h_387 = h_387;
                        lifted934_0.i_387 = i_387;
                        term = fork_and_wait_1_0.instance.invoke(context, term, lifted934_0);
                        if (term == null) {
                           term = beforeRun2;
                           IStrategoTerm statements2 = null;
                           if (queryStrings2 == null) {
                              break attempt2;
                           }
                           statements2 = queryStrings2;
                           term = errf_0_1.instance.invoke(context, statements2, editor_2.const282);
                           if (term == null) {
                              break attempt2;
                           }
                        }
                        // k_387 holds the second temp file, the one read back as output.
                        if (k_387.value != null) {
                           term = read_text_file_0_0.instance.invoke(context, k_387.value);
                           if (term != null) {
                              term = process$Query$Output_0_0.instance.invoke(context, term);
                              if (term != null) {
                                 term = factory.makeTuple(new IStrategoTerm[]{term, original2});
                                 context.popOnSuccess();
                                 return term;
                              }
                           }
                        }
                     }
                  }
               }
            }
            // Both attempts failed, so the frame is popped as a failure.
            context.popOnFailure();
            return null;
         }
         term = unchanged2;
         // Empty result: for a database D, the tuple is (constNil0, D).
         term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, term});
      } else {
         term = unchanged1;
         // The same empty result, for the first empty-list test at the top.
         term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, term});
      }
      context.popOnSuccess();
      return term;
   }
}
