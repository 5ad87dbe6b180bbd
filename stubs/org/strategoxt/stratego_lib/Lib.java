// Stand-in for the outside library: the helpers its strategy stand-ins here share (lists, numbers,
// traversal, messages).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class Lib {
  private Lib() {
  }

  /** The elements of a list term in order, or null when the term is not a list. */
  static List<IStrategoTerm> elems(IStrategoTerm t) {
    if (t == null || t.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> all = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) t; !l.isEmpty(); l = l.tail())
      all.add(l.head());
    return all;
  }

  /** The two parts of a 2-tuple, or null. */
  static IStrategoTerm[] pair(IStrategoTerm t) {
    if (t.getTermType() != IStrategoTerm.TUPLE || t.getSubtermCount() != 2)
      return null;
    return new IStrategoTerm[] {t.getSubterm(0), t.getSubterm(1)};
  }

  /** An int term as an Integer, a real term as a Double, anything else null. */
  static Number number(IStrategoTerm t) {
    switch (t.getTermType()) {
      case IStrategoTerm.INT:
        return ((IStrategoInt) t).intValue();
      case IStrategoTerm.REAL:
        return ((IStrategoReal) t).realValue();
      default:
        return null;
    }
  }

  /** The numbers of a pair of ints or reals, or null. */
  static Number[] numbers(IStrategoTerm t) {
    IStrategoTerm[] p = pair(t);
    if (p == null)
      return null;
    Number a = number(p[0]), b = number(p[1]);
    return a == null || b == null ? null : new Number[] {a, b};
  }

  static boolean ints(Number[] n) {
    return n[0] instanceof Integer && n[1] instanceof Integer;
  }

  /** Compares a pair of numbers: negative, zero or positive; null when it is not such a pair. */
  static Integer compare(IStrategoTerm t) {
    Number[] n = numbers(t);
    if (n == null)
      return null;
    return ints(n) ? Integer.compare(n[0].intValue(), n[1].intValue())
        : Double.compare(n[0].doubleValue(), n[1].doubleValue());
  }

  /**
   * all(s): applies s to each direct subterm (each element of a list), in order, and rebuilds
   * the term with the same constructor and annotations (each list cell keeps its own); fails
   * when s fails on one.
   */
  static IStrategoTerm all(Context context, IStrategoTerm t, Strategy s) {
    ITermFactory f = context.getFactory();
    switch (t.getTermType()) {
      case IStrategoTerm.LIST: {
        List<IStrategoList> cells = new ArrayList<>();
        for (IStrategoList l = (IStrategoList) t; !l.isEmpty(); l = l.tail())
          cells.add(l);
        if (cells.isEmpty())
          return t;
        IStrategoTerm[] heads = new IStrategoTerm[cells.size()];
        boolean same = true;
        for (int i = 0; i < heads.length; i++) {
          heads[i] = s.invoke(context, cells.get(i).head());
          if (heads[i] == null)
            return null;
          same &= heads[i] == cells.get(i).head();
        }
        if (same)
          return t;
        IStrategoList result = cells.get(cells.size() - 1).tail();
        for (int i = heads.length - 1; i >= 0; i--)
          result = (IStrategoList) f.annotateTerm(f.makeListCons(heads[i], result), cells.get(i).getAnnotations());
        return result;
      }
      case IStrategoTerm.APPL:
      case IStrategoTerm.TUPLE: {
        int n = t.getSubtermCount();
        IStrategoTerm[] kids = new IStrategoTerm[n];
        boolean same = true;
        for (int i = 0; i < n; i++) {
          kids[i] = s.invoke(context, t.getSubterm(i));
          if (kids[i] == null)
            return null;
          same &= kids[i] == t.getSubterm(i);
        }
        if (same)
          return t;
        IStrategoTerm r = t.getTermType() == IStrategoTerm.APPL
            ? f.makeAppl(((IStrategoAppl) t).getConstructor(), kids) : f.makeTuple(kids);
        return f.annotateTerm(r, t.getAnnotations());
      }
      default:
        return t;
    }
  }

  /** The direct subterms of a term; for a list, its elements. */
  static List<IStrategoTerm> kids(IStrategoTerm t) {
    List<IStrategoTerm> list = elems(t);
    if (list != null)
      return list;
    list = new ArrayList<>();
    for (int i = 0; i < t.getSubtermCount(); i++)
      list.add(t.getSubterm(i));
    return list;
  }

  /** A term as message text: a string as it is, any other term in the textual term format. */
  static String text(IStrategoTerm t) {
    if (t == null)
      return "";
    return t.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) t).stringValue() : t.toString();
  }

  /** Writes a report line to standard error, with the frame names when there are any. */
  static void report(String line, IStrategoTerm frames) {
    System.err.println(line);
    List<IStrategoTerm> names = frames == null ? null : elems(frames);
    if (names != null && !names.isEmpty()) {
      StringBuilder b = new StringBuilder("  trace:");
      for (IStrategoTerm n : names)
        b.append(' ').append(text(n));
      System.err.println(b);
    }
  }
}
