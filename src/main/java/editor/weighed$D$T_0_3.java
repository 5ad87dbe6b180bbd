/*
 * Installs w2 as the weight bound and prints it through debug with lifted1007. It then derives a
 * transformation from the pair (w0, w1) and returns that result. The incoming term is overwritten
 * without being read.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class weighed$D$T_0_3 extends Strategy 
{ 

  public static weighed$D$T_0_3 instance = new weighed$D$T_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm w0, IStrategoTerm w1, IStrategoTerm w2)
  {
    ITermFactory factory = context.getFactory();
    context.push("weighedDT_0_3");
    // If setting the bound fails, the strategy stops here, before anything is printed or derived.
    term = set$Weight$Bound_0_0.instance.invoke(context, w2);
    if(term==null) { context.popOnFailure(); return null; }
    term = debug_1_0.instance.invoke(context, w2, lifted1007.instance);
    if(term==null) { context.popOnFailure(); return null; }
    term = factory.makeTuple(w0, w1);
    term = derive$Transformation_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
