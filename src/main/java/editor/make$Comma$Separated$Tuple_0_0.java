/*
 * Builds one string from a list of strings. It puts editor_2.const24 between the elements and
 * joins them. It then joins const47, the joined text and the elements of the list constCons17, in
 * that order.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class make$Comma$Separated$Tuple_0_0 extends Strategy 
{ 
   public static make$Comma$Separated$Tuple_0_0 instance = new make$Comma$Separated$Tuple_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory factory = context.getFactory();
      
      context.push("makeCommaSeparatedTuple_0_0");
      // separate-by(|separator)
      IStrategoTerm r_to_1_1;
      {
      IStrategoTerm r_app_1_2;
      IStrategoTerm t_app_1_2 = term;
      r_app_1_2 = null;

      // Example: [x, y, z] becomes [x, const24, y, const24, z]; no separator is added before the
      // first element or after the last.
      r_app_1_2 = separate_by_0_1.instance.invoke(context, t_app_1_2, editor_2.const24);
      // A null from any of the three library calls pops the frame as failed and returns null.
      if(r_app_1_2 == null)
      {
         context.popOnFailure();
         return null;
      }

      r_to_1_1 = r_app_1_2;
      }
      // concat-strings
      IStrategoTerm r_to_2_1;
      {
      IStrategoTerm r_app_2_2;
      IStrategoTerm t_app_2_2 = r_to_1_1;
      r_app_2_2 = null;

      r_app_2_2 = concat_strings_0_0.instance.invoke(context, t_app_2_2);
      if(r_app_2_2 == null)
      {
         context.popOnFailure();
         return null;
      }

      r_to_2_1 = r_app_2_2;
      }
      // const47 goes first and constCons17 serves as the list tail, so its elements follow the
      // joined text; the second concat-strings then turns this list into a single string.
      term = factory.makeListCons(editor_2.const47, factory.makeListCons( r_to_2_1, (IStrategoList) editor_2.constCons17));
      // concat-strings
      IStrategoTerm r_to_3_1;
      {
      IStrategoTerm r_app_3_2;
      IStrategoTerm t_app_3_2 = term;
      r_app_3_2 = null;

      r_app_3_2 = concat_strings_0_0.instance.invoke(context, t_app_3_2);
      if(r_app_3_2 == null)
      {
         context.popOnFailure();
         return null;
      }

      r_to_3_1 = r_app_3_2;
      }
      context.popOnSuccess();
      return r_to_3_1;

   }
}
