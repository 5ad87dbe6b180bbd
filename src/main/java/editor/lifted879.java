/*
 * Returns an integer term unchanged when its value is 61 and null for any other value;
 * non-integers fail before the cast, because the type test is checked first.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
final class lifted879 extends Strategy 
{ 
  public static final lifted879 instance = new lifted879();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // matches the character code of '='
    if(term.getTermType() == IStrategoTerm.INT && 61 == ((IStrategoInt)term).intValue())
    { return term;
    }
    else 
    { return null;
    }
  }
}
