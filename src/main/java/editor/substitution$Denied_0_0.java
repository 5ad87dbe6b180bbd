/*
 * Succeeds for a two-element tuple when is$Type_0_0 or is$Att_0_0 succeeds on either element, and
 * fails for any other term. The checks run in this order: type on the left, type on the right,
 * attribute on the left, attribute on the right, and then the type and attribute checks once more.
 * The first check that succeeds ends the search.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitution$Denied_0_0 extends Strategy 
{ 
  public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("substitutionDenied_0_0");
    IStrategoTerm input = term;
    denied:
    {
      // A pair is denied when either side is a type or an attribute
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm left = term.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        term = is$Type_0_0.instance.invoke(context, left);
        if(term != null)
        {
          // On success, the result is whatever the matching check returned, not the input pair.
          break denied;
        }
        term = is$Type_0_0.instance.invoke(context, right);
        if(term != null)
        {
          break denied;
        }
      }
      // Each check restarts from the saved input, because after a failed check term holds null.
      term = input;
      IStrategoTerm beforeAtt = term;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm left = term.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        term = is$Att_0_0.instance.invoke(context, left);
        if(term != null)
        {
          break denied;
        }
        term = is$Att_0_0.instance.invoke(context, right);
        if(term != null)
        {
          break denied;
        }
      }
      term = beforeAtt;
      IStrategoTerm beforeType2 = term;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm left = term.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        term = is$Type_0_0.instance.invoke(context, left);
        if(term != null)
        {
          break denied;
        }
        term = is$Type_0_0.instance.invoke(context, right);
        if(term != null)
        {
          break denied;
        }
      }
      term = beforeType2;
      // Anything other than a pair fails here, since the earlier tuple tests were all skipped for
      // it.
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm left = term.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      term = is$Att_0_0.instance.invoke(context, left);
      if(term == null)
      {
        // Only the attribute check on the right element is left; if it also fails, the pair is not
        // denied and the strategy fails.
        term = is$Att_0_0.instance.invoke(context, right);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    
    
    context.popOnSuccess();
    return term;
    }

}
