/*
 * Accepts a term built with editor_2._consAtt_3 whose second child is a _consPrimType_1 term
 * wrapping a _consName_1 term, and returns it unchanged; any other shape fails. The name's child
 * is unified with expectedName, so callers sharing that reference get terms that agree on it.
 */
package editor;

import static org.strategoxt.lang.Term.isTermAppl;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted758 extends Strategy 
{ 
  TermReference expectedName;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(isTermAppl(term) && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm type = term.getSubterm(1);
      if(!isTermAppl(type) || editor_2._consPrimType_1 != ((IStrategoAppl)type).getConstructor())
        return null;
      IStrategoTerm typeName = type.getSubterm(0);
      if(!isTermAppl(typeName) || editor_2._consName_1 != ((IStrategoAppl)typeName).getConstructor())
        return null;
      // The first success binds expectedName and the binding outlives this call. Later calls need
      // the child to be the same object or to match it, else they fail.
      if (expectedName.value == null)
      {
        expectedName.value = typeName.getSubterm(0);
      }
      else if (expectedName.value != typeName.getSubterm(0) && !expectedName.value.match(typeName.getSubterm(0)))
      {
        return null;
      }
      return term;
    }
    else 
    {
      return null;
    }
  }
}
