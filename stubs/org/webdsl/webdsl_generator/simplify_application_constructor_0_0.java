// Stand-in for the application front end (org.webdsl): brings a parsed application or module to
// its one simple form.
package org.webdsl.webdsl_generator;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * ApplicationDefs(name, defs, sections) becomes Application(name, sections) and ModuleDefs(name,
 * defs, sections) becomes Module(name, sections): definitions before the first section go into a
 * leading Section(name, defs). An Application or Module stays as it is; any other term fails.
 */
public class simplify_application_constructor_0_0 extends Strategy {

  public static simplify_application_constructor_0_0 instance = new simplify_application_constructor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.APPL)
      return null;
    ITermFactory f = context.getFactory();
    String c = ((IStrategoAppl) term).getConstructor().getName();
    int n = term.getSubtermCount();
    if ((c.equals("Application") || c.equals("Module")) && n == 2)
      return term;
    if (!(c.equals("ApplicationDefs") || c.equals("ModuleDefs")) || n != 3
        || term.getSubterm(1).getTermType() != IStrategoTerm.LIST || term.getSubterm(2).getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm name = term.getSubterm(0);
    IStrategoList defs = (IStrategoList) term.getSubterm(1);
    IStrategoList sections = (IStrategoList) term.getSubterm(2);
    if (!defs.isEmpty())
      sections = f.makeListCons(f.makeAppl(f.makeConstructor("Section", 2), name, defs), sections);
    String simple = c.equals("ApplicationDefs") ? "Application" : "Module";
    return f.makeAppl(f.makeConstructor(simple, 2), name, sections);
  }
}
