/*
 * Rewrites an Att(name, type, annotations) term. It removes one fixed annotation with
 * remove$Att$Ann, puts a fixed annotation list in front of what remains, and rebuilds Att with the
 * same name and type. Any other term, or a failure in either step, makes the strategy return null.
 * The same attempt runs twice from the original term and the first success returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class rewrite$Optional_0_0 extends Strategy 
{ 
  public static rewrite$Optional_0_0 instance = new rewrite$Optional_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("rewriteOptional_0_0");
    IStrategoTerm startTerm = term;
    IStrategoTerm result = term;
    // The constructor is read once; a term that is not an application gets null, so both
    // constructor checks below fail.
    IStrategoConstructor cons = result.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)result).getConstructor() : null;
    
    if (cons == editor_2._consAtt_3)
    {
      // The constructor has arity three, so these three subterm reads stay in range.
      IStrategoTerm attName = result.getSubterm(0);
      IStrategoTerm attType = result.getSubterm(1);
      IStrategoTerm annotations = result.getSubterm(2);
      // remove$Att$Ann runs on the annotation list with a fixed argument; a null skips the rest of
      // this attempt.
      result = remove$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const114);
      if (result != null)
      {
        // conc on a pair of lists joins them, with the fixed list first: [A] and [B, C] give [A,
        // B, C].
        result = termFactory.makeTuple(new IStrategoTerm[] {editor_2.constCons27, result});
        result = conc_0_0.instance.invoke(context, result);
        if (result != null)
        {
          result = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] {attName, attType, result});
          context.popOnSuccess();
          return result;
        }
      }
      // The original term is restored because result was overwritten before the retry.
      result = startTerm;
    }
    
    do
    {
      if (cons != editor_2._consAtt_3)
        break;
      IStrategoTerm attName = result.getSubterm(0);
      IStrategoTerm attType = result.getSubterm(1);
      IStrategoTerm annotations = result.getSubterm(2);
      result = remove$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const114);
      if (result == null)
        break;
      result = termFactory.makeTuple(new IStrategoTerm[] {editor_2.constCons27, result});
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
