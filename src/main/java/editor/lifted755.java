package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.strip_annos_0_0;

/**
 * Matcher of get$Type_0_1: accepts the type declaration whose name, without its annotations, is
 * u_552 and returns it unchanged; any other declaration fails.
 */
final class lifted755 extends Strategy 
{ 
  TermReference u_552;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound name matches no declaration.
    if(u_552.value == null)
    {
      return null;
    }
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, term);
    // Annotations are stripped so that a name carrying annotations still matches the plain name in
    // u_552.
    if(name != null)
    {
      name = strip_annos_0_0.instance.invoke(context, name);
    }
    // A declaration without a name fails rather than matching.
    if(name == null || !(u_552.value == name || u_552.value.match(name)))
    {
      return null;
    }
    return term;
  }
}
