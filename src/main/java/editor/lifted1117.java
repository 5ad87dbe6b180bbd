/*
 * Builds a Transformation term from firstTerm, a Removal of removalTerm and an empty list, weights
 * it, and checks the weighted term against bound. It then recursively derives further
 * transformations from a (tupleHead, [listHead | listTail]) tuple within the remaining bound. The
 * result is a new list whose head is the weighted term consed onto the derived list, and whose
 * tail is the input list. The fields are TermReferences shared with an enclosing scope;
 * weightedTerm, remainingBound and derivedTerm are bound here if still null, and otherwise each
 * newly computed term must match them. Every failed step returns null, the Stratego failure
 * signal.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1117 extends Strategy
{ 
  TermReference firstTerm;
  TermReference removalTerm;
  TermReference bound;
  TermReference tupleHead;
  TermReference listHead;
  TermReference listTail;
  TermReference recursionArg;
  TermReference remainingBound;
  TermReference weightedTerm;
  TermReference derivedTerm;
  
  lifted1117()
  {
  }
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm originalTerm = null;
    originalTerm = term;
    // Both firstTerm and removalTerm must already be bound; if either is null the whole strategy
    // fails.
    if(!(firstTerm.value == null || removalTerm.value == null)   )
    {
    	term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm [] {
      firstTerm.value, 
      factory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm [] {
        removalTerm.value
      }), 
      editor_2.constNil0
    });
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // bind the variable on first use, otherwise the new term has to match it
    	if(weightedTerm.value == null)
    			weightedTerm.value = term;
    	else
    			if(!(weightedTerm.value == term || weightedTerm.value.match(term)))
    				return null;
    	
    	// The output of bound$On$Weight is only checked for failure, because the next step
    	// recomputes term from weightedTerm.value.
    	term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
    	if(term != null)
    	{
        if(weightedTerm.value != null)
        {
    // The remaining budget is derived from weightedTerm.value and bound.value, not from the bound
    // check's output.
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, weightedTerm.value, bound.value);
    if(term != null)
    {
    	if(remainingBound.value == null)
    			remainingBound.value = term;
    	else
    			if(!(remainingBound.value == term || remainingBound.value.match(term)))
    				return null;
    	
    	// All three parts of the recursion input must be bound, and listTail must be a list, or
    	// checkListTail yields null and the strategy fails.
    	if((tupleHead.value == null || listHead.value == null || listTail.value == null)   )
    			return null;
    	
    	{
    			IStrategoList tempVal59 = Term.checkListTail(listTail.value);
    			if(tempVal59==null)
    					return null;
    			else
    				{
    					IStrategoList originalTail60 = null;
    					originalTail60 = tempVal59;
    					
    	term = factory.makeTuple(new IStrategoTerm [] {
      tupleHead.value, 
      factory.makeListCons(listHead.value, originalTail60)
    });
    				}
    		}
    {
    	// The recursion takes the tuple built above as its input, plus recursionArg and the
    	// remaining bound as term arguments.
    	term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, recursionArg.value, remainingBound.value);
    	if(term != null)
    	{
        if(derivedTerm.value == null)
            derivedTerm.value = term;
        else
            if(!(derivedTerm.value == term || derivedTerm.value.match(term)))
                return null;
        
    	if((weightedTerm.value == null || derivedTerm.value == null)   )
    			return null;
    	
    	{
    			// The original input must itself be a list. For example, with input [a], weighted
    			// term w and derived list [d1, d2], the result is [[w, d1, d2], a].
    			IStrategoList tempVal61 = Term.checkListTail(originalTerm);
    			if(tempVal61==null)
    					return null;
    			else
    				{
    					IStrategoList originalTail62 = null;
    					originalTail62 = tempVal61;
    					{
    		IStrategoList tempVal63 = Term.checkListTail(derivedTerm.value);
    		if(tempVal63==null)
    				return null;
    		else
    			{
    				IStrategoList derivedTail64 = null;
    				derivedTail64 = tempVal63;
    				
    				term = factory.makeListCons(factory.makeListCons(weightedTerm.value, derivedTail64), originalTail62);
    			}
    	}
    				}
    		}
      return term;
    	}
    }
        }
      }
      
    }
    } 
    }
	
    return null;
  }
}
