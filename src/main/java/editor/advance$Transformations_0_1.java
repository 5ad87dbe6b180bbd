/*
 * Applies lifted985 through repeat_1_0, then lifted986 through try_1_0, and returns the final term
 * or null. h_557 wraps the caller's term in a TermReference that is handed to every lifted
 * instance, so they all share it, while u_416 to x_416 are fresh, unbound references for the tried
 * step. If either step yields null, the sequence reruns from the saved input t_416. This second
 * run uses lifted988 in place of lifted986, with its own fresh references p_416 to s_416, and
 * fails directly on null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public  
 class advance$Transformations_0_1 extends Strategy 
{ public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

 
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_h_557)
  { TermReference h_557 = new TermReference(ref_h_557);
    context.push("advanceTransformations_0_1");
    
    // t_416 keeps the input so that the second run starts from the original term rather than from
    // a partial result.
    IStrategoTerm t_416 = term;
    TermReference u_416 = new TermReference();
    TermReference v_416 = new TermReference();
    TermReference w_416 = new TermReference();
    TermReference x_416 = new TermReference();
    lifted985 repeated = new lifted985();
    repeated.h_557 = h_557;
    term = repeat_1_0.instance.invoke(context, term, repeated);
    if(term != null)
      { lifted986 tried = new lifted986();
        tried.h_557 = h_557;
        tried.v_416 = v_416;
        tried.u_416 = u_416;
        tried.w_416 = w_416;
        tried.x_416 = x_416;
        term = try_1_0.instance.invoke(context, term, tried);
        if(term != null)
          { context.popOnSuccess();
            return term;
          }
      }
    
    // Retry the same steps from the original term
    term = t_416;
    TermReference p_416 = new TermReference();
    TermReference q_416 = new TermReference();
    TermReference r_416 = new TermReference();
    TermReference s_416 = new TermReference();
    lifted985 repeatedAgain = new lifted985();
    repeatedAgain.h_557 = h_557;
    term = repeat_1_0.instance.invoke(context, term, repeatedAgain);
    if(term == null)
      { context.popOnFailure();
        return null;
      }
    
    lifted988 triedAgain = new lifted988();
    triedAgain.h_557 = h_557;
    triedAgain.q_416 = q_416;
    triedAgain.p_416 = p_416;
    triedAgain.r_416 = r_416;
    triedAgain.s_416 = s_416;
    term = try_1_0.instance.invoke(context, term, triedAgain);
    if(term == null)
      { context.popOnFailure();
        return null;
      }
    
    context.popOnSuccess();
    return term;
  }
  
 } // advance$Transformations_0_1
