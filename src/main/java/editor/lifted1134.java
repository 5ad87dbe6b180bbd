/*
 * Takes the first element of a list and succeeds with it only if five successive noteq checks
 * against constants from editor_2 all succeed. Otherwise it fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class lifted1134 extends Strategy
{ 
  public static final lifted1134 instance = new lifted1134();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm firstElement = null, check3 = null, check1 = null, check4 = null, check2 = null;
    // With _Id as the test, every element qualifies, so this picks the list's head; an empty list
    // has no element, and the strategy then fails.
    term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
    if(term == null)
    {
      return null;
    }
    firstElement = term;
    // the element must differ from each of the following constants
    term = noteq_0_1.instance.invoke(context, firstElement, editor_2.const99);
    if(term == null)
    {
      return null;
    }
    // Each comparison's result becomes the subject of the next one, so the chain stops with null
    // at the first check that fails. The five constants are tested in a fixed order: const99,
    // const98, const84, const96, const97.
    check1 = term;
    term = noteq_0_1.instance.invoke(context, check1, editor_2.const98);
    if(term == null)
    {
      return null;
    }
    check2 = term;
    term = noteq_0_1.instance.invoke(context, check2, editor_2.const84);
    if(term == null)
    {
      return null;
    }
    check3 = term;
    term = noteq_0_1.instance.invoke(context, check3, editor_2.const96);
    if(term == null)
    {
      return null;
    }
    check4 = term;
    term = noteq_0_1.instance.invoke(context, check4, editor_2.const97);
    if(term == null)
    {
      return null;
    }
      return term;
  }
}
