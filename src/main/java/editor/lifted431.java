/*
 * Builds a list from two parts of the input: fst_0_0 followed by string$To$S$Q$L$String_0_0 gives
 * one part, and snd_0_0 applied to the original input gives the other; any failing step returns
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted431 extends Strategy 
{ 
  public static final lifted431 instance = new lifted431();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm t_0_0 = null;
    IStrategoTerm t_2_0 = null;
    t_2_0 = term;
    term = fst_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = string$To$S$Q$L$String_0_0.instance.invoke(
          context, term);
      if(term != null)
      {
        t_0_0 = term;
        // Restores the saved input, because snd_0_0 must run on the original term, not on the
        // converted value.
        term = t_2_0;
        term = snd_0_0.instance.invoke(context, term);
        if(term != null)
        {
          // Example: conversion result S and snd_0_0 result V give [const31, S, const30, V],
          // followed by whatever elements editor_2.constCons10 holds.
          term = termFactory.makeListCons(editor_2.const31, termFactory.makeListCons(t_0_0, termFactory.makeListCons(editor_2.const30, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons10))));
          return term;
        }
      }
    }
    return null;
  }
}
