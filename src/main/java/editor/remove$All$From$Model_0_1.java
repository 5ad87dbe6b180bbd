/*
 * Removes each element of a list from a model in turn, passing the updated model through recursive
 * calls. For [h|t] it applies remove$From$Model with h to the model, then recurses on t with that
 * result. The empty list returns the model unchanged, and any failing removal fails the whole
 * call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$All$From$Model_0_1 extends Strategy 
{ 

  public static remove$All$From$Model_0_1 instance = new remove$All$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("removeAllFromModel_0_1");

    // Non-lists also come here and then fail the head/tail match below.
    if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
    {
      /*match([head|tail])*/
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm head = ((IStrategoList)term).head();
      IStrategoTerm tail = ((IStrategoList)term).tail();
      term = remove$From$Model_0_1.instance.invoke(context, model, head);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      // Example: for [a, b], model m becomes m1 without a, the call on [b] turns m1 into m2, and
      // [] returns m2.
      term = invoke(context, tail, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      // nothing left to remove
      term = model;
    }
    context.popOnSuccess();
    return term;
  }

}
