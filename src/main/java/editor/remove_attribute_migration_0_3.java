/*
 * Delegates to remove$Att_0_3, passing the subject and its three term arguments unchanged, and
 * returns its result or fails when it fails. The push and the matching pop place a named frame
 * around the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_attribute_migration_0_3 extends Strategy 
{ 
  public static remove_attribute_migration_0_3 instance = new remove_attribute_migration_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second, IStrategoTerm attribute) {
    context.push("remove_attribute_migration_0_3");
    term = remove$Att_0_3.instance.invoke(context, term, first, second, attribute);
    if (term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
