/*
 * Runs an input term through desugar-M3, annotate-Att-Source and inline-Sub-Types, each applied to
 * the previous pass's output, then hands the result to m3-Component2schema and returns what that
 * yields. A null from any of the four calls pops the frame as failed and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m32schema_string_0_0 extends Strategy 
{ 
   public static m32schema_string_0_0 instance = new m32schema_string_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {

      context.push("m32schema_string_0_0");
      // Assigned only after all three passes succeed; it is the model given to m3-Component2schema
      // as its term argument.
      IStrategoTerm m_m3_0_1 = null;
      // desugar-M3
      IStrategoTerm r_to_1_1;
      {
      IStrategoTerm r_app_1_2;
      IStrategoTerm t_app_1_2 = term;
      r_app_1_2 = null;

      r_app_1_2 = desugar$M3_0_0.instance.invoke(context, t_app_1_2);
      if(r_app_1_2 == null)
      {
         context.popOnFailure();
         return null;
      }

      r_to_1_1 = r_app_1_2;
      }
      // annotate-Att-Source
      IStrategoTerm r_to_2_1;
      {
      IStrategoTerm r_app_2_2;
      IStrategoTerm t_app_2_2 = r_to_1_1;
      r_app_2_2 = null;

      r_app_2_2 = annotate$Att$Source_0_0.instance.invoke(context, t_app_2_2);
      if(r_app_2_2 == null)
      {
         context.popOnFailure();
         return null;
      }

      r_to_2_1 = r_app_2_2;
      }
      // inline-Sub-Types
      IStrategoTerm r_to_3_1;
      {
      IStrategoTerm r_app_3_2;
      IStrategoTerm t_app_3_2 = r_to_2_1;
      r_app_3_2 = null;

      r_app_3_2 = inline$Sub$Types_0_0.instance.invoke(context, t_app_3_2);
      if(r_app_3_2 == null)
      {
         context.popOnFailure();
         return null;
      }

      r_to_3_1 = r_app_3_2;
      }
      m_m3_0_1 = r_to_3_1;
      // <m3-Component2schema(|m3)> m3
      IStrategoTerm r_app_4_2 = m3$Component2schema_0_1.instance.invoke(context, m_m3_0_1, r_to_3_1);
      if(r_app_4_2 == null)
      {
         context.popOnFailure();
         return null;
      }

      context.popOnSuccess();
      return r_app_4_2;
   }
}
