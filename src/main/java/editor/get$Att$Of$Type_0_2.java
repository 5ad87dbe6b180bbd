/*
 * Takes the attributes of a given type out of a model term MM(elements). The element list is
 * filtered by a predicate that sees both the input term and the model. collect_all then gathers,
 * from what the filter kept, every subterm that a second predicate accepts for the type name. The
 * input term itself is never returned; it is only captured for the filter. If the first attempt
 * fails anywhere, the same steps repeat from the original input with separate predicate objects,
 * and that pass returns null after popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Att$Of$Type_0_2 extends Strategy 
{ 
  public static get$Att$Of$Type_0_2 instance = new get$Att$Of$Type_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeTerm, IStrategoTerm modelTerm)
  {
    TermReference type = new TermReference(typeTerm);
    TermReference model = new TermReference(modelTerm);
    context.push("getAttOfType_0_2");
    IStrategoTerm originalTerm = term;
    TermReference current = new TermReference();
    attempt:
    {
      // The reference was just created, so its value is null and it takes the input term; the
      // match test applies only to a reference that already holds a value.
      if (current.value == null)
      {
        current.value = term;
      }
      else if (current.value != term && !current.value.match(term))
      {
        break attempt;
      }
      // The model argument, not the input, is what gets inspected; a null model skips to the
      // second pass, which then fails.
      if (model.value != null)
      {
        term = model.value;
        // MM(elements): filter the elements, then collect the attributes
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl) term).getConstructor())
        {
          IStrategoTerm elements = term.getSubterm(0);
          term = elements;
          lifted757 elementFilter = new lifted757();
          elementFilter.guard = current;
          elementFilter.target = model;
          // filter keeps the predicate's results for the elements where it succeeds and drops the
          // rest, so an empty element list gives an empty list.
          term = filter_1_0.instance.invoke(context, term, elementFilter);
          if (term != null)
          {
            lifted758 collector = new lifted758();
            collector.expectedName = type;
            term = collect_all_1_0.instance.invoke(context, term, collector);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Second pass: the same steps run from the original input, and each failure returns null.
    term = originalTerm;
    TermReference fallbackCurrent = new TermReference();
    if (fallbackCurrent.value == null)
    {
      fallbackCurrent.value = term;
    }
    else if (fallbackCurrent.value != term && !fallbackCurrent.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    // A null model fails here before the model's shape is checked.
    if (model.value == null)
    {
      context.popOnFailure();
      return null;
    }
    term = model.value;
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl) term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm elements = term.getSubterm(0);
    term = elements;
    lifted759 elementFilter = new lifted759();
    elementFilter.guard = fallbackCurrent;
    elementFilter.target = model;
    term = filter_1_0.instance.invoke(context, term, elementFilter);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted760 collector = new lifted760();
    collector.expectedName = type;
    term = collect_all_1_0.instance.invoke(context, term, collector);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
