/*
 * Performs one edit operation, given as current, on the subject term sk at location pes and
 * returns the edited subject. Identity returns sk unchanged. Addition, Removal and Substitution
 * each delegate to the matching locator strategy. Move is built from the other cases through two
 * recursive calls, and any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_2 extends Strategy 
{ 
  public static transform_0_2 instance = new transform_0_2();

  /**
   * pes is only passed on to the locator strategies; this method never inspects it.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm sk, IStrategoTerm pes) { 
    ITermFactory factory = context.getFactory();
    context .push("transform_0_2"); 

    IStrategoTerm s_1_1, s_1_22, s_1_43;
    IStrategoConstructor term_2_0;

    IStrategoTerm term = current;

    Fail7:
    {
      BlockN:
      {
        // Non-application terms get a null constructor and fall through to the failure exit.
        term_2_0 = term.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if(term_2_0==editor_2._consIdentity_0) {
          term = sk;
          break BlockN;
        }

        if(term_2_0==editor_2._consAddition_1) {
          s_1_1 = term.getSubterm(0);
          term = add$At$Locator_0_2.instance.invoke(context, sk, pes, s_1_1);
          if(term == null)
            break Fail7;
          break BlockN;
        }

        if(term_2_0==editor_2._consRemoval_0) {
          term = remove$At$Locator_0_1.instance.invoke(context, sk, pes);
          if(term == null)
            break Fail7;
          break BlockN;
        }

        if(term_2_0==editor_2._consSubstitution_1) {
          s_1_22 = term.getSubterm(0);
          term = substitute$At$Locator_0_2.instance.invoke(context, sk, pes, s_1_22);
          if(term == null)
            break Fail7;
          break BlockN;
        }

        if(term_2_0!=editor_2._consMove_1)
          break Fail7;
        // a move is an addition at the target followed by a removal at the source
        s_1_43 = term.getSubterm(0);
        // The fragment at the source path s_1_43 is evaluated against the original sk, before
        // anything is changed.
        term = apath_eval_0_1.instance.invoke(context, sk, s_1_43);
        if(term == null)
          break Fail7;
        term = factory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{term});
        // Adds the fragment at pes in sk, which gives the intermediate subject.
        term = invoke(context, term, sk, pes);
        if(term == null)
          break Fail7;
        // The removal runs on the intermediate subject and takes the source path s_1_43 as its
        // location, not pes.
        term = invoke(context, editor_2.constRemoval0, term, s_1_43);
        if(term == null)
          break Fail7;
      } /*blockn*/

      context .popOnSuccess();  // transform_0_2
      return term;
    }

    context .popOnFailure();  // transform_0_2
    return null;
  }

}
