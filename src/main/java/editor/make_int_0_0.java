/*
 * Turns a term into an integer term: annotations are removed first, a term that is already an
 * integer is returned as it is, and otherwise it is parsed with string-to-int.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

public class make_int_0_0 extends Strategy 
{ 
   public static make_int_0_0 instance = new make_int_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {

      context.push("make_int_0_0");
      // rm-annotations
      IStrategoTerm r_to_1_1;
      {
      IStrategoTerm r_app_1_2;
      IStrategoTerm t_app_1_2 = term;
      r_app_1_2 = null;

      // Stripping annotations first means the returned integer carries none of the input's
      // annotations, even when it is taken straight from the input.
      r_app_1_2 = rm_annotations_0_0.instance.invoke(context, t_app_1_2);
      if(r_app_1_2 == null)
      {
         context.popOnFailure();
         return null;
      }

      r_to_1_1 = r_app_1_2;
      }
      // is-int <+ string-to-int
      IStrategoTerm r_app_2_2 = is_int_0_0.instance.invoke(context, r_to_1_1);
      if(r_app_2_2 != null)
      {
         context.popOnSuccess();
         return r_app_2_2;
      }

      // Runs only when is-int fails; a string such as "42" becomes the integer 42, while input
      // that string-to-int cannot parse makes the strategy fail.
      IStrategoTerm r_app_3_2 = string_to_int_0_0.instance.invoke(context, r_to_1_1);
      if(r_app_3_2 == null)
      {
         context.popOnFailure();
         return null;
      }
      context.popOnSuccess();
      return r_app_3_2;
   }
}
