/*
 * Reads the name held in the second field of a Type or AbstractType term. That field is accepted
 * either as Some(Name(n)) or as a bare Name(n), and in both cases only n is returned. Any other
 * shape of that field, or any other outer constructor, fails. The patterns are tried in a fixed
 * order that alternates between Type and AbstractType.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Super_0_0 extends Strategy 
{ 
  public static type$Super_0_0 instance = new type$Super_0_0();

  /**
   * Example: Type(m, Some(Name(n)), a) gives n, AbstractType(m, Name(n), a) gives n, and Type(m,
   * x, a) where x is neither form gives null.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) { 

    IStrategoConstructor term_2_0, term_2_0Ss;

    IStrategoTerm term = current;

    Fail7:
    {
      BlockN:
      {
        // Holds the outer constructor, or null for a non-application term, which then matches no
        // branch.
        term_2_0 = term.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if(term_2_0==editor_2._consType_3) {
          // Every branch examines the second field, at index 1.
          IStrategoTerm temp_2_0 = term.getSubterm(1);
          term_2_0Ss = temp_2_0.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)temp_2_0).getConstructor() : null;
          // Some is checked first, so a Some whose content is not a Name falls to the later
          // branches. Those branches fail for it too, because they expect either a bare Name or a
          // Some holding a Name.
          if(term_2_0Ss==editor_2._consSome_1) {
            // Unwraps Some to reach the Name inside it.
            IStrategoTerm temp_3_0 = temp_2_0.getSubterm(0);
            term_2_0Ss = temp_3_0.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)temp_3_0).getConstructor() : null;
            if(term_2_0Ss==editor_2._consName_1) {
              term = temp_3_0.getSubterm(0);
              break BlockN;
            }
          }
        }
        if(term_2_0==editor_2._consAbstractType_3) {
          IStrategoTerm temp_2_8 = term.getSubterm(1);
          term_2_0Ss = temp_2_8.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)temp_2_8).getConstructor() : null;
          if(term_2_0Ss==editor_2._consSome_1) {
            IStrategoTerm temp_3_8 = temp_2_8.getSubterm(0);
            term_2_0Ss = temp_3_8.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)temp_3_8).getConstructor() : null;
            if(term_2_0Ss==editor_2._consName_1) {
              term = temp_3_8.getSubterm(0);
              break BlockN;
            }
          }
        }
        // A bare Name in the second field, without the Some wrapper, is also accepted for Type.
        if(term_2_0==editor_2._consType_3) {
          IStrategoTerm temp_2_15 = term.getSubterm(1);
          term_2_0Ss = temp_2_15.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)temp_2_15).getConstructor() : null;
          if(term_2_0Ss==editor_2._consName_1) {
            term = temp_2_15.getSubterm(0);
            break BlockN;
          }
        }
        // The same bare-Name form is accepted for AbstractType.
        if(term_2_0==editor_2._consAbstractType_3) {
          IStrategoTerm temp_2_22 = term.getSubterm(1);
          term_2_0Ss = temp_2_22.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)temp_2_22).getConstructor() : null;
          if(term_2_0Ss==editor_2._consName_1) {
            term = temp_2_22.getSubterm(0);
            break BlockN;
          }
        }
        if(term_2_0==editor_2._consType_3) {
          IStrategoTerm temp_2_29 = term.getSubterm(1);
          term_2_0Ss = temp_2_29.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)temp_2_29).getConstructor() : null;
          if(term_2_0Ss==editor_2._consSome_1) {
            IStrategoTerm temp_3_29 = temp_2_29.getSubterm(0);
            term_2_0Ss = temp_3_29.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)temp_3_29).getConstructor() : null;
            if(term_2_0Ss==editor_2._consName_1) {
              term = temp_3_29.getSubterm(0);
              break BlockN;
            }
          }
        }
        // The final branch uses negated checks that jump to failure, so here only AbstractType(_,
        // Some(Name(n)), _) can still succeed.
        if(term_2_0!=editor_2._consAbstractType_3)
          break Fail7;
        IStrategoTerm temp_2_36 = term.getSubterm(1);
        term_2_0Ss = temp_2_36.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)temp_2_36).getConstructor() : null;
        if(term_2_0Ss!=editor_2._consSome_1)
          break Fail7;
        IStrategoTerm temp_3_36 = temp_2_36.getSubterm(0);
        term_2_0Ss = temp_3_36.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)temp_3_36).getConstructor() : null;
        if(term_2_0Ss!=editor_2._consName_1)
          break Fail7;
        // Returns the content of the Name, not the Name term itself.
        term = temp_3_36.getSubterm(0);
      } /*blockn*/

      // Success does not touch the context stack.
      return term;
    }

    // Only the failure path pushes the name and pops it with popOnFailure before returning null.
    context.push("typeSuper_0_0");
    context.popOnFailure();
    return null;
  }

}
