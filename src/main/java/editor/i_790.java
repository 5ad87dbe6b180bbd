/*
 * Single-step desugaring that inspects only the outer constructor. For each abbreviated form it
 * builds the full equivalent term from the term's children and editor_2 constants, and it unwraps
 * quoted identifiers to their inner term. It never fails and never descends into children, so any
 * rewriting deeper in the tree depends on how the caller applies it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class i_790 extends Strategy
{ 
  public static i_790 instance = new i_790();

  // Expands abbreviated path syntax; other terms are returned unchanged.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    
    // Constructors are compared by reference against editor_2's fields; a non-application term
    // gets null here, matches no branch, and is returned as is.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consAbbrFwdStep_1) {
      IStrategoTerm p = null;
      
      p = term.getSubterm(0);
      
      // For example, AbbrFwdStep(p) becomes FwdStep(constAxisChild0, p).
      term = factory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{editor_2.constAxisChild0, p});
    }
    else if(cons == editor_2._consAbbrIndexStep_1) {
      IStrategoTerm i = null;
      
      i = term.getSubterm(0);
      
      // AbbrIndexStep(i) becomes FwdStep(AxisChildIndexed(i), constWildcard0): the index moves
      // into the axis and the node test becomes the constant.
      term = factory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{factory.makeAppl(editor_2._consAxisChildIndexed_1, new IStrategoTerm[]{i}), editor_2.constWildcard0});
    }
    else if(cons == editor_2._consAnnoAbbrFwdStep_1) {
      IStrategoTerm a = null;
      
      a = term.getSubterm(0);
      
      term = factory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{editor_2.constAxisAnnotation0, a});
    }
    else if(cons == editor_2._consAbbrPath_1) {
      IStrategoTerm step = null;
      
      step = term.getSubterm(0);
      
      // AbbrPath(step) becomes AbsPath(Step(constFwdStep0, step)), an absolute path whose first
      // element is the constant step.
      term = factory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{editor_2.constFwdStep0, step})});
    }
    else if(cons == editor_2._consAbbrStep_2) {
      IStrategoTerm step_1 = null;
      IStrategoTerm step_2 = null;
      
      step_1 = term.getSubterm(0);
      step_2 = term.getSubterm(1);
      
      // AbbrStep(s1, s2) becomes Step(s1, Step(constFwdStep0, s2)), which inserts the constant
      // step between the two parts.
      term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{step_1, factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{editor_2.constFwdStep0, step_2})});
    }
    else if(cons == editor_2._consAbbrContextStep_0) {
      // The nullary abbreviations here and below map straight to prebuilt editor_2 constants.
      term = editor_2.constFwdStep1;
    }
    else if(cons == editor_2._consAbbrListTest_0) {
      term = editor_2.constListTest0;
    }
    else if(cons == editor_2._consAbbrTupleTest_0) {
      term = editor_2.constTupleTest0;
    }
    else if(cons == editor_2._consAbbrAnnotationTest_0) {
      term = editor_2.constAnnotationTest0;
    }
    else if(cons == editor_2._consSQuoted_1) {
      IStrategoTerm id = null;
      
      id = term.getSubterm(0);
      
      // Quotes are dropped: SQuoted(id) and DQuoted(id) both yield id.
      term = id;
    }
    else if(cons == editor_2._consDQuoted_1) {
      IStrategoTerm id = null;
      
      id = term.getSubterm(0);
      
      term = id;
    }
    return term; 
  }

}
