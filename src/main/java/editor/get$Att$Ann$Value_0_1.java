/*
 * Looks up an annotation by name through get$Att$Ann_0_1. When the found term's constructor equals
 * that name and it has exactly one argument, it returns that argument. A first attempt runs inside
 * nested checks. If any check fails, the same steps run again from the original input, and that
 * second pass pops the trace frame and returns null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get$Att$Ann$Value_0_1 extends Strategy 
{ 
  public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annotationName)
  {
    context.push("getAttAnnValue_0_1");
    IStrategoTerm originalTerm = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, annotationName);
    if (term != null)
    {
      IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
          new IStrategoTerm[]{term});
      // Reference equality is tried before the structural match as a quick test; a found term
      // Foo(x) with name "Foo" passes, Bar(x) does not.
      if (constructor == annotationName || annotationName.match(constructor))
      {
        IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{term});
        // the annotation must have exactly one argument
        if (arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arguments).isEmpty())
        {
          IStrategoTerm value = ((IStrategoList) arguments).head();
          IStrategoTerm rest = ((IStrategoList) arguments).tail();
          // The tail must be an empty list, so Foo(x) yields x, while Foo(x, y) falls through to
          // the second pass.
          if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty())
          {
            term = value;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Restoring the input lets the second pass start over, and only that pass reports failure,
    // keeping push and pop balanced on every exit.
    term = originalTerm;
    term = get$Att$Ann_0_1.instance.invoke(context, term, annotationName);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    if (constructor != annotationName && !annotationName.match(constructor))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    if (arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList) arguments).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm value = ((IStrategoList) arguments).head();
    IStrategoTerm rest = ((IStrategoList) arguments).tail();
    if (rest.getTermType() != IStrategoTerm.LIST || !((IStrategoList) rest).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    term = value;
    context.popOnSuccess();
    return term;
  }
}
