/*
 * Returns the third field of a Type or AbstractType term and fails for any other term. On success
 * it leaves the context stack alone. Only the failure path pushes the name and then pops it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Atts_0_0 extends Strategy 
{ 
  public static type$Atts_0_0 instance = new type$Atts_0_0();

  /**
   * Example: Type(n, p, a) gives a, while a list or a term with any other constructor gives null.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) { 

    IStrategoConstructor term_2_0;

    IStrategoTerm term = current;

    Fail7:
    {
      BlockN:
      {
        // Non-application terms get a null constructor, so they match no branch.
        term_2_0 = term.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if(term_2_0==editor_2._consType_3) {
          term = term.getSubterm(2);
          break BlockN;
        }

        if(term_2_0==editor_2._consAbstractType_3) {
          term = term.getSubterm(2);
          break BlockN;
        }

        if(term_2_0==editor_2._consType_3) {
          term = term.getSubterm(2);
          break BlockN;
        }

        if(term_2_0==editor_2._consAbstractType_3) {
          term = term.getSubterm(2);
          break BlockN;
        }

        if(term_2_0==editor_2._consType_3) {
          term = term.getSubterm(2);
          break BlockN;
        }

        // The last test is negated and jumps straight to failure when the term is not an
        // AbstractType.
        if(term_2_0!=editor_2._consAbstractType_3)
          break Fail7;
        term = term.getSubterm(2);
      } /*blockn*/

      return term;
    }

    context.push("typeAtts_0_0");
    context.popOnFailure();
    return null;
  }

}
