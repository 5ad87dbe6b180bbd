/*
 * Takes a pair and converts its first element with string$To$S$Q$L$String_0_0. It then prepends
 * const31, the converted first element, const30 and the pair's second element onto
 * editor_2.constCons10. A null from any helper is returned as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class MakeConsPairFromString extends Strategy 
{ 
  public static final MakeConsPairFromString instance = new MakeConsPairFromString();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = null;
    IStrategoTerm quoted = null;
    input = term; 
    term = fst_0_0.instance.invoke(context, term);
    if(term != null){
      term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
      if(term != null){
        quoted = term;
        // Restore the saved pair, because term now holds the converted first element and snd_0_0
        // needs the whole pair.
        term = input;
        term = snd_0_0.instance.invoke(context, term);
        if(term != null){
                  term = factory.makeListCons(editor_2.const31,
                  factory.makeListCons(quoted,
                  factory.makeListCons(editor_2.const30,
                  factory.makeListCons(term, (IStrategoList) editor_2.constCons10))));
        }
      }
    }
    return term; 
  } 
}
