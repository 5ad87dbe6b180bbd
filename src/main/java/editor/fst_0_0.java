/*
 * Returns the first element of its input: the head of a non-empty list, or the first field of a
 * two-element tuple. For example, [a, b] gives a and (x, y) gives x. An empty list, any other
 * tuple size and every other term make it return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fst_0_0 extends Strategy 
{ 
 public static fst_0_0 instance = new fst_0_0();

 
@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
IStrategoTerm tmp_1_0 = term;

  // Each break out of this label is a successful match, and term then holds the extracted element.
  any0_0: if(true) {
    IStrategoTerm v1 = null;
    if (!(term.getTermType()==IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())) {
      
    term = tmp_1_0;
    } else {
    v1 = ((IStrategoList)term).head();
    term = v1;
    break any0_0;
    }

    // Reached only when the list test failed, and term has already been reset to the input, so the
    // tuple test sees the original term.
    IStrategoTerm tmp_10_1 = term;
    if (!(term.getTermType()==IStrategoTerm.TUPLE && term.getSubtermCount()==2)) {
      
    term = tmp_10_1;
    } else {
    v1 = term.getSubterm(0);
    term = v1;
    break any0_0;
    }

    // Repeats the list and tuple tests above on the same unchanged input, so these checks can only
    // fail again.
    if (!(term.getTermType()==IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())) {
      
    term = tmp_1_0;
    } else {
    v1 = ((IStrategoList)term).head();
    term = v1;
    break any0_0;
    }

    IStrategoTerm tmp_37_1 = term;
    if (!(term.getTermType()==IStrategoTerm.TUPLE && term.getSubtermCount()==2)) {
      
    term = tmp_37_1;
    } else {
    v1 = term.getSubterm(0);
    term = v1;
    break any0_0;
    }

    // The frame is pushed and popped right away, only on this failure path; the success paths
    // touch no stack, so the context stays balanced either way.
    context.push("fst_0_0");
    context.popOnFailure();
    return null;
  }
return term;
}
}
