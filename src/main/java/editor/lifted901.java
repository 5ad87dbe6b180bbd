/*
 * Succeeds with its input unchanged when the input has constructor editor_2._consAtt_3 and its
 * annotation found with editor_2.const202 is an editor_2._consInverse_2 term. Both subterms of
 * that term must be editor_2._consName_1 terms. Their names are unified with firstRef and
 * secondRef, so calls sharing those references must all agree on the same two names.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted901 extends Strategy 
{ 
  TermReference firstRef;
  TermReference secondRef;
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm  result = null;
    IStrategoTerm original;
    original=term;
    if(term.getTermType()==IStrategoTerm.APPL&&editor_2._consAtt_3==((IStrategoAppl)term).getConstructor())
    {
      term=get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const202);
      if(term != null && term.getTermType()==IStrategoTerm.APPL&&editor_2._consInverse_2==((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm source=term.getSubterm(0);
        if(source.getTermType()==IStrategoTerm.APPL&&editor_2._consName_1==((IStrategoAppl)source).getConstructor())
        {
          // An unbound reference takes the first name seen. A bound one needs the same object or a
          // matching term, or the strategy fails. For example, binding "A" first makes a later "B"
          // fail.
          if(firstRef.value == null)
          {
            firstRef.value=source.getSubterm(0);
          } 
          else
          {
            if(firstRef.value != source.getSubterm(0) && !firstRef.value.match(source.getSubterm(0)))
              return null;
          } 
          IStrategoTerm target=term.getSubterm(1);
          if(target.getTermType()==IStrategoTerm.APPL&&editor_2._consName_1==((IStrategoAppl)target).getConstructor())
          {
            // firstRef keeps the binding made above even when this second check fails and null is
            // returned.
            if(secondRef.value == null)
            {
              secondRef.value=target.getSubterm(0);
            } 
            else
            {
              if(secondRef.value != target.getSubterm(0) && !secondRef.value.match(target.getSubterm(0)))
                return null;
            } 
            term=original;
            result=term;
            return  result;
          } 
        } 
      } 
    } 
    return result;
  } 
  
}
