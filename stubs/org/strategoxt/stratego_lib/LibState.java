// Part of the stand-in for the outside strategy library (org.strategoxt.stratego_lib): the state its
// strategies keep per run, in Context.libraryState (dynamic rules, open streams, hashtables,
// processes), and the file names they resolve against Context.directory.
package org.strategoxt.stratego_lib;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Exit;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class LibState {
  private LibState() {
  }

  @SuppressWarnings("unchecked")
  static <T> T get(Context context, String name, java.util.function.Supplier<T> initial) {
    return (T) context.libraryState.computeIfAbsent(name, k -> initial.get());
  }

  static String string(IStrategoTerm t) {
    return t != null && t.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) t).stringValue() : null;
  }

  static Integer integer(IStrategoTerm t) {
    return t != null && t.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) t).intValue() : null;
  }

  /** The file a path string names; a relative name is taken from the run's directory. */
  static File file(Context context, IStrategoTerm path) {
    String name = string(path);
    if (name == null)
      return null;
    File f = new File(name);
    return f.isAbsolute() ? f : new File(context.directory, name);
  }

  // Dynamic rules: for each rule name a stack of scopes, innermost last; a scope maps a key to the
  // stored value, or to null where the rule was undefined in that scope.

  static Map<String, ArrayDeque<Map<IStrategoTerm, IStrategoTerm>>> rules(Context context) {
    return get(context, "dynamic rules", HashMap::new);
  }

  static ArrayDeque<Map<IStrategoTerm, IStrategoTerm>> scopes(Context context, String name) {
    return rules(context).computeIfAbsent(name, k -> {
      ArrayDeque<Map<IStrategoTerm, IStrategoTerm>> s = new ArrayDeque<>();
      s.addLast(new HashMap<>());
      return s;
    });
  }

  static IStrategoTerm lookup(Context context, String name, IStrategoTerm key) {
    ArrayDeque<Map<IStrategoTerm, IStrategoTerm>> scopes = rules(context).get(name);
    if (scopes == null)
      return null;
    for (var it = scopes.descendingIterator(); it.hasNext();) {
      Map<IStrategoTerm, IStrategoTerm> scope = it.next();
      if (scope.containsKey(key))
        return scope.get(key);
    }
    return null;
  }

  /** A copy of all rule tables, for a forked child whose changes must not reach its parent. */
  static Map<String, ArrayDeque<Map<IStrategoTerm, IStrategoTerm>>> copyRules(Context context) {
    Map<String, ArrayDeque<Map<IStrategoTerm, IStrategoTerm>>> copy = new HashMap<>();
    rules(context).forEach((name, scopes) -> {
      ArrayDeque<Map<IStrategoTerm, IStrategoTerm>> s = new ArrayDeque<>();
      for (Map<IStrategoTerm, IStrategoTerm> scope : scopes)
        s.addLast(new HashMap<>(scope));
      copy.put(name, s);
    });
    return copy;
  }

  // Handles: streams and hashtables are terms Stream(n) and Hashtable(n) naming an object kept
  // here; the terms stdout() and stderr() are the standard streams.

  static Map<Integer, Object> handles(Context context) {
    return get(context, "handles", HashMap::new);
  }

  static IStrategoTerm newHandle(Context context, String kind, Object object) {
    Map<Integer, Object> handles = handles(context);
    int n = 1;
    while (handles.containsKey(n))
      n++;
    handles.put(n, object);
    ITermFactory factory = context.getFactory();
    return factory.makeAppl(factory.makeConstructor(kind, 1), factory.makeInt(n));
  }

  /** The object a Stream(n) or Hashtable(n) term names, or null when it names none of that kind. */
  static <T> T handle(Context context, String kind, IStrategoTerm term, Class<T> type) {
    if (kind.equals("Stream") && term != null && term.getTermType() == IStrategoTerm.APPL
        && term.getSubtermCount() == 0) {
      String name = ((IStrategoAppl) term).getConstructor().getName();
      Object o = name.equals("stdout") ? System.out : name.equals("stderr") ? System.err : null;
      return type.isInstance(o) ? type.cast(o) : null;
    }
    if (term == null || term.getTermType() != IStrategoTerm.APPL
        || !((IStrategoAppl) term).getConstructor().getName().equals(kind) || term.getSubtermCount() != 1)
      return null;
    Integer n = integer(term.getSubterm(0));
    Object o = n == null ? null : handles(context).get(n);
    return type.isInstance(o) ? type.cast(o) : null;
  }

  static boolean closeHandle(Context context, IStrategoTerm stream) {
    Object o = handle(context, "Stream", stream, Object.class);
    if (o == System.out || o == System.err) {
      ((java.io.PrintStream) o).flush();
      return true;
    }
    if (o == null)
      return false;
    handles(context).remove(integer(stream.getSubterm(0)));
    try {
      ((Closeable) o).close();
      return true;
    } catch (java.io.IOException e) {
      return false;
    }
  }

  // Processes: the run cannot fork, so a child runs in this process under a pid of its own; its
  // exit status is kept until waitpid asks for it.

  static final class Processes {
    int current = (int) ProcessHandle.current().pid();
    int last = current;
    final Map<Integer, Integer> exited = new HashMap<>();
  }

  static Processes processes(Context context) {
    return get(context, "processes", Processes::new);
  }

  /**
   * Runs s on term as the child process pid would, and gives its exit status: 0 when s succeeds, 1
   * when it fails, the status of an exit that ends it. As in a child, the rules it sets and the frames
   * it leaves do not reach the caller.
   */
  static int runChild(Context context, Strategy s, IStrategoTerm term, int pid) {
    Processes processes = processes(context);
    int parent = processes.current;
    Map<String, ArrayDeque<Map<IStrategoTerm, IStrategoTerm>>> rules = copyRules(context);
    int depth = frames(context);
    processes.current = pid;
    try {
      return s.invoke(context, term) != null ? 0 : 1;
    } catch (Exit e) {
      return e.status;
    } finally {
      processes.current = parent;
      Map<String, ArrayDeque<Map<IStrategoTerm, IStrategoTerm>>> live = rules(context);
      live.keySet().retainAll(rules.keySet());
      rules.forEach((name, scopes) -> {
        live.get(name).clear();
        live.get(name).addAll(scopes);
      });
      while (frames(context) > depth)
        context.popOnFailure();
    }
  }

  private static int frames(Context context) {
    IStrategoTerm names = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
        context.getFactory().makeList(), Term.NO_STRATEGIES, Term.NO_TERMS);
    return names.getSubtermCount();
  }
}
