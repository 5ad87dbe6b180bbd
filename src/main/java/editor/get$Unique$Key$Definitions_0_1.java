/*
 * Derives a list from a Type term whose second child is None, using its third child as the
 * definitions. Definitions are filtered by lifted922, then mapped by lifted923, which receives the
 * key argument through its name field, then mapped by lifted924. If any of these steps fails, it
 * reports const230 with the current stack frame names and fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Unique$Key$Definitions_0_1 extends Strategy 
{

  public static get$Unique$Key$Definitions_0_1 instance = new get$Unique$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm keyArg)
  {
    // The key is passed to lifted923 by reference through its name field.
    TermReference keyRef = new TermReference(keyArg);
    context.push("getUniqueKeyDefinitions_0_1");
    IStrategoTerm superType = null;
    IStrategoTerm definitions = null;
    IStrategoTerm frames = null;
    IStrategoTerm result = null;
    if (s.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl) s).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    superType=(IStrategoTerm)s.getSubterm(1);
    // Only a Type whose second child is None is accepted. Other input fails quietly here, with no
    // report.
    if (superType.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl) superType).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    definitions=(IStrategoTerm)s.getSubterm(2);
    // filter keeps the elements that lifted922 accepts. Each map then fails as a whole if its
    // strategy fails on any element.
    result=(IStrategoTerm)filter_1_0.instance.invoke(context, definitions, lifted922.instance);
    if (result != null)
    {
      lifted923 keyMapper = new lifted923();
      keyMapper.name = keyRef;
      result=(IStrategoTerm)map_1_0.instance.invoke(context, result, keyMapper);
      if (result != null)
        result=(IStrategoTerm)map_1_0.instance.invoke(context, result, lifted924.instance);
    }
    // A null result means filter or one of the two maps failed, and these failures produce the
    // reported error.
    if (result == null)
    {
      // report the error with the current stack trace, then fail
      frames=(IStrategoTerm)context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (frames == null)
      {
        context.popOnFailure();
        return null;
      }
      // The result of report_with_failure is ignored, because the strategy fails afterwards in
      // every case.
      report_with_failure_0_2.instance.invoke(context, s, editor_2.const230, frames);
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
