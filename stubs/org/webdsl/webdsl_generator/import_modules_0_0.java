// Stand-in for the application front end (org.webdsl): reads the modules an application imports.
package org.webdsl.webdsl_generator;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.webdsl.webdsl_front.set_appname_0_0;
import org.webdsl.webdsl_front.xtc_parse_webdsl_0_0;

/**
 * Application(name, sections): for each Imports(path) in its sections, and in those of the
 * modules read so far, parses the module file path + ".app" in the application's directory (as
 * set-appname recorded it) once, and appends the module's sections to the application's. Fails
 * when a module cannot be read or is not a module.
 */
public class import_modules_0_0 extends Strategy {

  public static import_modules_0_0 instance = new import_modules_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.APPL || !((IStrategoAppl) term).getConstructor().getName().equals("Application")
        || term.getSubtermCount() != 2 || term.getSubterm(1).getTermType() != IStrategoTerm.LIST)
      return null;
    ITermFactory f = context.getFactory();
    Object dir = context.libraryState.get(set_appname_0_0.APP_DIR);
    List<IStrategoTerm> sections = elements(term.getSubterm(1));
    ArrayDeque<String> todo = new ArrayDeque<>();
    Set<String> seen = new HashSet<>();
    imports(sections, todo);
    while (!todo.isEmpty()) {
      String module = todo.poll();
      if (!seen.add(module))
        continue;
      String path = (dir == null ? "." : dir) + "/" + module + ".app";
      IStrategoTerm parsed = xtc_parse_webdsl_0_0.instance.invoke(context, f.makeAppl(f.makeConstructor("FILE", 1), f.makeString(path)));
      if (parsed == null)
        return null;
      parsed = simplify_application_constructor_0_0.instance.invoke(context, parsed);
      if (parsed == null || !((IStrategoAppl) parsed).getConstructor().getName().equals("Module")) {
        System.err.println(path + " is not a module");
        return null;
      }
      List<IStrategoTerm> added = elements(parsed.getSubterm(1));
      sections.addAll(added);
      imports(added, todo);
    }
    return f.makeAppl(((IStrategoAppl) term).getConstructor(), term.getSubterm(0), f.makeList(sections));
  }

  private static List<IStrategoTerm> elements(IStrategoTerm list) {
    List<IStrategoTerm> all = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) list; !l.isEmpty(); l = l.tail())
      all.add(l.head());
    return all;
  }

  /** Queues the module path of each Imports(path) among the definitions of the sections. */
  private static void imports(List<IStrategoTerm> sections, ArrayDeque<String> todo) {
    for (IStrategoTerm section : sections) {
      if (section.getSubtermCount() != 2 || section.getSubterm(1).getTermType() != IStrategoTerm.LIST)
        continue;
      for (IStrategoTerm def : elements(section.getSubterm(1)))
        if (def.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) def).getConstructor().getName().equals("Imports")
            && def.getSubterm(0).getTermType() == IStrategoTerm.STRING)
          todo.add(((IStrategoString) def.getSubterm(0)).stringValue());
    }
  }
}
