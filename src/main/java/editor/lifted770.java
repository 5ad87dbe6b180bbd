/*
 * Accepts a term built with editor_2._consAtt_3 whose first child is a _consName_1 term, and
 * returns it unchanged. Its const115 annotation must be _consMinCard_1 of 1, its const116
 * annotation _consMaxCard_1 of 1, and a const135 annotation must exist. Each annotation is fetched
 * by get$Att$Ann_0_1 from the saved original term, and each check runs only if the one before
 * passed. Any failed lookup or mismatch ends in failure.
 */
package editor;

import static org.strategoxt.lang.Term.isTermAppl;
import static org.strategoxt.lang.Term.isTermInt;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted770 extends Strategy 
{ 
  /**
   * The strategy holds no state, so this single shared instance serves every caller.
   */
  public static final lifted770 instance = new lifted770();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm attribute = null;
    IStrategoTerm minInput = null;
    IStrategoTerm checked = null;
    IStrategoTerm maxInput = null;
    IStrategoTerm result = null;
    IStrategoTerm annInput = null;
    // Matches a named attribute with cardinality exactly one that has the const135 annotation
    if(isTermAppl(term) && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm attributeName = term.getSubterm(0);
      if(!isTermAppl(attributeName) || editor_2._consName_1 != ((IStrategoAppl)attributeName).getConstructor())
        return null;
      attribute = term;
      minInput = term;
      // The saved term is passed because term is overwritten by each lookup result.
      term = get$Att$Ann_0_1.instance.invoke(context, minInput, editor_2.const115);
      if(term != null)
      {
        if(isTermAppl(term) && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm minValue = term.getSubterm(0);
          // For example, a _consMinCard_1 with child 0, or with a non-integer child, resets term
          // but then falls to the final return null, so the term is rejected.
          if(!isTermInt(minValue) || (1) != ((IStrategoInt)minValue).intValue())
          {
            term = attribute;
          }
          else
          {
            checked = attribute;
            maxInput = attribute;
            term = get$Att$Ann_0_1.instance.invoke(context, maxInput, editor_2.const116);
            if(term != null)
            {
              if(isTermAppl(term) && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
              {
                IStrategoTerm maxValue = term.getSubterm(0);
                if(!isTermInt(maxValue) || (1) != ((IStrategoInt)maxValue).intValue())
                {
                  term = checked;
                }
                else
                {
                  term = checked;
                  result = checked;
                  annInput = checked;
                  // Only the presence of the const135 annotation counts; its value is discarded
                  // and the saved term is returned.
                  term = get$Att$Ann_0_1.instance.invoke(context, annInput, editor_2.const135);
                  if(term != null)
                  {
                    term = result;
                    return term;
                  }
                }
              }
              else
              {
                term = checked;
              }
            }
            else
            {
              term = checked;
            }
          }
        }
        else
        {
          term = attribute;
        }
      }
      else
      {
        term = attribute;
      }
    }
    // Every failed check reaches this point; the assignments to term in the else branches do not
    // change this outcome.
    return null;
  }
}
