/*
 * Extends the single child of an editor_2._consAPath_1 term with k_552 by calling
 * extend$A$Path$Expr_0_1 on it and rebuilding the node around the result. Any other term fails.
 * When the extension fails, the whole input term is reported with const121 and the stack frame
 * names. The strategy then fails, since there is no new child to rebuild with. A second block
 * repeats the extension and report for matching terms that reach it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class extend$A$Path_0_1 extends Strategy 
{ 
  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm k_552)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("extendAPath_0_1");
    IStrategoTerm i5 = term;
    // Null for non-application terms, so they match no constructor check and fail at the check
    // further down.
    IStrategoConstructor consOfTerm = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    
    c1: 
    if (consOfTerm == editor_2._consAPath_1)
    {
      IStrategoTerm v_260 = null;
      IStrategoTerm w_260 = null;
      IStrategoTerm z_260 = null;
      
      v_260 = term.getSubterm(0);
      z_260 = term;
      IStrategoTerm b6 = term;
      // The extension works on the child, with k_552 passed unchanged as its argument.
      term = extend$A$Path$Expr_0_1.instance.invoke(context, v_260, k_552);
      
      c6: {
        
        {
          if (term != null)
          {
            w_260 = term;
            term = z_260;
            if (!(w_260 != null))
            {
              term = i5;
              break c1;
            }
            term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{w_260});
            context.popOnSuccess();
            return term;
          }
          // Failure path: restores the original term and reports it with const121 and the stack
          // frame names.
          term = b6;
          IStrategoTerm x_260 = null;
          IStrategoTerm y_260 = null;
          IStrategoTerm c_261 = null;
          x_260 = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          
          if (!(term != null))
            break c6;
          y_260 = term;
          c_261 = x_260;
          term = report_with_failure_0_2.instance.invoke(context, c_261, editor_2.const121, y_260);
          
          if (!(term != null))
            break c6;
        }
        // Reached only when the report returned a term; w_260 is still null, so control leaves for
        // the second block with the input restored.
        term = z_260;
        if (!(w_260 != null))
        {
          term = i5;
          break c1;
        }
        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{w_260});
        context.popOnSuccess();
        return term;
      }
      term = i5;
    }
    
    // Reached by non-matching terms, which fail here, and by matching terms whose first attempt
    // produced no result.
    if (!(consOfTerm == editor_2._consAPath_1))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm j_260 = null;
    IStrategoTerm k_260 = null;
    IStrategoTerm o_260 = null;
    
    o_260 = term;
    IStrategoTerm g6 = term;
    j_260 = term.getSubterm(0);
    // Second attempt at the same extension; on success its result goes to k_260.
    term = extend$A$Path$Expr_0_1.instance.invoke(context, j_260, k_552);
    
    c5: {
      
      {
        if (term != null)
        {
          k_260 = term;
          break c5;
        }
        term = g6;
        IStrategoTerm l_260 = null;
        IStrategoTerm n_260 = null;
        IStrategoTerm r_260 = null;
        l_260 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        
        if (!(term != null))
        {
          context.popOnFailure();
          return null;
        }
        n_260 = term;
        r_260 = l_260;
        term = report_with_failure_0_2.instance.invoke(context, r_260, editor_2.const121, n_260);
        
        if (!(term != null))
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    term = o_260;
    // k_260 is set only by a successful extension, so a reported failure still ends in failure
    // here.
    if (!(k_260 != null))
    {
      context.popOnFailure();
      return null;
    }
    // Rebuilds the node around the extended child; for example, _consAPath_1(S(a, b)) with
    // argument L gives _consAPath_1(S(a, S(b, L))), where S is the step constructor.
    term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{k_260});
    context.popOnSuccess();
    return term;
  }
}
