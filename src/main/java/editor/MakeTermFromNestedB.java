/*
 * Unpacks a nested pair into a constructor and two arguments, then builds a new term with the
 * SSL_mkterm primitive. Each projection starts again from the saved input, because every fst_0_0
 * or snd_0_0 call overwrites term. If any projection or the primitive returns null, the strategy
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class MakeTermFromNestedB extends Strategy 
{ 
  public static final MakeTermFromNestedB instance = new MakeTermFromNestedB();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = term;
    IStrategoTerm constructor = null;
    IStrategoTerm firstArg = null;
    IStrategoTerm secondArg = null;
    // Input ((firstArg, constructor), secondArg) becomes constructor(firstArg, secondArg)
    term = fst_0_0.instance.invoke(context, term);
    if(term != null){
      // Taking fst and then snd of the input selects the constructor from the inner pair.
      term = snd_0_0.instance.invoke(context, term);
      if(term != null){
        constructor = term;
        term = input;
        term = fst_0_0.instance.invoke(context, term);
        if(term != null){
          // A second fst on the inner pair yields the first argument.
          term = fst_0_0.instance.invoke(context, term);
          if(term != null){
            firstArg = term;
            term = input;
            term = snd_0_0.instance.invoke(context, term);
            if(term != null){
              secondArg = term;
              term = input;
              // The arguments go in as the list [firstArg, secondArg], ending in
              // editor_2.constNil0. For example, ((a, c), b) gives c(a, b).
              IStrategoTerm result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, 
                new IStrategoTerm [] { 
                constructor, 
                factory.makeListCons(firstArg, 
                factory.makeListCons(secondArg, (IStrategoList) editor_2.constNil0)) }
                );
              // A null result from mkterm falls through to the final failure return.
              if(result != null){
                return result;
              }
            }
          }
        }
      }
    }
    return null; 
  } 
}
