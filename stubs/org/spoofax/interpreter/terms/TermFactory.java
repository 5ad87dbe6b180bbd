// Stand-in for the outside term runtime (org.spoofax.interpreter.terms): the one factory, its
// terms, and the textual term format (written by toString, read by parseTerm).
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TermFactory implements ITermFactory {

  /** Constructors are interned for every factory, so that == compares them. */
  private static final Map<String, IStrategoConstructor> CONSTRUCTORS = new ConcurrentHashMap<>();

  private static final IStrategoTerm[] NONE = new IStrategoTerm[0];

  public final IStrategoList emptyList = new Nil(null);

  public IStrategoConstructor makeConstructor(String name, int arity) {
    return CONSTRUCTORS.computeIfAbsent(arity + "/" + name, k -> new Constructor(name, arity));
  }

  public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... args) {
    if (args.length != constructor.getArity())
      throw new IllegalArgumentException(constructor + " takes " + constructor.getArity() + " arguments");
    return new Appl(constructor, args.clone(), emptyList);
  }

  public IStrategoTerm makeTuple(IStrategoTerm... elems) {
    return new Tuple(elems.clone(), emptyList);
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail) {
    return new Cons(head, tail, emptyList);
  }

  public IStrategoList makeList(IStrategoTerm... elems) {
    return makeList(Arrays.asList(elems));
  }

  public IStrategoList makeList(List<? extends IStrategoTerm> elems) {
    IStrategoList result = emptyList;
    for (int i = elems.size() - 1; i >= 0; i--)
      result = makeListCons(elems.get(i), result);
    return result;
  }

  public IStrategoString makeString(String value) {
    return new Str(value, emptyList);
  }

  public IStrategoInt makeInt(int value) {
    return new Int(value, emptyList);
  }

  public IStrategoReal makeReal(double value) {
    return new Real(value, emptyList);
  }

  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annos) {
    Base t = (Base) term;
    if (annos.isEmpty() && t.getAnnotations().isEmpty())
      return term;
    return t.withAnnos(annos);
  }

  public IStrategoTerm parseTerm(String text) {
    try {
      Reader r = new Reader(text);
      IStrategoTerm t = r.term();
      r.skip();
      return r.pos == text.length() ? t : null;
    } catch (RuntimeException e) {
      return null;
    }
  }

  private static final class Constructor implements IStrategoConstructor {
    private final String name;
    private final int arity;

    Constructor(String name, int arity) {
      this.name = name;
      this.arity = arity;
    }

    public String getName() {
      return name;
    }

    public int getArity() {
      return arity;
    }

    @Override
    public String toString() {
      return name + "/" + arity;
    }
  }

  private abstract static class Base implements IStrategoTerm {
    final IStrategoList annos;

    Base(IStrategoList annos) {
      this.annos = annos == null ? (IStrategoList) this : annos;
    }

    public IStrategoList getAnnotations() {
      return annos;
    }

    public IStrategoTerm getSubterm(int index) {
      return subterms()[index];
    }

    public int getSubtermCount() {
      return subterms().length;
    }

    IStrategoTerm[] subterms() {
      return NONE;
    }

    abstract Base withAnnos(IStrategoList annos);

    abstract boolean sameNode(IStrategoTerm other);

    public boolean match(IStrategoTerm other) {
      if (this == other)
        return true;
      if (other == null || other.getTermType() != getTermType() || !sameNode(other))
        return false;
      IStrategoList otherAnnos = other.getAnnotations();
      if (!(annos.isEmpty() && otherAnnos.isEmpty()) && !annos.match(otherAnnos))
        return false;
      if (getTermType() == LIST)
        return true;
      IStrategoTerm[] mine = subterms();
      if (mine.length != other.getSubtermCount())
        return false;
      for (int i = 0; i < mine.length; i++)
        if (!mine[i].match(other.getSubterm(i)))
          return false;
      return true;
    }

    @Override
    public boolean equals(Object other) {
      return other instanceof IStrategoTerm && match((IStrategoTerm) other);
    }

    @Override
    public int hashCode() {
      int h = getTermType();
      for (IStrategoTerm t : subterms())
        h = h * 31 + t.hashCode();
      return h;
    }

    @Override
    public String toString() {
      StringBuilder b = new StringBuilder();
      write(b);
      return b.toString();
    }

    abstract void writeNode(StringBuilder b);

    void write(StringBuilder b) {
      writeNode(b);
      if (!annos.isEmpty()) {
        b.append('{');
        writeElems(b, (IStrategoList) annos);
        b.append('}');
      }
    }
  }

  static void writeElems(StringBuilder b, IStrategoList list) {
    for (IStrategoList l = list; !l.isEmpty(); l = l.tail()) {
      if (l != list)
        b.append(',');
      ((Base) l.head()).write(b);
    }
  }

  static void writeArgs(StringBuilder b, IStrategoTerm[] args) {
    for (int i = 0; i < args.length; i++) {
      if (i > 0)
        b.append(',');
      ((Base) args[i]).write(b);
    }
  }

  private final class Appl extends Base implements IStrategoAppl {
    final IStrategoConstructor constructor;
    final IStrategoTerm[] args;

    Appl(IStrategoConstructor constructor, IStrategoTerm[] args, IStrategoList annos) {
      super(annos);
      this.constructor = constructor;
      this.args = args;
    }

    public int getTermType() {
      return APPL;
    }

    public IStrategoConstructor getConstructor() {
      return constructor;
    }

    @Override
    IStrategoTerm[] subterms() {
      return args;
    }

    Base withAnnos(IStrategoList annos) {
      return new Appl(constructor, args, annos);
    }

    boolean sameNode(IStrategoTerm other) {
      return ((IStrategoAppl) other).getConstructor() == constructor;
    }

    @Override
    public int hashCode() {
      return super.hashCode() * 31 + constructor.getName().hashCode();
    }

    void writeNode(StringBuilder b) {
      b.append(constructor.getName()).append('(');
      writeArgs(b, args);
      b.append(')');
    }
  }

  private final class Tuple extends Base {
    final IStrategoTerm[] elems;

    Tuple(IStrategoTerm[] elems, IStrategoList annos) {
      super(annos);
      this.elems = elems;
    }

    public int getTermType() {
      return TUPLE;
    }

    @Override
    IStrategoTerm[] subterms() {
      return elems;
    }

    Base withAnnos(IStrategoList annos) {
      return new Tuple(elems, annos);
    }

    boolean sameNode(IStrategoTerm other) {
      return true;
    }

    void writeNode(StringBuilder b) {
      b.append('(');
      writeArgs(b, elems);
      b.append(')');
    }
  }

  private abstract class ListTerm extends Base implements IStrategoList {
    ListTerm(IStrategoList annos) {
      super(annos);
    }

    public int getTermType() {
      return LIST;
    }

    @Override
    IStrategoTerm[] subterms() {
      List<IStrategoTerm> all = new ArrayList<>();
      for (IStrategoList l = this; !l.isEmpty(); l = l.tail())
        all.add(l.head());
      return all.toArray(NONE);
    }

    boolean sameNode(IStrategoTerm other) {
      IStrategoList a = this, o = (IStrategoList) other;
      while (!a.isEmpty() && !o.isEmpty()) {
        if (!a.head().match(o.head()))
          return false;
        a = a.tail();
        o = o.tail();
      }
      return a.isEmpty() && o.isEmpty();
    }

    void writeNode(StringBuilder b) {
      b.append('[');
      writeElems(b, this);
      b.append(']');
    }
  }

  private final class Nil extends ListTerm {
    Nil(IStrategoList annos) {
      super(annos);
    }

    public IStrategoTerm head() {
      throw new IllegalStateException("head of an empty list");
    }

    public IStrategoList tail() {
      throw new IllegalStateException("tail of an empty list");
    }

    public boolean isEmpty() {
      return true;
    }

    Base withAnnos(IStrategoList annos) {
      return new Nil(annos);
    }
  }

  private final class Cons extends ListTerm {
    final IStrategoTerm head;
    final IStrategoList tail;

    Cons(IStrategoTerm head, IStrategoList tail, IStrategoList annos) {
      super(annos);
      this.head = head;
      this.tail = tail;
    }

    public IStrategoTerm head() {
      return head;
    }

    public IStrategoList tail() {
      return tail;
    }

    public boolean isEmpty() {
      return false;
    }

    Base withAnnos(IStrategoList annos) {
      return new Cons(head, tail, annos);
    }
  }

  private final class Str extends Base implements IStrategoString {
    final String value;

    Str(String value, IStrategoList annos) {
      super(annos);
      this.value = value;
    }

    public int getTermType() {
      return STRING;
    }

    public String stringValue() {
      return value;
    }

    Base withAnnos(IStrategoList annos) {
      return new Str(value, annos);
    }

    boolean sameNode(IStrategoTerm other) {
      return value.equals(((IStrategoString) other).stringValue());
    }

    @Override
    public int hashCode() {
      return value.hashCode();
    }

    void writeNode(StringBuilder b) {
      b.append('"');
      for (char c : value.toCharArray()) {
        switch (c) {
          case '"': b.append("\\\""); break;
          case '\\': b.append("\\\\"); break;
          case '\n': b.append("\\n"); break;
          case '\r': b.append("\\r"); break;
          case '\t': b.append("\\t"); break;
          default: b.append(c);
        }
      }
      b.append('"');
    }
  }

  private final class Int extends Base implements IStrategoInt {
    final int value;

    Int(int value, IStrategoList annos) {
      super(annos);
      this.value = value;
    }

    public int getTermType() {
      return INT;
    }

    public int intValue() {
      return value;
    }

    Base withAnnos(IStrategoList annos) {
      return new Int(value, annos);
    }

    boolean sameNode(IStrategoTerm other) {
      return value == ((IStrategoInt) other).intValue();
    }

    @Override
    public int hashCode() {
      return value;
    }

    void writeNode(StringBuilder b) {
      b.append(value);
    }
  }

  private final class Real extends Base implements IStrategoReal {
    final double value;

    Real(double value, IStrategoList annos) {
      super(annos);
      this.value = value;
    }

    public int getTermType() {
      return REAL;
    }

    public double realValue() {
      return value;
    }

    Base withAnnos(IStrategoList annos) {
      return new Real(value, annos);
    }

    boolean sameNode(IStrategoTerm other) {
      return value == ((IStrategoReal) other).realValue();
    }

    @Override
    public int hashCode() {
      return Double.hashCode(value);
    }

    void writeNode(StringBuilder b) {
      b.append(value);
    }
  }

  /** Reads the textual term format: C(t,..), "s", 1, 1.5, [t,..], (t,..), each with {annos}. */
  private final class Reader {
    final String s;
    int pos;

    Reader(String s) {
      this.s = s;
    }

    void skip() {
      while (pos < s.length() && Character.isWhitespace(s.charAt(pos)))
        pos++;
    }

    boolean take(char c) {
      skip();
      if (pos < s.length() && s.charAt(pos) == c) {
        pos++;
        return true;
      }
      return false;
    }

    void expect(char c) {
      if (!take(c))
        throw new IllegalArgumentException("expected " + c + " at " + pos);
    }

    List<IStrategoTerm> terms(char close) {
      List<IStrategoTerm> elems = new ArrayList<>();
      if (take(close))
        return elems;
      do
        elems.add(term());
      while (take(','));
      expect(close);
      return elems;
    }

    IStrategoTerm term() {
      skip();
      char c = s.charAt(pos);
      IStrategoTerm t;
      if (c == '[') {
        pos++;
        t = makeList(terms(']'));
      } else if (c == '(') {
        pos++;
        t = makeTuple(terms(')').toArray(NONE));
      } else if (c == '"') {
        t = makeString(string());
      } else if (c == '-' || Character.isDigit(c)) {
        int start = pos++;
        while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || ".eE-+".indexOf(s.charAt(pos)) >= 0))
          pos++;
        String n = s.substring(start, pos);
        t = n.matches("-?\\d+") ? makeInt(Integer.parseInt(n)) : makeReal(Double.parseDouble(n));
      } else {
        int start = pos;
        while (pos < s.length() && (Character.isLetterOrDigit(s.charAt(pos)) || "_-'$*".indexOf(s.charAt(pos)) >= 0))
          pos++;
        if (start == pos)
          throw new IllegalArgumentException("unexpected " + c + " at " + pos);
        String name = s.substring(start, pos);
        IStrategoTerm[] args = take('(') ? terms(')').toArray(NONE) : NONE;
        t = makeAppl(makeConstructor(name, args.length), args);
      }
      if (take('{'))
        t = annotateTerm(t, makeList(terms('}')));
      return t;
    }

    String string() {
      StringBuilder b = new StringBuilder();
      pos++;
      while (s.charAt(pos) != '"') {
        char c = s.charAt(pos++);
        if (c == '\\') {
          c = s.charAt(pos++);
          c = c == 'n' ? '\n' : c == 'r' ? '\r' : c == 't' ? '\t' : c;
        }
        b.append(c);
      }
      pos++;
      return b.toString();
    }
  }
}
