/*
 * Decides, call by call, whether to run the strategies f and w in place or to hand them to a
 * forked process. It keeps the list of forked processes in a dynamic rule that is read through
 * $Cfw$Processes. When g fails on the input, f then w run in sequence, any failure is reported
 * with the current stack frame names, and finish then runs on the original input. When g succeeds,
 * the recorded process count is compared with a threshold derived from depth. At or above the
 * threshold, fork_and_wait_extended runs and the code then waits for concurrent processes. Below
 * it, fork_3_0 starts a process, the first component of its result is prepended to the list, and
 * fallback runs on the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class conditional$Fork$And$Wait_5_1 extends Strategy 
{ 
  /**
   * Shared singleton with no instance fields; all state lives in the Context and its dynamic
   * rules.
   */
  public static conditional$Fork$And$Wait_5_1 instance = new conditional$Fork$And$Wait_5_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy f, Strategy fallback, Strategy g, Strategy w, Strategy finish, IStrategoTerm depth)
  {
    ITermFactory factory = context.getFactory();

    // Each return below pairs this push with exactly one popOnSuccess or popOnFailure, and the
    // frame appears in the SSL_stacktrace_get_all_frame_names result used in the failure reports.
    context.push("conditionalForkAndWait_5_1");

    IStrategoTerm input = term;
    IStrategoTerm processesProbe = term;
    // Only probes whether a process list is recorded; the result is discarded and the original
    // input is restored below.
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    l1: {
      // Start with an empty process list when none is recorded yet
      if (term == null) {
        term = processesProbe;
        IStrategoTerm saved = term;
        term = factory.makeTuple(new IStrategoTerm[] { editor_2.const332, editor_2.constNil0 });
        term = dr_set_rule_0_3.instance.invoke(context, editor_2.constNil0, editor_2.const331, editor_2.constCons29, term);
        if (term == null) {
          break l1;
        }
        term = saved;
      }
      term = input;
      IStrategoTerm conditionInput = term;
      // g acts purely as a condition: its result is dropped, and both branches restart from
      // conditionInput.
      term = g.invoke(context, term);
      if (term == null) {
        term = conditionInput;
        IStrategoTerm sequentialInput = term;
        term = f.invoke(context, term);
        // Short-circuits so that w sees f's output; if either fails, the failure is reported
        // instead of aborting, and control still reaches finish when report_failure_1_0 returns a
        // term.
        if (term == null || (term = w.invoke(context, term)) == null) {
          term = sequentialInput;
          TermReference failed = new TermReference();
          if (failed.value == null) {
            failed.value = term;
          } else if (failed.value != term && !failed.value.match(term)) {
            break l1;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null) {
            break l1;
          }
          lifted1029 reporter = new lifted1029();
          reporter.q_437 = failed;
          term = report_failure_1_0.instance.invoke(context, term, reporter);
          if (term == null) {
            break l1;
          }
        }
        // finish gets the input as it was before f and w, not their output, so whatever f and w
        // produced here is discarded.
        term = finish.invoke(context, sequentialInput);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      } else {
        term = conditionInput;
        IStrategoTerm forkInput = term;
        // Wait for running processes once their number reaches depth - 2
        term = $Cfw$Processes_0_0.instance.invoke(context, term);
        if (term != null) {
          term = length_0_0.instance.invoke(context, term);
          if (term != null) {
            IStrategoTerm processCount = term;
            // The threshold is depth minus editor_2.const2, so with depth 5 the threshold is 3:
            // three recorded processes take the waiting path, while two fall through to a plain
            // fork.
            term = factory.makeTuple(new IStrategoTerm[] { depth, editor_2.const2 });
            term = subt_0_0.instance.invoke(context, term);
            if (term != null) {
              term = factory.makeTuple(new IStrategoTerm[] { processCount, term });
              // geq_0_0 fails rather than returning false, so a count below the threshold falls
              // through to the fork path at forkInput, as does a missing list or a failed
              // subtraction.
              term = geq_0_0.instance.invoke(context, term);
              if (term != null) {
                term = forkInput;
                term = debug_1_0.instance.invoke(context, term, lifted1025.instance);
                if (term == null) {
                  break l1;
                }
                // Once the threshold test has passed, any failure in this sequence breaks out of
                // l1 and fails the whole strategy instead of trying the plain fork.
                term = fork_and_wait_extended_3_0.instance.invoke(context, term, f, w, finish);
                if (term == null) {
                  break l1;
                }
                term = debug_1_0.instance.invoke(context, term, lifted1026.instance);
                if (term == null) {
                  break l1;
                }
                term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
                if (term == null) {
                  break l1;
                }
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        term = forkInput;
        term = debug_1_0.instance.invoke(context, term, lifted1027.instance);
        if (term != null) {
          IStrategoTerm debugged = term;
          term = fork_3_0.instance.invoke(context, term, f, w, finish);
          if (term != null) {
            IStrategoTerm forkResult = term;
            // The component that fst_0_0 takes from fork_3_0's result is what gets recorded as the
            // new process.
            term = fst_0_0.instance.invoke(context, term);
            l2: {
              // Record the new process in front of the known ones
              if (term != null) {
                IStrategoTerm newProcess = term;
                term = forkResult;
                term = $Cfw$Processes_0_0.instance.invoke(context, term);
                if (term != null) {
                  IStrategoTerm processes = term;
                  term = forkResult;
                  // checkListTail yields null when the stored value is not a list, which sends
                  // control to the failure report below.
                  IStrategoList processTail = Term.checkListTail(processes);
                  if (processTail != null) {
                    term = factory.makeListCons(newProcess, processTail);
                    IStrategoTerm updatedProcesses = term;
                    term = factory.makeTuple(new IStrategoTerm[] { editor_2.const332, updatedProcesses });
                    // Storing the extended list means the next $Cfw$Processes call counts this
                    // process, which moves later calls toward the waiting path.
                    term = dr_set_rule_0_3.instance.invoke(context, updatedProcesses, editor_2.const331, editor_2.constCons29, term);
                    if (term != null) {
                      term = forkResult;
                      break l2;
                    }
                  }
                }
              }
              term = forkResult;
              TermReference failed = new TermReference();
              if (failed.value == null) {
                failed.value = term;
              } else if (failed.value != term && !failed.value.match(term)) {
                break l1;
              }
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null) {
                break l1;
              }
              lifted1028 reporter = new lifted1028();
              reporter.o_437 = failed;
              term = report_failure_1_0.instance.invoke(context, term, reporter);
              if (term == null) {
                break l1;
              }
            }
            // Reached after the process is recorded, or after a failed recording has been
            // reported; fallback receives the pre-fork input, not forkResult, and its result
            // becomes the strategy's result.
            term = fallback.invoke(context, debugged);
            if (term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Reached when any step breaks out of l1, or when finish or fallback fails.
    context.popOnFailure();
    return null;
  }

}
