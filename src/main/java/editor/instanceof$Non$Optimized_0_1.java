/*
 * Checks that a (type name, super name) pair names a type that passes is$Super_0_1 for the super
 * name, given the types term. The type is looked up with get$Type_0_1, and is$Super_0_1 is applied
 * to (super name, found type) with the types term as argument. On success the input pair is
 * returned unchanged, so the result acts as a pass or fail test rather than a rewrite. Inputs that
 * are not two-element tuples fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class instanceof$Non$Optimized_0_1 extends Strategy 
{ 
  public static instanceof$Non$Optimized_0_1 instance = new instanceof$Non$Optimized_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm types) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("instanceofNonOptimized_0_1");
    IStrategoTerm input = term;
    IStrategoTerm typeName = null;
    IStrategoTerm superName = null;
    IStrategoTerm pair = null;
    pair = term;
    tmpl_label_1 : {
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        typeName = term.getSubterm(0);
        superName = term.getSubterm(1);
        term = types;
        // get$Type_0_1 runs on the types term with the name as argument; a null result means the
        // lookup failed.
        term = get$Type_0_1.instance.invoke(context, term, typeName);
        // unknown type: report an error
        if (term == null) {
          IStrategoTerm errorTerm = null;
          errorTerm = typeName;
          // The name is passed to errf_0_1 with editor_2.const125. If that returns a term, it is
          // used as the type in the check below; otherwise control leaves the block.
          term = errf_0_1.instance.invoke(context, errorTerm, editor_2.const125);
          if (term == null)
            break tmpl_label_1;
        }
        term = termFactory.makeTuple(new IStrategoTerm[]{superName, term});
        // is$Super_0_1 gets the super name first and the found type second, and also receives the
        // full types term.
        term = is$Super_0_1.instance.invoke(context, term, types);
        if (term != null) {
          // Returns the pair saved before the lookup, not the result of is$Super_0_1.
          term = pair;
          context.popOnSuccess();
          return term;
        }
      }
    } // tmpl_label_1 : 
    // second attempt on the original term
    term = input;
    IStrategoTerm retryTypeName = null;
    IStrategoTerm retrySuperName = null;
    IStrategoTerm retryPair = null;
    retryPair = term;
    // The retry repeats the tuple check, and here a mismatch returns null at once.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    retryTypeName = term.getSubterm(0);
    retrySuperName = term.getSubterm(1);
    term = types;
    term = get$Type_0_1.instance.invoke(context, term, retryTypeName);
    if (term == null) {
      IStrategoTerm retryErrorTerm = null;
      retryErrorTerm = retryTypeName;
      term = errf_0_1.instance.invoke(context, retryErrorTerm, editor_2.const125);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{retrySuperName, term});
    term = is$Super_0_1.instance.invoke(context, term, types);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = retryPair;
    context.popOnSuccess();
    return term;
  }
}
