// Stand-in for the outside strategy runtime (org.strategoxt.lang): only the members this project calls.
package org.strategoxt.lang;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;

/** One run of strategies: the term factory, the frame stack, and the library's state. */
public class Context {
  private final ITermFactory factory;
  private final ArrayDeque<String> frames = new ArrayDeque<>();

  /** State the library keeps for the run (dynamic rules, hashtables, open files), by name. */
  public final Map<String, Object> libraryState = new HashMap<>();

  /** The run's working directory: the library resolves relative file names against it. */
  public File directory = new File(System.getProperty("user.dir"));

  public Context() {
    this(new TermFactory());
  }

  public Context(ITermFactory factory) {
    this.factory = factory;
  }

  public ITermFactory getFactory() {
    return factory;
  }

  public void push(String frame) {
    frames.push(frame);
  }

  public void popOnSuccess() {
    frames.pop();
  }

  public void popOnFailure() {
    frames.pop();
  }

  /** The term with the same node as t and the given subterms, with t's annotations. */
  IStrategoTerm rebuild(IStrategoTerm t, IStrategoTerm[] kids) {
    IStrategoTerm result;
    switch (t.getTermType()) {
      case IStrategoTerm.APPL:
        result = factory.makeAppl(((IStrategoAppl) t).getConstructor(), kids);
        break;
      case IStrategoTerm.TUPLE:
        result = factory.makeTuple(kids);
        break;
      case IStrategoTerm.LIST:
        result = factory.makeList(kids);
        break;
      default:
        return t;
    }
    return factory.annotateTerm(result, t.getAnnotations());
  }

  /**
   * This stub answers only the four primitives named in the switch and throws
   * UnsupportedOperationException for every other name, whereas the real runtime's context
   * dispatches to the whole SSL primitive library. Here the strategy arguments are ignored and the
   * current term is unused, so each case reads only the term arguments.
   */
  public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] sargs, IStrategoTerm[] targs) {
    switch (name) {
      case "SSL_stacktrace_get_all_frame_names": {
        List<IStrategoTerm> names = new ArrayList<>();
        for (String frame : frames)
          names.add(factory.makeString(frame));
        return factory.makeList(names);
      }
      case "SSL_mkterm": {
        IStrategoTerm c = targs[0];
        IStrategoList args = Term.checkListTail(targs[1]);
        if (args == null)
          return null;
        IStrategoTerm[] kids = new IStrategoTerm[0];
        List<IStrategoTerm> all = new ArrayList<>();
        for (IStrategoList l = args; !l.isEmpty(); l = l.tail())
          all.add(l.head());
        kids = all.toArray(kids);
        if (c.getTermType() == IStrategoTerm.LIST)
          return factory.makeList(all);
        if (c.getTermType() != IStrategoTerm.STRING)
          return kids.length == 0 ? c : null;
        String n = ((IStrategoString) c).stringValue();
        if (kids.length == 0 && n.length() >= 2 && n.startsWith("\"") && n.endsWith("\""))
          return factory.makeString(n.substring(1, n.length() - 1));
        return n.isEmpty() ? factory.makeTuple(kids) : factory.makeAppl(factory.makeConstructor(n, kids.length), kids);
      }
      case "SSL_get_constructor": {
        IStrategoTerm t = targs[0];
        switch (t.getTermType()) {
          case IStrategoTerm.APPL:
            return factory.makeString(((IStrategoAppl) t).getConstructor().getName());
          case IStrategoTerm.TUPLE:
            return factory.makeString("");
          case IStrategoTerm.LIST:
            return factory.makeList();
          case IStrategoTerm.STRING:
            return factory.makeString("\"" + ((IStrategoString) t).stringValue() + "\"");
          default:
            return t;
        }
      }
      case "SSL_get_arguments": {
        IStrategoTerm t = targs[0];
        if (t.getTermType() == IStrategoTerm.LIST)
          return t;
        IStrategoTerm[] kids = new IStrategoTerm[t.getSubtermCount()];
        for (int i = 0; i < kids.length; i++)
          kids[i] = t.getSubterm(i);
        return factory.makeList(Arrays.asList(kids));
      }
      default:
        throw new UnsupportedOperationException("no primitive " + name);
    }
  }
}
