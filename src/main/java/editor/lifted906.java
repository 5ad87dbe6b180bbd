package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Puts SourceTypeName(value) in front of the list, which it keeps whole.
 */
final class lifted906 extends Strategy 
{ 
  TermReference sourceTypeName;
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm  result = null;
    IStrategoTerm list;
    list=term;
    // An unbound sourceTypeName fails the strategy.
    if(sourceTypeName.value != null)
    {
      IStrategoList tail=Term.checkListTail(list);
      // checkListTail returns null for a non-list, which also fails.
      if(tail != null)
      {
        term=factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[] {sourceTypeName.value}), tail);
        result=term;
      } 
    } 
    return result;
  } 
  
}
