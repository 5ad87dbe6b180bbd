/*
 * Turns a list of facts into a list of loaded objects by trying up to five alternative pipelines
 * in order and returning the first one that yields a result. Each pipeline does the same steps. It
 * maps a check strategy over the facts, then maps a second strategy over the same facts to build
 * queries. It runs those queries through execute-Queries together with s_fact2obj, maps a strategy
 * over the answers, and zips the answers back with the original facts. A failing check is reported
 * and, if the report call returns a term, the pipeline carries on; a failure later in the chain is
 * reported and ends that pipeline. Only the fifth pipeline's failure makes the whole strategy
 * return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.zip_1_0;

/**
 * Has no fields besides the shared instance; every working value is a local of invoke, so the
 * instance below can be reused between calls.
 */
public class load$Objects_0_1 extends Strategy 
{ 
   public static load$Objects_0_1 instance = new load$Objects_0_1();

   /**
    * Takes the fact list as term and the strategy's single term argument as s_fact2obj, and
    * returns the zipped objects or null.
    */
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_fact2obj)
   {
      ITermFactory factory = context.getFactory();
      
      // The frame pushed here is closed by popOnSuccess before each returned result and by
      // popOnFailure before each returned null, so every exit keeps the context stack balanced.
      context.push("loadObjects_0_1");
      // term is overwritten by every step, so the input list is kept here for the query mapping,
      // the zip and each later attempt.
      IStrategoTerm facts = term;

      // Each attempt checks the facts, runs the queries and zips the facts with the loaded objects;
      // a failing step is reported with a stack trace before the next attempt is tried.
      attempt0:
      {
         // Stays null unless the zip succeeds; the test after load0 uses this to tell a real
         // result from falling out of load0 after a successful report.
         IStrategoTerm objects0 = null;
         // map applies lifted430 to each fact and yields null if it fails on any of them; an empty
         // fact list passes. Apart from that null test the result is discarded, because the next
         // step replaces term.
         term = map_1_0.instance.invoke(context, facts, lifted430.instance);
         if (term == null)
         {
            // The stack frame names, fetched with the facts as subject, become the trace argument
            // of report-with-failure alongside editor_2.const28.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", facts, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
            {
               break attempt0;
            }
            // If the report returns null the attempt ends; if it returns a term, control goes on
            // to the query step below as though the check had passed.
            term = report_with_failure_0_2.instance.invoke(context, facts, editor_2.const28, term);
            if (term == null)
            {
               break attempt0;
            }
         }
         // The query list is built from the original facts rather than from the check result.
         term = map_1_0.instance.invoke(context, facts, lifted431.instance);
         load0:
         {
            if (term != null)
            {
               // Argument order matters here: s_fact2obj is passed as the subject term and the
               // query list as the term argument.
               term = execute$Queries_0_1.instance.invoke(context, s_fact2obj, term);
               if (term != null)
               {
                  term = map_1_0.instance.invoke(context, term, lifted432.instance);
                  if (term != null)
                  {
                     // zip receives the pair (facts, mapped answers) and combines them position by
                     // position with lifted434, so the i-th fact meets the i-th answer.
                     term = factory.makeTuple(new IStrategoTerm[]{facts, term});
                     term = zip_1_0.instance.invoke(context, term, lifted434.instance);
                     if (term != null)
                     {
                        objects0 = term;
                        break load0;
                     }
                  }
               }
            }
            // Reached when any of the four chained steps (map, execute-Queries, map, zip) yields
            // null; the failure is reported against the original facts.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", facts, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
            {
               break attempt0;
            }
            term = report_with_failure_0_2.instance.invoke(context, facts, editor_2.const28, term);
            if (term == null)
            {
               break attempt0;
            }
         }
         // After a successful report objects0 is still null, so control leaves attempt0 and the
         // next attempt starts, just as after a break.
         if (objects0 != null)
         {
            context.popOnSuccess();
            return objects0;
         }
      }

      attempt1:
      {
         // Same shape as attempt0, with lifted435, lifted436, lifted437 and lifted439 as the
         // check, query, answer and zip strategies.
         IStrategoTerm objects1 = null;
         term = map_1_0.instance.invoke(context, facts, lifted435.instance);
         if (term == null)
         {
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", facts, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
            {
               break attempt1;
            }
            term = report_with_failure_0_2.instance.invoke(context, facts, editor_2.const28, term);
            if (term == null)
            {
               break attempt1;
            }
         }
         term = map_1_0.instance.invoke(context, facts, lifted436.instance);
         load1:
         {
            if (term != null)
            {
               term = execute$Queries_0_1.instance.invoke(context, s_fact2obj, term);
               if (term != null)
               {
                  term = map_1_0.instance.invoke(context, term, lifted437.instance);
                  if (term != null)
                  {
                     term = factory.makeTuple(new IStrategoTerm[]{facts, term});
                     term = zip_1_0.instance.invoke(context, term, lifted439.instance);
                     if (term != null)
                     {
                        objects1 = term;
                        break load1;
                     }
                  }
               }
            }
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", facts, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
            {
               break attempt1;
            }
            term = report_with_failure_0_2.instance.invoke(context, facts, editor_2.const28, term);
            if (term == null)
            {
               break attempt1;
            }
         }
         if (objects1 != null)
         {
            context.popOnSuccess();
            return objects1;
         }
      }

      attempt2:
      {
         // Differs from the earlier attempts in its strategies: lifted440, lifted441 and
         // lifted442, and MakeTermFromNested for the zip.
         IStrategoTerm objects2 = null;
         term = map_1_0.instance.invoke(context, facts, lifted440.instance);
         if (term == null)
         {
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", facts, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
            {
               break attempt2;
            }
            term = report_with_failure_0_2.instance.invoke(context, facts, editor_2.const28, term);
            if (term == null)
            {
               break attempt2;
            }
         }
         term = map_1_0.instance.invoke(context, facts, lifted441.instance);
         load2:
         {
            if (term != null)
            {
               term = execute$Queries_0_1.instance.invoke(context, s_fact2obj, term);
               if (term != null)
               {
                  term = map_1_0.instance.invoke(context, term, lifted442.instance);
                  if (term != null)
                  {
                     term = factory.makeTuple(new IStrategoTerm[]{facts, term});
                     term = zip_1_0.instance.invoke(context, term, MakeTermFromNested.instance);
                     if (term != null)
                     {
                        objects2 = term;
                        break load2;
                     }
                  }
               }
            }
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", facts, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
            {
               break attempt2;
            }
            term = report_with_failure_0_2.instance.invoke(context, facts, editor_2.const28, term);
            if (term == null)
            {
               break attempt2;
            }
         }
         if (objects2 != null)
         {
            context.popOnSuccess();
            return objects2;
         }
      }

      attempt3:
      {
         // Checks with IsTwoElementList, builds queries with MakeConsPairFromString, maps answers
         // with lifted447 and zips with MakeTermFromNestedB.
         IStrategoTerm objects3 = null;
         term = map_1_0.instance.invoke(context, facts, IsTwoElementList.instance);
         if (term == null)
         {
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", facts, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
            {
               break attempt3;
            }
            term = report_with_failure_0_2.instance.invoke(context, facts, editor_2.const28, term);
            if (term == null)
            {
               break attempt3;
            }
         }
         term = map_1_0.instance.invoke(context, facts, MakeConsPairFromString.instance);
         load3:
         {
            if (term != null)
            {
               term = execute$Queries_0_1.instance.invoke(context, s_fact2obj, term);
               if (term != null)
               {
                  term = map_1_0.instance.invoke(context, term, lifted447.instance);
                  if (term != null)
                  {
                     term = factory.makeTuple(new IStrategoTerm[]{facts, term});
                     term = zip_1_0.instance.invoke(context, term, MakeTermFromNestedB.instance);
                     if (term != null)
                     {
                        objects3 = term;
                        break load3;
                     }
                  }
               }
            }
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", facts, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
            {
               break attempt3;
            }
            term = report_with_failure_0_2.instance.invoke(context, facts, editor_2.const28, term);
            if (term == null)
            {
               break attempt3;
            }
         }
         if (objects3 != null)
         {
            context.popOnSuccess();
            return objects3;
         }
      }

      // last attempt: any failure here fails the strategy
      IStrategoTerm objects4 = null;
      // Uses the B variants of the check and query strategies, but the same answer mapping,
      // lifted447, and zip strategy, MakeTermFromNestedB, as attempt3.
      term = map_1_0.instance.invoke(context, facts, IsTwoElementListB.instance);
      if (term == null)
      {
         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", facts, Term.NO_STRATEGIES, Term.NO_TERMS);
         if (term == null)
         {
            // With no attempt left, a null from the trace or report call pops the frame as failed
            // instead of breaking out.
            context.popOnFailure();
            return null;
         }
         term = report_with_failure_0_2.instance.invoke(context, facts, editor_2.const28, term);
         if (term == null)
         {
            context.popOnFailure();
            return null;
         }
      }
      term = map_1_0.instance.invoke(context, facts, MakeConsPairFromStringB.instance);
      load4:
      {
         if (term != null)
         {
            term = execute$Queries_0_1.instance.invoke(context, s_fact2obj, term);
            if (term != null)
            {
               term = map_1_0.instance.invoke(context, term, lifted447.instance);
               if (term != null)
               {
                  term = factory.makeTuple(new IStrategoTerm[]{facts, term});
                  term = zip_1_0.instance.invoke(context, term, MakeTermFromNestedB.instance);
                  if (term != null)
                  {
                     objects4 = term;
                     break load4;
                  }
               }
            }
         }
         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", facts, Term.NO_STRATEGIES, Term.NO_TERMS);
         if (term == null)
         {
            context.popOnFailure();
            return null;
         }
         term = report_with_failure_0_2.instance.invoke(context, facts, editor_2.const28, term);
         if (term == null)
         {
            context.popOnFailure();
            return null;
         }
      }
      // A null here means a step failed but its report succeeded; the strategy still fails.
      if (objects4 == null)
      {
         context.popOnFailure();
         return null;
      }
      context.popOnSuccess();
      return objects4;
   }
}
