// Stand-in for the outside term runtime (org.spoofax.interpreter.terms): only the members this project calls.
package org.spoofax.interpreter.terms;

/** A term: application, list, int, real, string or tuple, with its own annotation list. */
public interface IStrategoTerm {
  int APPL = 1;
  int LIST = 2;
  int INT = 3;
  int REAL = 4;
  int STRING = 5;
  int TUPLE = 7;

  int getTermType();

  IStrategoTerm getSubterm(int index);

  int getSubtermCount();

  /** Structural equality, annotations included. */
  boolean match(IStrategoTerm other);

  IStrategoList getAnnotations();
}
