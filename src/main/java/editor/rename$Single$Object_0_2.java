/*
 * Records one binding in a type table. The input must be a pair: the first element is a term whose
 * constructor matches envN_433 and has exactly two arguments, tyVar and n, and the second element
 * is the table. On a match, the code builds a term with constructor envT_433 over the same two
 * arguments and stores it in the table under tyVar. On a mismatch, it reports the failure together
 * with the current stack frame names and then returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Single$Object_0_2 extends Strategy 
{ 
  public static rename$Single$Object_0_2 instance = new rename$Single$Object_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm envN_433, IStrategoTerm envT_433)
  { 
    ITermFactory factory = context.getFactory();
    context.push("renameSingleObject_0_2");
    IStrategoTerm tyVar_433 = null;
    IStrategoTerm n_433 = null;
    IStrategoTerm t_433 = null;
    IStrategoTerm n_434 = null;
    IStrategoTerm typeTable_434 = null;
    // n_434 keeps the whole input pair; the mismatch path restores current from i_414_1.
    n_434 = current;
    IStrategoTerm i_414_1 = current;
    
    newLabel0: do
      {
        if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
          {
            IStrategoTerm term_2 = current.getSubterm(0);
            
            IStrategoTerm constructor_2 = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{term_2});
            
            // The constructor must be the very term envN_433 or match it structurally; only then
            // does SSL_get_arguments supply the argument list.
            if(constructor_2 == envN_433 || envN_433.match(constructor_2))
              {
                IStrategoTerm termTemp_2 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{term_2});
                
                if(termTemp_2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)termTemp_2).isEmpty())
                  {
                    IStrategoTerm tyVar_1 = ((IStrategoList)termTemp_2).head();
                    IStrategoTerm termTemp_3 = ((IStrategoList)termTemp_2).tail();
                    
                    if(termTemp_3.getTermType() == IStrategoTerm.LIST && !((IStrategoList)termTemp_3).isEmpty())
                      {
                        IStrategoTerm n_1 = ((IStrategoList)termTemp_3).head();
                        IStrategoTerm termTemp_4 = ((IStrategoList)termTemp_3).tail();
                          
                        // The tail after the second argument must be empty, so a constructor with
                        // one or three arguments takes the mismatch path.
                        if(termTemp_4.getTermType() == IStrategoTerm.LIST && ((IStrategoList)termTemp_4).isEmpty())
                            {
                              IStrategoTerm termTemp_1 = current.getSubterm(1);
                              
                              tyVar_433 = tyVar_1;
                              n_433 = n_1;
                              t_433 = termTemp_1;
                              break newLabel0;
                            }
                      }
                  }
              }
          }
      // On the mismatch path, the unmatched input is bound into a new reference, and lifted1020
      // hands that reference to report_failure_1_0.
      current = i_414_1;
      TermReference currentbuild_name_0 = new TermReference();
      
      if(currentbuild_name_0.value == null)
        {
          currentbuild_name_0.value = current;
        }
      else if(!(currentbuild_name_0.value == current) && !currentbuild_name_0.value.match(current))
        {
          context.popOnFailure();
          return null;
        }
      
      current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
      
      if(current != null)
        {
          lifted1020 lifted1020_0 = new lifted1020();
          
          lifted1020_0.b_434 = currentbuild_name_0;
          
          // Even when the report succeeds, t_433 is still null, so the loop below breaks at once
          // and the strategy still fails.
          current = report_failure_1_0.instance.invoke(context, current, lifted1020_0);
          if(current != null)
            {
              current = n_434;
              break newLabel0;
            }
          else 
            {
              context.popOnFailure();
              return null;
            }
        }
      
      context.popOnFailure();
      return null;
    } while(false);
    current = n_434;
    // The loop body runs at most once; break exits early when a needed variable is unbound or
    // SSL_mkterm yields null.
    while(true)
      {
        if(t_433 == null) break;
        current = t_433;
        typeTable_434 = t_433;
        
        if(n_433 == null || tyVar_433 == null) break;
        
        IStrategoTerm mapArgs_0_2 = factory.makeListCons(tyVar_433, factory.makeListCons(n_433, (IStrategoList) editor_2.constNil0));
        
        // Example: for the input (C(a, b), tbl) with C matching envN_433, tyVar is a and n is b,
        // so the new term has constructor envT_433 and arguments a and b.
        IStrategoTerm newTerm = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{envT_433, mapArgs_0_2});
        if(newTerm == null) break;
        // The put applies to the table, with tyVar as the key and the new term as the value; the
        // result of the put, not the input pair, is returned.
        current = hashtable_put_0_2.instance.invoke(context, typeTable_434, tyVar_433, newTerm);
        if(current != null)
          {
            context.popOnSuccess();
            return current;
          }
        break;
      }
    
    context.popOnFailure();
    return null;
  }
}
