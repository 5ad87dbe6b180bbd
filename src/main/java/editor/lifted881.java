/*
 * Filters names by returning the input unchanged unless it is one of two string values; every
 * non-string term passes.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
final class lifted881 extends Strategy 
{ 
  public static final lifted881 instance = new lifted881();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original;
    IStrategoTerm saved;
    original = term;
    saved = term;
    // fails on the directory entries ".." and "."
    if(term.getTermType() == IStrategoTerm.STRING &&  "..".equals(((IStrategoString)term).stringValue()))
    { return null;
    }
    else 
    { term = saved;
      if(term.getTermType() == IStrategoTerm.STRING &&  ".".equals(((IStrategoString)term).stringValue()))
      { return null;
      }
      else 
      { term = original;
        return term;
      }
    }
  }
}
