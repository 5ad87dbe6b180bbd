package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Collector of all$Glob$Trans$Desugared_0_0: selects a Globalization or a
 * GlobalizableTransformation left after desugaring; every other term fails.
 */
final class lifted721 extends Strategy 
{ 
  public static final lifted721 instance = new lifted721();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A non-application fails before the cast, which would otherwise throw on strings, lists or
    // numbers.
    if(term.getTermType() != IStrategoTerm.APPL)
    {
      return null;
    }
    // Both constructors pass as whole terms; every other constructor fails.
    if(editor_2._consGlobalization_2 == ((IStrategoAppl)term).getConstructor()
        || editor_2._consGlobalizableTransformation_2 == ((IStrategoAppl)term).getConstructor())
    {
      return term;
    }
    return null;
  }
}
