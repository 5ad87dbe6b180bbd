/*
 * Produces the collation term for a type declaration: the annotation value looked up with
 * editor_2.const267 is converted by collation2schema, and when the lookup or that conversion
 * fails, default$Collation is applied to the original declarations instead; null is returned only
 * when that fallback fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m3$Collation2schema_0_0 extends Strategy 
{ 
  public static m3$Collation2schema_0_0 instance = new m3$Collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("m3Collation2schema_0_0");
    IStrategoTerm typedecls = term;

    // Use the collation annotation if there is one, otherwise the default collation
    term = get$Att$Ann$Value_0_1.instance.invoke(context, typedecls, editor_2.const267);
    if(term == null || (term = collation2schema_0_0.instance.invoke(context, term)) == null)
    {
      term = default$Collation_0_0.instance.invoke(context, typedecls);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
