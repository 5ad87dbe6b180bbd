/*
 * Removes an attribute annotation named by attName from an annotation list. It first checks with
 * get$Att$Ann that such an annotation exists, then filters the list with lifted763. If that path
 * fails, it checks again from the original list and filters with lifted764 instead. A failed
 * check, or failure of both filters, fails the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att$Ann_0_1 extends Strategy 
{ 

  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_attName)
  {
    // Wrapped in a TermReference so both lifted filters read the same binding through
    // constructorRef.
    TermReference attName = new TermReference(ref_attName);
    context.push("removeAttAnn_0_1");

    IStrategoTerm original = term;
    IStrategoTerm annotations = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, attName.value);
    if(term != null)
    {
      // The lookup result is discarded; only its success matters, and the original list is what
      // gets filtered.
      term = annotations;
      lifted763 removeFirst = new lifted763();
      removeFirst.constructorRef = attName;
      term = filter_1_0.instance.invoke(context, term, removeFirst);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }

    // Second attempt restarts from the saved input.
    term = original;
    annotations = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, attName.value);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = annotations;
    lifted764 removeSecond = new lifted764();
    removeSecond.constructorRef = attName;
    term = filter_1_0.instance.invoke(context, term, removeSecond);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
