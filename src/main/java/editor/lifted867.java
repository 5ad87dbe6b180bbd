/*
 * Accepts only pairs and ties their first element to the shared reference o_358: the first match
 * binds it, and later calls succeed only while the first element is the same object as the bound
 * term or matches it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class lifted867 extends Strategy 
{ 
  TermReference o_358;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // term type 7 is a tuple; only pairs match
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    { if(o_358.value == null)
      { o_358.value = term.getSubterm(0);
      }
      else 
      { if(o_358.value != term.getSubterm(0) &&  !o_358.value.match(term.getSubterm(0)))
        { return null;
        }
      }
    }
    else 
    { return null;
    }
    // The pair itself is returned unchanged.
    return term;
  }
}
