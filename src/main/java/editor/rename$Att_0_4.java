/*
 * Applies an attribute change to one of two kinds of input. When is$Model$Database_0_0 accepts the
 * current term, the code builds a command list from q_547, w_547 and a sub-type query on e_547 and
 * r_547. It runs that list through execute$Update_0_1 against the database term and then flushes
 * the update cache. Otherwise a list input, or a term built with the Model constructor, goes to
 * on$Type_1_2 with a lifted613 that carries both q_547 and w_547. The alternatives run in order,
 * each from the same saved input, and the first one to succeed gives the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

public class rename$Att_0_4 extends Strategy 
{ 
  public static rename$Att_0_4 instance = new rename$Att_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm q_547_0, IStrategoTerm w_547_0, IStrategoTerm e_547, IStrategoTerm r_547)
  { 
    ITermFactory factory = context.getFactory();
    // q_547 and w_547 are wrapped so that lifted613 can reach them through its f_551 and g_551
    // fields, while the database branches read them back through value.
    TermReference q_547 = new TermReference(q_547_0);
    TermReference w_547 = new TermReference(w_547_0);
    context.push("renameAtt_0_4");
    // s_319_1 keeps the input, so that a later alternative can restart from the same term after an
    // earlier one returns null.
    IStrategoTerm s_319_1 = current;
    
    IStrategoTerm i_214 = null;
    IStrategoTerm j_214 = null;
    IStrategoTerm l_214 = null;
    // is$Model$Database_0_0 acts as a guard: a null result means this alternative is dropped
    // before any query or update runs.
    current = is$Model$Database_0_0.instance.invoke(context, current);
    if(current != null)
      {
        i_214 = current;
        l_214 = current;
        // The sub-type query runs on e_547 with r_547 as its term argument, so it does not depend
        // on current; its result becomes the seventh element of the command list.
        current = get$Sub$Type$Query_0_1.instance.invoke(context, e_547, r_547);
        if(current != null)
          {
            j_214 = current;
            current = l_214;
            // The list can be built only when both names are bound; if either is null, this
            // alternative fails without touching the database.
            if(w_547.value != null && q_547.value != null)
              {
                {
                  // The command list holds const67, w_547, const66, q_547, const51, const50 and
                  // the query result, followed by the elements of constCons13; nesting the cons
                  // calls from the innermost outward keeps that order.
                  current = factory.makeListCons(editor_2.const67, factory.makeListCons(w_547.value, factory.makeListCons(editor_2.const66, factory.makeListCons(q_547.value, factory.makeListCons(editor_2.const51, factory.makeListCons(editor_2.const50, factory.makeListCons(j_214, (IStrategoList) editor_2.constCons13)))))));
                    // The update takes the database term i_214 as current and the command list as
                    // its term argument.
                    current = execute$Update_0_1.instance.invoke(context, i_214, current);
                    if(current != null)
                      {
                        // The cache flush runs only after a non-null update result; if either step
                        // yields null, the next alternative is tried.
                        current = flush$Update$Cache_0_0.instance.invoke(context, current);
                        if(current != null)
                          {
                            context.popOnSuccess();
                            return current;
                          }
                      }
                        }
              }
          }
      }
    
    // The next three alternatives repeat the same database update with their own temporaries, and
    // each one runs only when every earlier one returned null.
    current = s_319_1;
    IStrategoTerm s_319_2 = current;
    IStrategoTerm a_214 = null;
    IStrategoTerm b_214 = null;
    IStrategoTerm c_214 = null;
    current = is$Model$Database_0_0.instance.invoke(context, current);
    if(current != null)
      {
        a_214 = current;
        c_214 = current;
        current = get$Sub$Type$Query_0_1.instance.invoke(context, e_547, r_547);
        if(current != null)
          {
            b_214 = current;
            current = c_214;
            if(w_547.value != null && q_547.value != null)
              {
                {
                  current = factory.makeListCons(editor_2.const67, factory.makeListCons(w_547.value, factory.makeListCons(editor_2.const66, factory.makeListCons(q_547.value, factory.makeListCons(editor_2.const51, factory.makeListCons(editor_2.const50, factory.makeListCons(b_214, (IStrategoList) editor_2.constCons13)))))));
                    current = execute$Update_0_1.instance.invoke(context, a_214, current);
                    if(current != null)
                      {
                        current = flush$Update$Cache_0_0.instance.invoke(context, current);
                        if(current != null)
                          {
                            context.popOnSuccess();
                            return current;
                          }
                      }
                        }
              }
          }
      }
    
    current = s_319_2;
    IStrategoTerm s_319_3 = current;
    IStrategoTerm r_213 = null;
    IStrategoTerm s_213 = null;
    IStrategoTerm t_213 = null;
    current = is$Model$Database_0_0.instance.invoke(context, current);
    if(current != null)
      {
        r_213 = current;
        t_213 = current;
        current = get$Sub$Type$Query_0_1.instance.invoke(context, e_547, r_547);
        if(current != null)
          {
            s_213 = current;
            current = t_213;
            if(w_547.value != null && q_547.value != null)
              {
                {
                  current = factory.makeListCons(editor_2.const67, factory.makeListCons(w_547.value, factory.makeListCons(editor_2.const66, factory.makeListCons(q_547.value, factory.makeListCons(editor_2.const51, factory.makeListCons(editor_2.const50, factory.makeListCons(s_213, (IStrategoList) editor_2.constCons13)))))));
                    current = execute$Update_0_1.instance.invoke(context, r_213, current);
                    if(current != null)
                      {
                        current = flush$Update$Cache_0_0.instance.invoke(context, current);
                        if(current != null)
                          {
                            context.popOnSuccess();
                            return current;
                          }
                      }
                        }
              }
          }
      }
    
    current = s_319_3;
    IStrategoTerm s_319_4 = current;
    IStrategoTerm i_213 = null;
    IStrategoTerm j_213 = null;
    IStrategoTerm k_213 = null;
    current = is$Model$Database_0_0.instance.invoke(context, current);
    if(current != null)
      {
        i_213 = current;
        k_213 = current;
        current = get$Sub$Type$Query_0_1.instance.invoke(context, e_547, r_547);
        if(current != null)
          {
            j_213 = current;
            current = k_213;
            if(w_547.value != null && q_547.value != null)
              {
                {
                  current = factory.makeListCons(editor_2.const67, factory.makeListCons(w_547.value, factory.makeListCons(editor_2.const66, factory.makeListCons(q_547.value, factory.makeListCons(editor_2.const51, factory.makeListCons(editor_2.const50, factory.makeListCons(j_213, (IStrategoList) editor_2.constCons13)))))));
                    current = execute$Update_0_1.instance.invoke(context, i_213, current);
                    if(current != null)
                      {
                        current = flush$Update$Cache_0_0.instance.invoke(context, current);
                        if(current != null)
                          {
                            context.popOnSuccess();
                            return current;
                          }
                      }
                        }
              }
          }
      }
    
    current = s_319_4;
    // For a list input, on$Type_1_2 gets lifted613 with f_551 bound to q_547 and g_551 bound to
    // w_547, plus e_547 and r_547 as term arguments.
    current = is_list_0_0.instance.invoke(context, current);
    if(current != null)
      {
        lifted613 lifted613_0 = new lifted613();
        
        lifted613_0.f_551 = q_547;
        lifted613_0.g_551 = w_547;
        
        current = on$Type_1_2.instance.invoke(context, current, lifted613_0, e_547, r_547);
        if(current != null)
          {
            context.popOnSuccess();
            return current;
          }
      }
    
    // current is reset to s_319_4, the same saved input, because is_list_0_0 or on$Type_1_2 may
    // have replaced it or left it null.
    current = s_319_4;
    IStrategoTerm s_319_5 = current;
    IStrategoTerm r_212 = null;
    IStrategoTerm v_212 = null;
    IStrategoTerm w_212 = null;
    current = is$Model$Database_0_0.instance.invoke(context, current);
    if(current != null)
      {
        r_212 = current;
        w_212 = current;
        current = get$Sub$Type$Query_0_1.instance.invoke(context, e_547, r_547);
        if(current != null)
          {
            v_212 = current;
            current = w_212;
            if(w_547.value != null && q_547.value != null)
              {
                {
                  current = factory.makeListCons(editor_2.const67, factory.makeListCons(w_547.value, factory.makeListCons(editor_2.const66, factory.makeListCons(q_547.value, factory.makeListCons(editor_2.const51, factory.makeListCons(editor_2.const50, factory.makeListCons(v_212, (IStrategoList) editor_2.constCons13)))))));
                    current = execute$Update_0_1.instance.invoke(context, r_212, current);
                    if(current != null)
                      {
                        current = flush$Update$Cache_0_0.instance.invoke(context, current);
                        if(current != null)
                          {
                            context.popOnSuccess();
                            return current;
                          }
                      }
                        }
              }
          }
      }
    
    current = s_319_5;
    // The last alternative accepts only an application whose constructor is editor_2._consModel_1.
    // For example, a list input whose on$Type_1_2 call failed passes the database check above
    // without success, then fails here because a list is not an APPL, so the strategy returns
    // null.
    if(current.getTermType() != IStrategoTerm.APPL || editor_2._consModel_1 != ((IStrategoAppl)current).getConstructor()) 
      {
        context.popOnFailure();
        return null;
      }
    
    // A new lifted613 gets the same two references, so on$Type_1_2 receives the same arguments as
    // in the list branch, with the Model term as current.
    lifted613 lifted614_0 = new lifted613();
    
    lifted614_0.f_551 = q_547;
    lifted614_0.g_551 = w_547;
    
    current = on$Type_1_2.instance.invoke(context, current, lifted614_0, e_547, r_547);
    if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
 
    // Failure here is final: no alternative is left, and popOnFailure balances the push at entry.
    context.popOnFailure();
    return null;
  }
}
