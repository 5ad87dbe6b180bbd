/*
 * Rewrites a Some term whose argument matches a shape bound by a lifted helper. It extracts two
 * values into references, compares the first with a fixed term using eq, and when they differ
 * returns Some of the second value. If this fails, a second attempt with another helper and fresh
 * references runs on the original term, and failure of both returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.$Some_1_0;
import org.strategoxt.stratego_lib.eq_0_0;

public class rewrite$Singular$Tuple$In$Some_0_0 extends Strategy 
{ 
  public static rewrite$Singular$Tuple$In$Some_0_0 instance = new rewrite$Singular$Tuple$In$Some_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("rewriteSingularTupleInSome_0_0");
    IStrategoTerm startTerm = term;
    IStrategoTerm result = null;
    
    // The references start empty and are filled by the lifted matcher; its fields are how the
    // bound values come back here.
    TermReference firstRef = new TermReference();
    TermReference secondRef = new TermReference();
    lifted707 l707 = new lifted707();
    l707.d_245 = firstRef;
    l707.e_245 = secondRef;
    // $Some_1_0 applies the helper to the argument of a Some term and gives null for any other
    // term or a failed match.
    result = $Some_1_0.instance.invoke(context, startTerm, l707);
    if (result != null)
    {
      IStrategoTerm matched = result;
      // If the helper left the first value unbound, the comparison is skipped and control falls to
      // the second attempt.
      if (firstRef.value != null)
      {
        // eq succeeds on a pair of equal terms, so the tuple compares the first value with the
        // fixed term.
        result = termFactory.makeTuple(new IStrategoTerm[] {firstRef.value, editor_2.const109});
        IStrategoTerm compared = result;
        result = eq_0_0.instance.invoke(context, result);
        // rewrite only if the values differ
        if (result == null)
        {
          result = compared;
          result = matched;
          if (secondRef.value != null)
          {
            // The new Some wraps only the second bound value, discarding the rest of the matched
            // argument.
            result = termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[] {secondRef.value});
            context.popOnSuccess();
            return result;
          }
        }
      }
    }
    
    // Second attempt from the original term, with lifted708 and its own references.
    result = startTerm;
    
    do
    {
      TermReference otherFirstRef = new TermReference();
      TermReference otherSecondRef = new TermReference();
      lifted708 l708 = new lifted708();
      l708.a_245 = otherFirstRef;
      l708.b_245 = otherSecondRef;
      result = $Some_1_0.instance.invoke(context, result, l708);
      if (result == null)
        break;
      IStrategoTerm matched = result;
      if (otherFirstRef.value == null)
        break;
      result = termFactory.makeTuple(new IStrategoTerm[] {otherFirstRef.value, editor_2.const109});
      IStrategoTerm compared = result;
      result = eq_0_0.instance.invoke(context, result);
      // A successful eq means the values are equal, so this attempt fails and no rewrite happens.
      if (result != null)
        break;
      result = compared;
      result = matched;
      if (otherSecondRef.value == null)
        break;
      result = termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[] {otherSecondRef.value});
      context.popOnSuccess();
      return result;
    } while(false);
    context.popOnFailure();
    return null; 
  }
}
