/*
 * Extracts the name carried by a Type or AbstractType term: when its first field is Name(n) it
 * returns n, and otherwise it fails. The Type and AbstractType patterns are tried alternately.
 * Each pattern checks the constructor of the term and then the constructor of its first field. The
 * last AbstractType test uses negated checks that jump straight to failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy 
{ 
  public static type$Name_0_0 instance = new type$Name_0_0();

  /**
   * Example: Type(Name(n), p, a) and AbstractType(Name(n), p, a) both give n, while Type(x, p, a)
   * with x not a Name, or any other term, gives null.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) { 

    IStrategoConstructor term_2_0, term_2_0Ss;

    IStrategoTerm term = current;

    Fail7:
    {
      BlockN:
      {
        // Holds the outer constructor, or null for lists, tuples and strings, which then match no
        // branch.
        term_2_0 = term.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if(term_2_0==editor_2._consType_3) {
          IStrategoTerm temp_2_0 = term.getSubterm(0);
          // The first field gets the same null treatment, so a non-application field falls through
          // instead of failing on the cast.
          term_2_0Ss = temp_2_0.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)temp_2_0).getConstructor() : null;
          // Only the inner n is returned; the Name wrapper and the other two fields are dropped.
          if(term_2_0Ss==editor_2._consName_1) {
            term = temp_2_0.getSubterm(0);
            break BlockN;
          }
        }
        if(term_2_0==editor_2._consAbstractType_3) {
          IStrategoTerm temp_2_8 = term.getSubterm(0);
          term_2_0Ss = temp_2_8.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)temp_2_8).getConstructor() : null;
          if(term_2_0Ss==editor_2._consName_1) {
            term = temp_2_8.getSubterm(0);
            break BlockN;
          }
        }
        if(term_2_0==editor_2._consType_3) {
          IStrategoTerm temp_2_15 = term.getSubterm(0);
          term_2_0Ss = temp_2_15.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)temp_2_15).getConstructor() : null;
          if(term_2_0Ss==editor_2._consName_1) {
            term = temp_2_15.getSubterm(0);
            break BlockN;
          }
        }
        if(term_2_0==editor_2._consAbstractType_3) {
          IStrategoTerm temp_2_22 = term.getSubterm(0);
          term_2_0Ss = temp_2_22.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)temp_2_22).getConstructor() : null;
          if(term_2_0Ss==editor_2._consName_1) {
            term = temp_2_22.getSubterm(0);
            break BlockN;
          }
        }
        if(term_2_0==editor_2._consType_3) {
          IStrategoTerm temp_2_29 = term.getSubterm(0);
          term_2_0Ss = temp_2_29.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)temp_2_29).getConstructor() : null;
          if(term_2_0Ss==editor_2._consName_1) {
            term = temp_2_29.getSubterm(0);
            break BlockN;
          }
        }
        // Past this point the term must be an AbstractType and its first field a Name, or the call
        // fails.
        if(term_2_0!=editor_2._consAbstractType_3)
          break Fail7;
        IStrategoTerm temp_2_36 = term.getSubterm(0);
        term_2_0Ss = temp_2_36.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)temp_2_36).getConstructor() : null;
        if(term_2_0Ss!=editor_2._consName_1)
          break Fail7;
        term = temp_2_36.getSubterm(0);
      } /*blockn*/

      // Success returns without pushing the name on the context.
      return term;
    }

    // Pairs a push with popOnFailure before returning null, the same failure handling the other
    // strategies use.
    context.push("typeName_0_0");
    context.popOnFailure();
    return null;
  }

}
