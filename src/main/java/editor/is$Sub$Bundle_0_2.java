/*
 * Succeeds and returns the input when it is a TypeBundle whose first subterm is found by
 * is$Super_0_1 to be the same as, or a super of, subType within definitions. Any other term, or a
 * failed check, makes it fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Sub$Bundle_0_2 extends Strategy 
{ 

  public static is$Sub$Bundle_0_2 instance = new is$Sub$Bundle_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm subType, IStrategoTerm definitions)
  {

    ITermFactory termFactory = context.getFactory();

    context.push("isSubBundle_0_2");

    IStrategoTerm original = term;
    IStrategoTerm bundleType = null;

    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)term).getConstructor())
    {
      // Only the first TypeBundle argument is read; the second is ignored.
      bundleType = term.getSubterm(0);
      // The tuple order is (super, sub), which is the order isSuper expects.
      term = termFactory.makeTuple(new IStrategoTerm[]{bundleType, subType});
      term = is$Super_0_1.instance.invoke(context, term, definitions);
      if(term != null)
      {
        term = original;
        context.popOnSuccess();
        return term;
      }
    }

    context.popOnFailure(); return null;

  }

}
