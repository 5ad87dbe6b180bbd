/*
 * Annotates one term with its address. The term is split into its constructor and its argument
 * list, and the arguments are annotated by annotate$List$Addresses$No$Ext_0_2 under the same
 * address. The term is then rebuilt from the original constructor and the annotated arguments. The
 * rebuilt term gets the annotated argument list's annotations with get_params([addr]) put in
 * front, where SSL_mkterm uses get_params as the constructor. If any step fails, a report is made
 * and the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class annotate$Constructor$Addresses$No$Ext_0_2 extends Strategy 
{ 
   public static annotate$Constructor$Addresses$No$Ext_0_2 instance = new annotate$Constructor$Addresses$No$Ext_0_2();

   @SuppressWarnings("all")
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm addr, IStrategoTerm get_params)
   {
      final ITermFactory factory = context.getFactory();
      context.push("annotateConstructorAddressesNoExt_0_2");
      IStrategoTerm tmp_0_0 = null;
      IStrategoTerm tmp_0_1 = null;
      IStrategoTerm tmp_0_2 = null;
      IStrategoTerm tmp_0_3 = null;
      IStrategoTerm tmp_0_4 = null;
      IStrategoTerm tmp_0_5 = null;
      // The constructor and arguments are read before term is overwritten; tmp_0_0 keeps the
      // untouched input for the report and for the rebuild.
      tmp_0_1 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,new IStrategoTerm[]{term});
      tmp_0_2 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,new IStrategoTerm[]{term});
      tmp_0_0 = term;
      term = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, tmp_0_2, addr, get_params);
      annotate:
      {
          if(term != null)
          {
              tmp_0_3 = term;
              term = get_annos_0_0.instance.invoke(context, term);
              if(term != null)
              {
                  // checkListTail gives null when the annotations are not a list, which sends
                  // control to the report path.
                  IStrategoList annos = Term.checkListTail(term);
                  term = tmp_0_3;
                  if(annos != null)
                  {
                      tmp_0_4 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,new IStrategoTerm[]{get_params, factory.makeListCons(addr, (IStrategoList)editor_2.constNil0)});
                      if(tmp_0_4 != null)
                      {
                          tmp_0_5 = factory.makeListCons(tmp_0_4, annos);
                          break annotate;
                      }
                  }
              }
          }

          // report the failure together with the current stack trace
          term = tmp_0_0;
          tmp_0_4 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(tmp_0_4 == null)
          {
              context.popOnFailure();
              return null;
          }
          // tmp_0_5 is set only just before the break. After this report the check below therefore
          // cannot pass, and the call fails even when the report returns a term.
          term = report_with_failure_0_2.instance.invoke(context, term, editor_2.const123, tmp_0_4);
          if(term == null)
          {
              context.popOnFailure();
              return null;
          }
      }
      
      term = tmp_0_0;
      if((tmp_0_3 != null) && (tmp_0_5 != null))
      {
          tmp_0_4 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,new IStrategoTerm[]{tmp_0_1, tmp_0_3});
          if(tmp_0_4 != null)
          {
              term = factory.annotateTerm(tmp_0_4, Term.checkListAnnos(factory, tmp_0_5));
              context.popOnSuccess();
              return term;
          }
      }
      
      context.popOnFailure();
      return null;
   }
}
