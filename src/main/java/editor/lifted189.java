package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/**
 * Model content step of add$Object_0_1, used when no bundle holds the object's type yet: adds an
 * empty bundle TypeBundle(name, []) for the constructor name of the object i_549, so that adding
 * the object again finds it.
 */
final class lifted189 extends Strategy 
{ 
  TermReference i_549;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Fails if the object is unbound or the model content is not a list.
    if(i_549.value == null || term.getTermType() != IStrategoTerm.LIST)
    {
      return null;
    }
    IStrategoTerm name = get_constructor_0_0.instance.invoke(context, i_549.value);
    // An object with no constructor name gives no bundle, so the step fails.
    if(name == null)
    {
      return null;
    }
    IStrategoTerm bundle = factory.makeAppl(editor_2._consTypeBundle_2, new IStrategoTerm[]{name, editor_2.constNil0});
    // The new empty bundle goes in front of the existing bundles, whose order is kept.
    return factory.makeListCons(bundle, (IStrategoList) term);
  }
}
