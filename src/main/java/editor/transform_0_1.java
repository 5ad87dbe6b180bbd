/*
 * Interprets a transformation description in current against the subject term sk and returns the
 * changed subject. A single Transformation(f, s, _) is run by transform_0_2 on an annotated sk,
 * and a TransformationList is unwrapped. Lists become Concatenation nodes whose parts run in
 * sequence, each part receiving the previous part's output. When a part fails, errf_0_1 is called
 * on that part and its result stands in for the output.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_1 extends Strategy 
{ 
  public static transform_0_1 instance = new transform_0_1();

  /**
   * Example: [T1, T2] on k becomes Concatenation(T1, [T2]). T1 turns k into k1, then [T2] becomes
   * Concatenation(T2, []), which turns k1 into k2, and the empty list returns k2.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm sk) { 
    ITermFactory factory = context.getFactory();
    context .push("transform_0_1"); 

    IStrategoTerm temp_1_1, f_1_1, s_1_1, annotated_1_1, s_1_8, s_1_15, m_1_15, f_1_22, fs_1_22, sk_1_22;
    IStrategoConstructor term_2_0;

    IStrategoTerm term = current;

    Fail7:
    {
      BlockN:
      {
        // Saved so a case that fails partway can reset term before the next case is tried.
        temp_1_1 = term;
        // Non-application terms such as lists get a null constructor, which matches none of the
        // constructor cases.
        term_2_0 = term.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if(term_2_0==editor_2._consTransformation_3) {
          Block5:
          {
            f_1_1 = term.getSubterm(0);
            s_1_1 = term.getSubterm(1);
            // sk is annotated with editor_2.const307 before the operation runs, and the same
            // annotation is removed from the result afterwards.
            annotated_1_1 = annotate_identifier_0_1.instance.invoke(context, sk, editor_2.const307);
            if(annotated_1_1 == null)
              break Block5;
            // s is the operation, the annotated sk is the subject, and f is passed as the location
            // argument.
            term = transform_0_2.instance.invoke(context, s_1_1, annotated_1_1, f_1_1);
            if(term == null) {
              // report the failed transformation and continue
              term = errf_0_1.instance.invoke(context, s_1_1, editor_2.const308);
              if(term == null)
                break Block5;
            }
            // Also applied to the errf_0_1 result when the operation failed; if the removal fails,
            // this case fails.
            term = remove_identifier_annotation_0_1.instance.invoke(context, term, editor_2.const307);
            if(term != null)
              break BlockN;
          } /*block5*/
          // If this case fails, none of the later cases match a Transformation term, so the call
          // ends in failure.
          term = temp_1_1;
        }
        if(term_2_0==editor_2._consTransformationList_1) {
          s_1_8 = term.getSubterm(0);
          term = invoke(context, s_1_8, sk);
          if(term != null)
            break BlockN;
          term = temp_1_1;
        }
        // An empty list changes nothing and returns sk as it is.
        if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) {
          term = sk;
          break BlockN;
        }
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
          s_1_15 = ((IStrategoList)term).head();
          m_1_15 = ((IStrategoList)term).tail();
          // Rebuilding the list as Concatenation(head, tail) lets one case handle both explicit
          // Concatenation terms and lists.
          term = factory.makeAppl(editor_2._consConcatenation_2, new IStrategoTerm[]{s_1_15,m_1_15});
          term = invoke(context, term, sk);
          if(term != null)
            break BlockN;
          term = temp_1_1;
        }
        // Any other term, including a Transformation whose case failed, exits with failure.
        if(term.getTermType()!=IStrategoTerm.APPL || ((IStrategoAppl)term).getConstructor()!=editor_2._consConcatenation_2)
          break Fail7;
        f_1_22 = term.getSubterm(0);
        fs_1_22 = term.getSubterm(1);
        term = invoke(context, f_1_22, sk);
        if(term == null) {
          term = errf_0_1.instance.invoke(context, f_1_22, editor_2.const308);
          if(term == null)
            break Fail7;
        }
        // the result of the first transformation is the input of the rest
        sk_1_22 = term;
        // If the rest fails, it is also reported through errf_0_1, here on fs, rather than failing
        // the whole sequence at once.
        term = invoke(context, fs_1_22, sk_1_22);
        if(term == null) {
          term = errf_0_1.instance.invoke(context, fs_1_22, editor_2.const308);
          if(term == null)
            break Fail7;
        }
      } /*blockn*/

      context .popOnSuccess();  // transform_0_1
      return term;
    }

    context .popOnFailure();  // transform_0_1
    return null;
  }

}
