/*
 * Annotates every element of a list with an address derived from its position, and annotates the
 * list itself with get_params([addr]). A run of positions is built from the list length, and each
 * position is passed through lifted743, which holds the parent address. The list is then zipped
 * with those results through lifted744, which holds get_params. The zipped list is annotated with
 * the input list's annotations, with the new one in front. A non-list input fails, and a failure
 * in the non-empty pipeline is reported before the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.zip_1_0;

public class annotate$List$Addresses$No$Ext_0_2 extends Strategy 
{ 
   public static annotate$List$Addresses$No$Ext_0_2 instance = new annotate$List$Addresses$No$Ext_0_2();

   @SuppressWarnings("all")
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm addr, IStrategoTerm get_params)
   {
      final ITermFactory factory = context.getFactory();
      // Both parameters are wrapped in TermReferences so the lifted743 and lifted744 instances
      // below can share them; the null checks read the wrapped values.
      final TermReference addrRef = new TermReference(addr);
      final TermReference paramsRef = new TermReference(get_params);
      context.push("annotateListAddressesNoExt_0_2");
      IStrategoTerm tmp_0_0 = null;
      IStrategoTerm tmp_0_1 = null;
      IStrategoTerm tmp_0_3 = null;
      IStrategoTerm tmp_0_4 = null;
      IStrategoTerm tmp_0_5 = null;
      tmp_0_4 = term;

      // an empty list only gets the address annotation
      if((term.getTermType() == IStrategoTerm.LIST) && ((IStrategoList)term).isEmpty())
      {
         if((paramsRef.value != null) && (addrRef.value != null))
         {
             IStrategoTerm anno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,new IStrategoTerm[]{paramsRef.value, factory.makeListCons(addrRef.value, (IStrategoList)editor_2.constNil0)});
             if(anno != null)
             {
                 IStrategoTerm tmp_1 = add_anno_0_1.instance.invoke(context, tmp_0_4, anno);
                 if(tmp_1 != null)
                 {
                     term = tmp_1;
                     context.popOnSuccess();
                     return term;
                 }
             }
         }
      }

      term = tmp_0_4;
      // Reached for a non-list input, or for an empty list whose annotation could not be added;
      // both cases fail without a report.
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      {
          context.popOnFailure();
          return null;
      }

      tmp_0_5 = length_0_0.instance.invoke(context, term);
      annotate:
      {
          if(tmp_0_5 != null)
          {
              // Pairing the length n with editor_2.const2 and applying copy_0_0 gives a list of n
              // copies, one slot for each element.
              tmp_0_5 = factory.makeTuple(new IStrategoTerm[]{tmp_0_5, editor_2.const2});
              tmp_0_5 = copy_0_0.instance.invoke(context, tmp_0_5);
              if(tmp_0_5 != null)
              {
                  // number_1_0 pairs each slot with its position and snd_0_0 keeps only the
                  // position. inc_0_0 then adds one to each, so for a three-element list positions
                  // 0, 1, 2 would become 1, 2, 3.
                  tmp_0_5 = number_1_0.instance.invoke(context, tmp_0_5, snd_0_0.instance);
                  if(tmp_0_5 != null)
                  {
                      tmp_0_5 = map_1_0.instance.invoke(context, tmp_0_5, inc_0_0.instance);
                      if(tmp_0_5 != null)
                      {
                          {
                              final lifted743 addrAnnotator = new lifted743();
                              addrAnnotator.m_552 = addrRef;
                              tmp_0_5 = map_1_0.instance.invoke(context, tmp_0_5, addrAnnotator);
                          }

                          if(tmp_0_5 != null)
                          {
                              tmp_0_5 = factory.makeTuple(new IStrategoTerm[]{term, tmp_0_5});
                              {
                                  final lifted744 elementAnnotator = new lifted744();
                                  elementAnnotator.n_552 = paramsRef;
                                  // zip_1_0 applies lifted744 to each (element, address) pair.
                                  // Both lists have n entries because the addresses were built
                                  // from the same length.
                                  tmp_0_5 = zip_1_0.instance.invoke(context, tmp_0_5, elementAnnotator);
                              }

                              if(tmp_0_5 != null)
                              {
                                  tmp_0_3 = tmp_0_5;
                                  // The annotations are read from the input list, not from the
                                  // zipped result, so existing list annotations are kept behind
                                  // the new one.
                                  tmp_0_5 = get_annos_0_0.instance.invoke(context, term);
                                  if((tmp_0_5 != null) && (paramsRef.value != null) && (addrRef.value != null))
                                  {
                                      IStrategoList annos = Term.checkListTail(tmp_0_5);
                                      if(annos != null)
                                      {
                                          tmp_0_0 = context.invokePrimitive("SSL_mkterm", tmp_0_3, Term.NO_STRATEGIES,new IStrategoTerm[]{paramsRef.value, factory.makeListCons(addrRef.value, (IStrategoList)editor_2.constNil0)});
                                          if(tmp_0_0 != null)
                                          {
                                              tmp_0_1 = factory.makeListCons(tmp_0_0, annos);
                                              break annotate;
                                          }
                                      }
                                  }
                              }
                          }
                      }
                  }
              }
          }

          // report the failure together with the current stack trace
          term = tmp_0_4;
          tmp_0_0 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(tmp_0_0 == null)
          {
              context.popOnFailure();
              return null;
          }
          // tmp_0_1 is set only just before the break. Once this report path runs, the check below
          // fails even if the report returned a term.
          term = report_with_failure_0_2.instance.invoke(context, term, editor_2.const122, tmp_0_0);
          if(term == null)
          {
              context.popOnFailure();
              return null;
          }
      }

      term = tmp_0_4;
      if((tmp_0_3 == null) || (tmp_0_1 == null))
      {
          context.popOnFailure();
          return null;
      }

      term = factory.annotateTerm(tmp_0_3, Term.checkListAnnos(factory, tmp_0_1));
      context.popOnSuccess();
      return term;
   }
}
