// Stand-in for the outside term runtime (org.spoofax.interpreter.terms): only the members this project calls.
package org.spoofax.interpreter.terms;

import java.util.List;

public interface ITermFactory {
  IStrategoConstructor makeConstructor(String name, int arity);

  IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... args);

  IStrategoTerm makeTuple(IStrategoTerm... elems);

  IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail);

  IStrategoList makeList(IStrategoTerm... elems);

  IStrategoList makeList(List<? extends IStrategoTerm> elems);

  IStrategoString makeString(String value);

  IStrategoInt makeInt(int value);

  IStrategoReal makeReal(double value);

  /** A copy of term whose annotations are replaced by annos. */
  IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annos);

  /** Reads a term in the textual term format; null when the text is not one term. */
  IStrategoTerm parseTerm(String text);
}
