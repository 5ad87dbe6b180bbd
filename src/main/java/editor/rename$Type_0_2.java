/*
 * Applies a type change to the input, where type$Name_0_0 looks up a name from l_550 and c_550
 * supplies a value for each command. Up to seven alternatives run in order, each restarting from
 * the saved input. Five of them are database updates that send a command list through
 * execute$Update_0_1 and flush$Update$Cache_0_0. One maps lifted571 over the input. The last hands
 * the input to $Model_1_0 through lifted574. In the map and $Model_1_0 branches, the name lookup
 * runs first, and a failure report is written whenever it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Type_0_2 extends Strategy 
{ 
  public static rename$Type_0_2 instance = new rename$Type_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm l_550, IStrategoTerm c_550_0)
  { 
    ITermFactory factory = context.getFactory();
    // c_550 is wrapped so that lifted571 and lifted574 can share it through their w_550 fields.
    TermReference c_550 = new TermReference(c_550_0);
    context.push("renameType_0_2");
    IStrategoTerm h_206 = current;
    
    IStrategoTerm q_206 = null;
    IStrategoTerm r_206 = null;
    IStrategoTerm s_206 = null;
    q_206 = current;
    s_206 = current;
    // type$Name_0_0 runs on l_550, not on the input, so its result does not depend on current; the
    // input is put back into current afterward.
    current = type$Name_0_0.instance.invoke(context, l_550);
    if(current != null)
      {
        r_206 = current;
        current = s_206;
        // If c_550 is unbound, the list cannot be built and this alternative fails.
        if(c_550.value != null)
          {
            {
              // The command list holds const62, c_550, const61 and the looked-up name, followed by
              // the elements of constCons15.
              current = factory.makeListCons(editor_2.const62, factory.makeListCons(c_550.value, factory.makeListCons(editor_2.const61, factory.makeListCons(r_206, (IStrategoList) editor_2.constCons15))));
                // The saved input q_206 is the current term of the update, and the list is its
                // term argument; the cache flush runs only after a non-null update result.
                current = execute$Update_0_1.instance.invoke(context, q_206, current);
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
    
    // Each later attempt starts again from the saved input; the second through fourth attempts
    // repeat the same update with their own temporaries.
    current = h_206;
    IStrategoTerm h_206_1 = current;
    IStrategoTerm i_206 = null;
    IStrategoTerm j_206 = null;
    IStrategoTerm k_206 = null;
    i_206 = current;
    k_206 = current;
    current = type$Name_0_0.instance.invoke(context, l_550);
    if(current != null)
      {
        j_206 = current;
        current = k_206;
        if(c_550.value != null)
          {
            {
              current = factory.makeListCons(editor_2.const62, factory.makeListCons(c_550.value, factory.makeListCons(editor_2.const61, factory.makeListCons(j_206, (IStrategoList) editor_2.constCons15))));
                current = execute$Update_0_1.instance.invoke(context, i_206, current);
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
    
    current = h_206_1;
    IStrategoTerm h_206_2 = current;
    IStrategoTerm b_206 = null;
    IStrategoTerm c_206 = null;
    IStrategoTerm d_206 = null;
    b_206 = current;
    d_206 = current;
    current = type$Name_0_0.instance.invoke(context, l_550);
    if(current != null)
      {
        c_206 = current;
        current = d_206;
        if(c_550.value != null)
          {
            {
              current = factory.makeListCons(editor_2.const62, factory.makeListCons(c_550.value, factory.makeListCons(editor_2.const61, factory.makeListCons(c_206, (IStrategoList) editor_2.constCons15))));
                current = execute$Update_0_1.instance.invoke(context, b_206, current);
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
    
    current = h_206_2;
    IStrategoTerm h_206_3 = current;
    IStrategoTerm t_205 = null;
    IStrategoTerm u_205 = null;
    IStrategoTerm v_205 = null;
    t_205 = current;
    v_205 = current;
    current = type$Name_0_0.instance.invoke(context, l_550);
    if(current != null)
      {
        u_205 = current;
        current = v_205;
        if(c_550.value != null)
          {
            {
              current = factory.makeListCons(editor_2.const62, factory.makeListCons(c_550.value, factory.makeListCons(editor_2.const61, factory.makeListCons(u_205, (IStrategoList) editor_2.constCons15))));
                current = execute$Update_0_1.instance.invoke(context, t_205, current);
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
    
    current = h_206_3;
    IStrategoTerm h_206_4 = current;
    // i_205 is a new reference, so its value is null and a successful lookup binds it on the first
    // branch; lifted571 reads it later through its field.
    TermReference i_205 = new TermReference();
    IStrategoTerm j_205 = null;
    j_205 = current;
    IStrategoTerm h_205_0 = current;
    current = type$Name_0_0.instance.invoke(context, l_550);
    
    newLabel1: do
      {
        newLabel3: do
          {
            if(current != null)
              {
                if(i_205.value == null)
                  {
                    i_205.value = current;
                    break newLabel3;
                  }
                else if(i_205.value == current || i_205.value.match(current))
                  {
                    break newLabel3;
                  }
              }
          
          // When the lookup fails, the input itself is bound into currentbuild_name_1 and passed,
          // through lifted570, to report_failure_1_0 along with the current stack frame names.
          current = h_205_0;
          TermReference currentbuild_name_1 = new TermReference();
          
          if(currentbuild_name_1.value == null)
            {
              currentbuild_name_1.value = current;
            }
          else if(!(currentbuild_name_1.value == current) && !currentbuild_name_1.value.match(current))
            {
              break newLabel1;
            }
          
          current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
          
          // A null from the frame-name primitive or from the report leaves newLabel1, which skips
          // the map and moves on to the next alternative.
          if(current == null)
            break newLabel1;
          
          lifted570 lifted570_0 = new lifted570();
          
          lifted570_0.k_205 = currentbuild_name_1;
          
          current = report_failure_1_0.instance.invoke(context, current, lifted570_0);
          if(current == null)
            break newLabel1;
        } while(false);
        // The map runs on the input j_205 whether the name was found or only reported; in the
        // second case, lifted571 sees i_205 unbound.
        current = j_205;
        lifted571 lifted571_0 = new lifted571();
        
        lifted571_0.i_205 = i_205;
        lifted571_0.w_550 = c_550;
        
        // Example: for the input list [x, y], map_1_0 applies lifted571 to x and then to y and
        // yields the new list; a failure on any element makes this alternative fail.
        current = map_1_0.instance.invoke(context, current, lifted571_0);
        if(current != null)
          {
            context.popOnSuccess();
            return current;
          }
      } while(false);
    
    // The sixth alternative is one more database update, again from the saved input.
    current = h_206_4;
    IStrategoTerm h_206_5 = current;
    IStrategoTerm d_205 = null;
    IStrategoTerm e_205 = null;
    IStrategoTerm f_205 = null;
    d_205 = current;
    f_205 = current;
    current = type$Name_0_0.instance.invoke(context, l_550);
    if(current != null)
      {
        e_205 = current;
        current = f_205;
        if(c_550.value != null)
          {
            {
              current = factory.makeListCons(editor_2.const62, factory.makeListCons(c_550.value, factory.makeListCons(editor_2.const61, factory.makeListCons(e_205, (IStrategoList) editor_2.constCons15))));
                current = execute$Update_0_1.instance.invoke(context, d_205, current);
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
    
    current = h_206_5;
    // g_204, h_204 and j_204 are new references passed to lifted574; of these, only g_204 is bound
    // here, by the lookup below.
    TermReference g_204 = new TermReference();
    TermReference h_204 = new TermReference();
    TermReference j_204 = new TermReference();
    IStrategoTerm k_204 = null;
    k_204 = current;
    IStrategoTerm h_203_0 = current;
    current = type$Name_0_0.instance.invoke(context, l_550);
    
    newLabel2: do
      {
        if(current != null)
          {
            if(g_204.value == null)
              {
                g_204.value = current;
                break newLabel2;
              }
            else if(g_204.value == current || g_204.value.match(current))
              {
                break newLabel2;
              }
          }
      
      // A failed lookup takes the same report path as before, but here a failed report ends the
      // whole strategy because no alternative remains.
      current = h_203_0;
      TermReference currentbuild_name_3 = new TermReference();
      
      if(currentbuild_name_3.value == null)
        {
          currentbuild_name_3.value = current;
        }
      else if(!(currentbuild_name_3.value == current) && !currentbuild_name_3.value.match(current))
        {
          context.popOnFailure();
          return null;
        }
      
      current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
      
      if(current != null)
        {
          lifted573 lifted573_0 = new lifted573();
          
          lifted573_0.l_204 = currentbuild_name_3;
          
          current = report_failure_1_0.instance.invoke(context, current, lifted573_0);
          if(current != null)
            break newLabel2;
        }
      
      context.popOnFailure();
      return null;
    } while(false);
    // current is set back to k_204, the saved input, because the lookup or the report replaced it.
    current = k_204;
    lifted574 lifted574_0 = new lifted574();
    
    lifted574_0.g_204 = g_204;
    lifted574_0.w_550 = c_550;
    lifted574_0.h_204 = h_204;
    lifted574_0.j_204 = j_204;
    
    // $Model_1_0 receives lifted574, which holds the lookup result, c_550 and the two unbound
    // references; its result is the result of this strategy.
    current = $Model_1_0.instance.invoke(context, current, lifted574_0);
    if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
 
    // A null from $Model_1_0 is final, because it is the last alternative.
    context.popOnFailure();
    return null;
  }
}
