/*
 * Rewrites the current term by calling on$Att_1_1 with the name term n_537 and four strategy
 * arguments in turn, each carrying the value z_537. The first call that returns a non-null term
 * gives the result. The method fails with null only when all four calls fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class rename$Att_0_2 extends Strategy 
{ 
  public static rename$Att_0_2 instance = new rename$Att_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm n_537, IStrategoTerm z_537_0)
  { 
    // Wrapping z_537 in a TermReference lets each lifted strategy object share it through a field:
    // y_547 in lifted6 and newConstructor in lifted9.
    TermReference z_537 = new TermReference(z_537_0);
    context.push("renameAtt_0_2");
    IStrategoTerm i_25_1 = current;
    
    lifted6 lifted6_0 = new lifted6();
    
    lifted6_0.y_547 = z_537;
    
    current = on$Att_1_1.instance.invoke(context, current, lifted6_0, n_537);
    if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
    
    // A failed invoke leaves current null, so every later attempt first restores the saved input.
    current = i_25_1;
    IStrategoTerm i_26_1 = current;
    lifted9 lifted9_0 = new lifted9();
    
    lifted9_0.newConstructor = z_537;
    
    current = on$Att_1_1.instance.invoke(context, current, lifted9_0, n_537);
    if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
    
    current = i_26_1;
    IStrategoTerm i_27_1 = current;
    lifted6 lifted12_0 = new lifted6();
    
    lifted12_0.y_547 = z_537;
    
    current = on$Att_1_1.instance.invoke(context, current, lifted12_0, n_537);
    if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
    
    current = i_27_1;
    lifted6 lifted14_0 = new lifted6();
    
    lifted14_0.y_547 = z_537;
    
    current = on$Att_1_1.instance.invoke(context, current, lifted14_0, n_537);
    if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
 
    // popOnFailure balances the push at entry on the path where no attempt succeeded.
    context.popOnFailure();
    return null;
  }
}
