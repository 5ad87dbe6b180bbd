/*
 * Rewrites an Att(name, type, annotations) term. It drops one fixed annotation through
 * remove$Att$Ann, joins a fixed annotation list before the rest, and rebuilds Att with the
 * original name and type. Terms with another constructor or shape fail with null, as does a
 * failure of either helper. Two identical attempts run from the original input and the first
 * success returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class rewrite$Plural$Plus_0_0 extends Strategy 
{ 
  public static rewrite$Plural$Plus_0_0 instance = new rewrite$Plural$Plus_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("rewritePluralPlus_0_0");
    IStrategoTerm startTerm = term;
    IStrategoTerm result = term;
    // Non-application terms yield a null constructor, so they fail both identity checks against
    // the Att constructor.
    IStrategoConstructor cons = result.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)result).getConstructor() : null;
    
    if (cons == editor_2._consAtt_3)
    {
      IStrategoTerm attName = result.getSubterm(0);
      IStrategoTerm attType = result.getSubterm(1);
      IStrategoTerm annotations = result.getSubterm(2);
      // Removal works on the annotation list only; the name and type subterms are carried over
      // unchanged.
      result = remove$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const113);
      if (result != null)
      {
        // The pair is (fixed list, remaining annotations), and conc joins them in that order: [A]
        // with [B] gives [A, B].
        result = termFactory.makeTuple(new IStrategoTerm[] {editor_2.constCons25, result});
        result = conc_0_0.instance.invoke(context, result);
        if (result != null)
        {
          // Rebuilding with the same constructor keeps the result an Att term of arity three.
          result = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] {attName, attType, result});
          context.popOnSuccess();
          return result;
        }
      }
      // result is reset to the input so the second attempt starts from the unchanged term.
      result = startTerm;
    }
    
    do
    {
      if (cons != editor_2._consAtt_3)
        break;
      IStrategoTerm attName = result.getSubterm(0);
      IStrategoTerm attType = result.getSubterm(1);
      IStrategoTerm annotations = result.getSubterm(2);
      result = remove$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const113);
      if (result == null)
        break;
      result = termFactory.makeTuple(new IStrategoTerm[] {editor_2.constCons25, result});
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
