/*
 * Calls execute$Update_0_1 with the argument editor_2.constCons7 on the input term and returns the
 * first non-null result. Each failed call restores the input and tries again, for at most five
 * calls in all; when every call returns null, the strategy fails with null. A success at any depth
 * skips the remaining calls and pops the frame once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class init$Gterm$Database_0_0 extends Strategy 
{ 
  public static init$Gterm$Database_0_0 instance = new init$Gterm$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("initGtermDatabase_0_0");
    // the same update is tried up to five times on the original term
    IStrategoTerm firstInput = term;
    IStrategoTerm firstArg = null;
    firstArg = term;
    term = execute$Update_0_1.instance.invoke(context, firstArg, editor_2.constCons7);
    if (term == null) {
      term = firstInput;
      IStrategoTerm secondInput = term;
      IStrategoTerm secondArg = null;
      secondArg = term;
      term = execute$Update_0_1.instance.invoke(context, secondArg, editor_2.constCons7);
      if (term == null) {
        term = secondInput;
        IStrategoTerm thirdInput = term;
        IStrategoTerm thirdArg = null;
        thirdArg = term;
        term = execute$Update_0_1.instance.invoke(context, thirdArg, editor_2.constCons7);
        if (term == null) {
          term = thirdInput;
          IStrategoTerm fourthInput = term;
          IStrategoTerm fourthArg = null;
          fourthArg = term;
          term = execute$Update_0_1.instance.invoke(context, fourthArg, editor_2.constCons7);
          if (term == null) {
            term = fourthInput;
            IStrategoTerm fifthArg = null;
            fifthArg = term;
            // This is the fifth and final call; its failure is the only path that returns null.
            term = execute$Update_0_1.instance.invoke(context, fifthArg, editor_2.constCons7);
            if (term == null) {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
