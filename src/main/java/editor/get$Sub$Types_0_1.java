/*
 * Filters the list in the first child of the argument, which must be an MM application. The filter
 * lifted753 is given the argument and a reference bound to the input term, and the filtered list
 * is returned. If this fails, the same steps run again with lifted754 and a new reference, and a
 * failure there ends the strategy. A null argument, or one that is not an MM application, fails
 * both attempts.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Sub$Types_0_1 extends Strategy 
{ 
  public static get$Sub$Types_0_1 instance = new get$Sub$Types_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm, IStrategoTerm refT552)
  {
    // The argument is wrapped so the filter objects can read it through their t_552 field.
    final TermReference t_552 = new TermReference(refT552);

    context.push("getSubTypes_0_1");
    IStrategoTerm t_545;
    IStrategoTerm m_276;

    t_545 = originalTerm;
    m_276 = null;
    final TermReference n_276 = new TermReference();

    l0:
    {
      // n_276 is created just above, so its value is null here and the input is always bound. The
      // match branch would apply only to a reference that is already bound.
      if (n_276.value == null)
      {
        n_276.value = t_545;
      }
      else if (n_276.value != t_545 && !n_276.value.match(t_545))
      {
        break l0;
      }
      // A null argument skips the lookup and goes to the second attempt.
      if (t_552.value != null)
      {
        t_545 = t_552.value;
        if (t_545.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)t_545).getConstructor())
        {
          m_276 = t_545.getSubterm(0);
          t_545 = m_276;
          lifted753 filter753 = new lifted753();
          filter753.t_552 = t_552;
          filter753.n_276 = n_276;
          t_545 = filter_1_0.instance.invoke(context, t_545, filter753);
          if (t_545 != null)
          {
            context.popOnSuccess();

            return t_545;
          }
        }
      }
    }
    t_545 = originalTerm;
    IStrategoTerm e_276 = null;
    final TermReference f_276 = new TermReference();
    // As in the first attempt, the fresh f_276 always takes the input term.
    if (f_276.value == null)
    {
      f_276.value = t_545;
    }
    else if (f_276.value != t_545 && !f_276.value.match(t_545))
    {
      context.popOnFailure();
      return null;
    }
    if (t_552.value == null)
    {
      context.popOnFailure();
      return null;
    }
    t_545 = t_552.value;
    if (t_545.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl)t_545).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    e_276 = t_545.getSubterm(0);
    t_545 = e_276;
    lifted754 filter754 = new lifted754();
    filter754.t_552 = t_552;
    filter754.f_276 = f_276;
    t_545 = filter_1_0.instance.invoke(context, t_545, filter754);
    if (t_545 == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();

    return t_545;
  }

}
