/*
 * Delegates to remove$Type_0_1 with the subject and the type, and returns its result or fails when
 * it fails. The call runs inside a named trace frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_type_migration_0_1 extends Strategy 
{ 
  public static remove_type_migration_0_1 instance = new remove_type_migration_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type) {
    context.push("remove_type_migration_0_1");
    term = remove$Type_0_1.instance.invoke(context, term, type);
    if (term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
