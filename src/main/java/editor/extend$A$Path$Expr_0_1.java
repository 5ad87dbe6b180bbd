/*
 * Appends l_552 at the innermost end of a chain of editor_2._consStep_2 nodes, which nest through
 * their second child. A node of that constructor keeps its first child and has the extension
 * applied recursively to its second; any other term x becomes a new node with x and l_552 as
 * children. For example, writing S for the constructor and L for the argument, S(a, b), where b is
 * not an S node, becomes S(a, S(b, L)).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class extend$A$Path$Expr_0_1 extends Strategy 
{ 
  public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm l_552)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("extendAPathExpr_0_1");
    IStrategoTerm i5 = term;
    IStrategoTerm r_261 = null;
    IStrategoTerm s_261 = null;
    
    {
      
      c2: {
        
        {
          // Only nodes of that constructor recurse; any other term goes straight to the wrapping
          // case at the end.
          if (!(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor()))
            break c2;
          r_261 = term.getSubterm(0);
          s_261 = term.getSubterm(1);
          
          // Recurses with the same argument, so the call depth grows with the length of the chain.
          term = invoke(context, s_261, l_552);
          if (term == null)
            break c2;
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{r_261, term});
          context.popOnSuccess();
          return term;
        }
      }
      term = i5;
      IStrategoTerm i20 = term;
      IStrategoTerm o_261 = null;
      
      o_261 = term;
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        term = i20;
        IStrategoTerm p20 = term;
        IStrategoTerm h_261 = null;
        IStrategoTerm i_261 = null;
        
        c3: {
          if (!(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor()))
            break c3;
          h_261 = term.getSubterm(0);
          i_261 = term.getSubterm(1);
          
          term = invoke(context, i_261, l_552);
          if (term == null)
            break c3;
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{h_261, term});
          context.popOnSuccess();
          return term;
        }
        term = p20;
        IStrategoTerm e_261 = null;
        
        e_261 = term;
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          context.popOnFailure();
          return null;
        }
        term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{e_261, l_552});
      }
      else
      {
        // Base case: the non-matching term becomes the first child of a new node and l_552 the
        // second, so this branch always succeeds.
        term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{o_261, l_552});
      }
    }
    context.popOnSuccess();
    return term;
  }
}
