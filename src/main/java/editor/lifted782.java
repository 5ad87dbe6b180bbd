/*
 * Tests whether the current term is an Att whose first subterm is a Name, and whose lookups
 * through get$Att$Ann_0_1 give MinCard(1) for const115, MaxCard(1) for const116 and any result for
 * const135. Each check returns null at its first mismatch, which callers see as match failure. On
 * success the original Att term is returned unchanged, not any lookup result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

// Matches Att(Name(_), ...) with MinCard(1), MaxCard(1) and the const135 annotation present.
final class lifted782 extends Strategy 
{ 
  /**
   * The strategy has no fields, so this one shared instance serves every caller.
   */
  public static final lifted782 instance = new lifted782();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm attribute = null;
    IStrategoTerm minInput = null;
    IStrategoTerm afterMin = null;
    IStrategoTerm maxInput = null;
    IStrategoTerm afterMax = null;
    IStrategoTerm annInput = null;
    // Rejects non-application terms and applications of any other constructor before subterm 0 is
    // read.
    if((term.getTermType()) != IStrategoTerm.APPL || (editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor()))
      return null;
    IStrategoTerm name = (IStrategoTerm) term.getSubterm(0);
    if((name.getTermType()) != IStrategoTerm.APPL || (editor_2._consName_1 != ((IStrategoAppl)name).getConstructor()))
      return null;
    attribute = term;
    minInput = term;
    // The lookup result replaces term, so the Att term is kept in attribute for the later lookups.
    term = get$Att$Ann_0_1.instance.invoke(context, minInput, editor_2.const115);
    if(term == null) return null;
    if((term.getTermType()) != IStrategoTerm.APPL || (editor_2._consMinCard_1 != ((IStrategoAppl)term).getConstructor()))
      return null;
    IStrategoTerm minValue = (IStrategoTerm) term.getSubterm(0);
    // Only the integer 1 passes: MinCard(0), MinCard(2) or a non-integer argument all fail the
    // match.
    if((minValue.getTermType()) != IStrategoTerm.INT || 1 != ((IStrategoInt)minValue).intValue())
      return null;
    // Each lookup restarts from the saved Att term, because the previous lookup overwrote term
    // with a MinCard or MaxCard term.
    term = attribute;
    afterMin = attribute;
    maxInput = term;
    term = get$Att$Ann_0_1.instance.invoke(context, maxInput, editor_2.const116);
    if(term == null) return null;
    if((term.getTermType()) != IStrategoTerm.APPL || (editor_2._consMaxCard_1 != ((IStrategoAppl)term).getConstructor()))
      return null;
    IStrategoTerm maxValue = (IStrategoTerm) term.getSubterm(0);
    if((maxValue.getTermType()) != IStrategoTerm.INT || 1 != ((IStrategoInt)maxValue).intValue())
      return null;
    term = afterMin;
    afterMax = afterMin;
    annInput = term;
    // Only whether the lookup succeeds matters: its value is thrown away, so this is a presence
    // test for const135.
    term = get$Att$Ann_0_1.instance.invoke(context, annInput, editor_2.const135);
    if(term == null) return null;
    // Restores the Att term so the caller gets the matched term back.
    term = afterMax;
    return term;
  }
}
