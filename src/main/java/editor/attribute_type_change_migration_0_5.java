/*
 * Packs t_0, t_1 and t_2 into a lifted951 closure and runs on$Type_1_2 on the input, with that
 * closure as its strategy argument and t_3 and t_4 as terms. The result, or null on failure, is
 * returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class attribute_type_change_migration_0_5 extends Strategy
{ 
  public static attribute_type_change_migration_0_5 instance = new attribute_type_change_migration_0_5();

  public IStrategoTerm invoke(Context context, IStrategoTerm in0, IStrategoTerm t_0, IStrategoTerm t_1, IStrategoTerm t_2, IStrategoTerm t_3, IStrategoTerm t_4)
  {
    // The TermReference boxes let the closure read the terms through its fields when on$Type_1_2
    // calls it.
    TermReference ref_0 = new TermReference(t_0);
    TermReference ref_1 = new TermReference(t_1);
    TermReference ref_2 = new TermReference(t_2);
    context.push("attribute_type_change_migration_0_5");
    {
      lifted951 aarg1 = new lifted951();
      // The fields are not filled in argument order: v_555 holds t_0, w_555 holds t_1 and x_555
      // holds t_2.
      aarg1.w_555 = ref_1;
      aarg1.x_555 = ref_2;
      aarg1.v_555 = ref_0;
      in0 = on$Type_1_2.instance.invoke(context, in0, aarg1, t_3, t_4);
    }
    if (in0 == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return in0;
  }
}
