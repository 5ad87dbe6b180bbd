/*
 * Rewrites attribute declarations so each one carries its source type name. An MM term is handled
 * by mapping this same strategy over its single list argument, so every element must itself be an
 * MM or a Type. For a Type whose first argument is Name(n), the third argument is handed to
 * annotate$Att$Source_0_1 together with n. Any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

public class annotate$Att$Source_0_0 extends Strategy 
{ 
   public static annotate$Att$Source_0_0 instance = new annotate$Att$Source_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      final ITermFactory factory = context.getFactory();
      context.push("annotateAttSource_0_0");
      IStrategoTerm tmp_0_0 = null;
      IStrategoTerm tmp_1_0 = null;
      IStrategoTerm tmp_1_1 = null;
      IStrategoTerm tmp_1_2 = null;
      tmp_0_0 = term;
      // c0 stays null for non-application terms, so lists, strings and numbers match neither case
      // and fall through to failure.
      final IStrategoConstructor c0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

      if(c0 == editor_2._consMM_1)
      {
         tmp_1_0 = term.getSubterm(0);
         // If any element fails, map fails and the input is restored. Because c0 is MM, the Type
         // test below cannot match, so the whole call fails.
         tmp_1_0 = map_1_0.instance.invoke(context, tmp_1_0, instance);
         if(tmp_1_0 == null)
           term = tmp_0_0;
         else
         {
            term = factory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{tmp_1_0});
            context.popOnSuccess();
            return term;
         }
      }

      if(c0 == editor_2._consType_3)
      {
         tmp_1_0 = term.getSubterm(0);
         if(tmp_1_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmp_1_0).getConstructor())
         {
             tmp_1_1 = tmp_1_0.getSubterm(0);
             tmp_1_0 = term.getSubterm(1);
             tmp_1_2 = term.getSubterm(2);
             tmp_1_2 = annotate$Att$Source_0_1.instance.invoke(context, tmp_1_2, tmp_1_1);
             if(tmp_1_2 == null)
               term = tmp_0_0;
             else
             {
                // Name(n) and the second argument are rebuilt as they were; only the third
                // argument is replaced by its annotated form.
                term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{tmp_1_1}), tmp_1_0, tmp_1_2});
                context.popOnSuccess();
                return term;
             }
         }
         else
           term = tmp_0_0;
      }

      context.popOnFailure();
      return null;
   }
}
