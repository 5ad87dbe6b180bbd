// Stand-in for the outside term runtime (org.spoofax.interpreter.terms): only the members this project calls.
package org.spoofax.interpreter.terms;

/** A constructor name with its arity; the factory hands out one object per pair. */
public interface IStrategoConstructor {
  String getName();

  int getArity();
}
