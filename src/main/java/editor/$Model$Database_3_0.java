package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence over ModelDatabase(connection, pending, ids): applies the three strategies to the
 * three subterms and rebuilds the term with the input's annotations. Any other term, or a failing
 * strategy, fails.
 */
public class $Model$Database_3_0 extends Strategy 
{ 
  public static $Model$Database_3_0 instance = new $Model$Database_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy connection, Strategy pending, Strategy ids)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("ModelDatabase_3_0");
    // The checks nest here, so a wrong constructor and a failing strategy reach the same single
    // failure exit.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      // The order is connection, pending, ids; once one fails, the later ones are not tried.
      IStrategoTerm first = connection.invoke(context, term.getSubterm(0));
      if(first != null)
      {
        IStrategoTerm second = pending.invoke(context, term.getSubterm(1));
        if(second != null)
        {
          IStrategoTerm third = ids.invoke(context, term.getSubterm(2));
          if(third != null)
          {
            // makeAppl gives a bare term, so the input's annotations are reattached to the rebuilt
            // ModelDatabase.
            term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{first, second, third}), term.getAnnotations());
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
