/*
 * Tests the input term by collecting subterms with lifted721 and counting them. On success it
 * returns the integer term produced by length_0_0, which is zero, not the input term; a nonzero
 * count or a failed step gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.length_0_0;

public  
 class all$Glob$Trans$Desugared_0_0 extends Strategy 
{ public static all$Glob$Trans$Desugared_0_0 instance = new all$Glob$Trans$Desugared_0_0();

 
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm s_557)
  { context.push("allGlobTransDesugared_0_0");
    
    // Succeeds only when no matching subterms are collected
    s_557 = collect_all_1_0.instance.invoke(context, s_557, lifted721.instance);
    if(s_557 != null)
      { s_557 = length_0_0.instance.invoke(context, s_557);
        // The type check guards the cast, so a non-integer result counts as failure.
        if(s_557 != null && s_557.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)s_557).intValue())
          { context.popOnSuccess();
            return s_557;
          }
      }
    
    context.popOnFailure();
    return null;
  }
  
 } // all$Glob$Trans$Desugared_0_0
