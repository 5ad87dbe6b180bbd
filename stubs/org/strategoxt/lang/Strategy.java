// Stand-in for the outside strategy runtime (org.strategoxt.lang): only the members this project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/**
 * A strategy: invoked with the current term, strategy arguments and term arguments; null is
 * failure. A strategy overrides the overloads of its own arity; calling another one is a slip.
 */
public abstract class Strategy {

  private IStrategoTerm wrongArity() {
    throw new UnsupportedOperationException(getClass().getName() + " has no invoke of this arity");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return wrongArity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1) {
    return wrongArity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1) {
    return wrongArity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2) {
    return wrongArity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2,
      IStrategoTerm t3) {
    return wrongArity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2,
      IStrategoTerm t3, IStrategoTerm t4) {
    return wrongArity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2,
      IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5) {
    return wrongArity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, IStrategoTerm t1) {
    return wrongArity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, IStrategoTerm t1,
      IStrategoTerm t2) {
    return wrongArity();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2,
      IStrategoTerm t1, IStrategoTerm t2) {
    return wrongArity();
  }
}
