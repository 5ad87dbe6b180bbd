/*
 * Acts as a guard that returns the input term unchanged, or null on failure. It succeeds only when
 * the input is a Transformation whose second subterm is an Addition whose child equals or matches
 * fi_418, and when last$Index$Difference_0_0 succeeds on the tuple of e_418 and the
 * Transformation's first subterm. The check runs twice in a row with identical logic, and the
 * second run returns directly.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  
 class adds$Removal_0_2 extends Strategy 
{ public static adds$Removal_0_2 instance = new adds$Removal_0_2();

 
  public IStrategoTerm invoke(Context context, IStrategoTerm s_418, IStrategoTerm e_418, IStrategoTerm fi_418)
  { final ITermFactory termFactory = context.getFactory();
    context.push("addsRemoval_0_2");
    
    IStrategoTerm t_418 = s_418;
    // consT4 is null for non-application terms, so the constructor comparisons fail for them
    // instead of reaching the cast.
    IStrategoConstructor consT4 = ((s_418.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)s_418).getConstructor() : null);
    if(consT4 == editor_2._consTransformation_3)
      { IStrategoTerm u_418 = s_418.getSubterm(0);
        IStrategoTerm w_418 = s_418.getSubterm(1);
        if(w_418.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)w_418).getConstructor() && (w_418.getSubterm(0) == fi_418 || fi_418.match(w_418.getSubterm(0))))
          { s_418 = termFactory.makeTuple(new IStrategoTerm[]{e_418, u_418});
            // Only whether this call succeeds matters; its result is discarded and t_418 is
            // returned.
            s_418 = last$Index$Difference_0_0.instance.invoke(context, s_418);
            if(s_418 != null)
              { s_418 = t_418;
                context.popOnSuccess();
                return s_418;
              }
          }
        s_418 = t_418;
      }
    
    // Retry the same match from the original term
    if(consT4 != editor_2._consTransformation_3)
      { context.popOnFailure();
        return null;
      }
    IStrategoTerm k_418 = s_418.getSubterm(0);
    IStrategoTerm m_418 = s_418.getSubterm(1);
    if(m_418.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl)m_418).getConstructor() || m_418.getSubterm(0) != fi_418 && !fi_418.match(m_418.getSubterm(0)))
      { context.popOnFailure();
        return null;
      }
    s_418 = termFactory.makeTuple(new IStrategoTerm[]{e_418, k_418});
    s_418 = last$Index$Difference_0_0.instance.invoke(context, s_418);
    if(s_418 == null)
      { context.popOnFailure();
        return null;
      }
    s_418 = t_418;
    context.popOnSuccess();
    return s_418;
  }
  }
