/*
 * Wires lifted657 and lifted660 to this instance's strategies and references. It then passes them,
 * with xStrategy, snd_0_0 and wRef.value, to conditional$Fork$And$Wait_5_1 and returns that call's
 * result, or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted656 extends Strategy
{ 
  Strategy vStrategy;
  Strategy wStrategy;
  Strategy xStrategy;
  Strategy yStrategy;
  TermReference aRef;
  TermReference bRef;
  TermReference uRef;
  TermReference vRef;
  TermReference wRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // zRef, resultRef and cRef are new on each invoke, so every binding lifted657 makes starts out
    // unbound. Those bindings are visible only to that lifted657 instance.
    TermReference zRef = new TermReference();
    TermReference resultRef = new TermReference();
    TermReference cRef = new TermReference();
    Strategy rhs = new lifted660();
    Strategy lhs = new lifted657();

    ((lifted660)rhs).wStrategy = wStrategy;
    ((lifted660)rhs).vRef = vRef;
    ((lifted657)lhs).yStrategy = yStrategy;
    ((lifted657)lhs).vStrategy = vStrategy;
    ((lifted657)lhs).aRef = aRef;
    ((lifted657)lhs).bRef = bRef;
    ((lifted657)lhs).cRef = cRef;
    ((lifted657)lhs).uRef = uRef;
    ((lifted657)lhs).resultRef = resultRef;
    ((lifted657)lhs).zRef = zRef;

    // wRef.value is read at call time, and snd_0_0 fills two parameter positions.
    term = conditional$Fork$And$Wait_5_1.instance.invoke(context, term, lhs, snd_0_0.instance, rhs, xStrategy, snd_0_0.instance, wRef.value);
    if (term == null)
      return null;

    return term;
  }
}
