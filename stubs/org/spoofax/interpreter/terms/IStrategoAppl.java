// Stand-in for the outside term runtime (org.spoofax.interpreter.terms): only the members this project calls.
package org.spoofax.interpreter.terms;

public interface IStrategoAppl extends IStrategoTerm {
  IStrategoConstructor getConstructor();
}
