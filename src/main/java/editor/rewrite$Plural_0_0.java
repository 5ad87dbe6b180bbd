/*
 * Rewrites an Att(name, type, annotations) term. It removes one fixed annotation with
 * remove$Att$Ann, puts a fixed annotation list ahead of the remaining ones, and rebuilds Att with
 * the same name and type. Terms with any other constructor, or a failing helper step, make the
 * strategy fail with null. The attempt runs twice from the original input and the first success
 * returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class rewrite$Plural_0_0 extends Strategy 
{ 
  public static rewrite$Plural_0_0 instance = new rewrite$Plural_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("rewritePlural_0_0");
    IStrategoTerm startTerm = term;
    IStrategoTerm result = term;
    // A non-application term gets a null constructor, so it never matches the Att constructor
    // below.
    IStrategoConstructor cons = result.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)result).getConstructor() : null;
    
    if (cons == editor_2._consAtt_3)
    {
      IStrategoTerm attName = result.getSubterm(0);
      IStrategoTerm attType = result.getSubterm(1);
      IStrategoTerm annotations = result.getSubterm(2);
      // The fixed argument selects which annotation is removed; a null from the helper ends this
      // attempt.
      result = remove$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const110);
      if (result != null)
      {
        // conc concatenates the two lists of the pair, the fixed list first: [A] and [B, C] become
        // [A, B, C].
        result = termFactory.makeTuple(new IStrategoTerm[] {editor_2.constCons24, result});
        result = conc_0_0.instance.invoke(context, result);
        if (result != null)
        {
          result = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] {attName, attType, result});
          context.popOnSuccess();
          return result;
        }
      }
      // Restores the input because result was overwritten before the second attempt.
      result = startTerm;
    }
    
    do
    {
      if (cons != editor_2._consAtt_3)
        break;
      IStrategoTerm attName = result.getSubterm(0);
      IStrategoTerm attType = result.getSubterm(1);
      IStrategoTerm annotations = result.getSubterm(2);
      result = remove$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const110);
      if (result == null)
        break;
      result = termFactory.makeTuple(new IStrategoTerm[] {editor_2.constCons24, result});
      result = conc_0_0.instance.invoke(context, result);
      if (result == null)
        break;
      result = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] {attName, attType, result});
      context.popOnSuccess();
      return result;
    } while(false);
    context.popOnFailure();
    return null; 
  }
}
