/*
 * Delegates to rename$Att_0_4 with all four term arguments unchanged, under its own trace frame,
 * and succeeds or fails exactly as that call does.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rename_attribute_migration_0_4 extends Strategy 
{ 
  public static rename_attribute_migration_0_4 instance = new rename_attribute_migration_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm y_555, IStrategoTerm a_556, IStrategoTerm b_556, IStrategoTerm c_556)
  { 
    context.push("rename_attribute_migration_0_4");
    
    current = rename$Att_0_4.instance.invoke(context, current, y_555, a_556, b_556, c_556);
    if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
 
    context.popOnFailure();
    return null;
  }
}
