package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Matches an Inverse(type, attribute) annotation that names the bound type j_386 and the bound
 * attribute k_386, that is an attribute declared as the inverse of the one at hand. Any other term
 * fails.
 */
final class lifted930 extends Strategy 
{ 
  TermReference j_386;
  TermReference k_386;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // After the constructor check, the term is known to have two subterms, so both reads below are
    // in range.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consInverse_2 != ((IStrategoAppl) term).getConstructor())
      return null;
    // Each part is compared with == first and with match only when the objects differ. An unbound
    // reference is bound to the part instead and stays bound for later terms.
    IStrategoTerm type = term.getSubterm(0);
    IStrategoTerm attribute = term.getSubterm(1);
    // Both references are bound by the caller before collect_all runs.
    if(j_386.value == null)
      j_386.value = type;
    else if(j_386.value != type && !j_386.value.match(type))
      return null;
    // The attribute gets the same bind-or-compare as the type; once bound, every later match must
    // name the same attribute.
    if(k_386.value == null)
      k_386.value = attribute;
    else if(k_386.value != attribute && !k_386.value.match(attribute))
      return null;
    return term;
  }
}
