/*
 * Keeps an MM(...) term's shape but filters its single argument with lifted840 and rebuilds MM
 * from the filtered result. Any other term, or a failing filter, makes the call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Abstract$Types_0_0 extends Strategy 
{ 

  public static remove$Abstract$Types_0_0 instance = new remove$Abstract$Types_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("removeAbstractTypes_0_0");

    IStrategoTerm types = null;

    /*match(MM(types))*/
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      types = term.getSubterm(0);
      // filter_1_0 keeps only the elements on which lifted840 succeeds, taking its output for
      // each, and fails on a non-list.
      term = filter_1_0.instance.invoke(context, types, lifted840.instance);
      if(term != null)
      {
        term = factory.makeAppl(editor_2._consMM_1, new IStrategoTerm[] { term });
        // Every context.push is balanced by popOnSuccess or popOnFailure before returning.
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
