/*
 * Rewrites Transformation(name, body, annos) by filtering annos and rebuilding the term with the
 * filtered list. The first attempt filters with lifted1008 and the second with lifted1009. When a
 * filter fails, report_with_failure is called with const320 and the current stack frame names;
 * that attempt then builds no term, and the next starts from the saved input. Any other term
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class remove$Weight$Anno_0_0 extends Strategy 
{ 

  public static remove$Weight$Anno_0_0 instance = new remove$Weight$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("removeWeightAnno_0_0");

    IStrategoTerm original = term;
    // Null for terms that are not applications, so only a Transformation with three arguments
    // passes either check.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    /*Transformation(name, body, annos)*/
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm body = term.getSubterm(1);
      IStrategoTerm annos = term.getSubterm(2);
      IStrategoTerm filtered = null;
      IStrategoTerm transformation = term;
      IStrategoTerm current = term;
      // Keeps the annotations on which lifted1008 succeeds; it fails if annos is not a list.
      term = filter_1_0.instance.invoke(context, annos, lifted1008.instance);
      // A break from this block skips the rebuild and moves on to the second attempt.
      failed: {
        if(term == null)
        {
          term = current;
          IStrategoTerm reported = term;
          // Collects the names of the stack frames for the report.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break failed;
          }
          IStrategoTerm frames = term;
          // The report gets the whole Transformation term, the message const320 and the frame
          // names.
          term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const320, frames);
          if(term == null)
          {
            break failed;
          }
        }
        else
        {
          filtered = term;
        }
        term = transformation;
        // filtered is set only when the filter succeeded, so a reported failure never produces a
        // rebuilt term.
        if(filtered != null)
        {
          // Example: Transformation(n, b, [w, x]) where lifted1008 fails on w and returns x
          // unchanged yields Transformation(n, b, [x]).
          term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { name, body, filtered });
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    // Second attempt from the original term, using lifted1009; here each failure fails the call.
    if(cons != editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = term.getSubterm(0);
    IStrategoTerm body = term.getSubterm(1);
    IStrategoTerm annos = term.getSubterm(2);
    IStrategoTerm filtered = null;
    IStrategoTerm transformation = term;
    IStrategoTerm current = term;
    term = filter_1_0.instance.invoke(context, annos, lifted1009.instance);
    if(term == null)
    {
      term = current;
      IStrategoTerm reported = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const320, frames);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      filtered = term;
    }
    term = transformation;
    // Reached after a reported filter failure; without a filtered list the call fails.
    if(filtered == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { name, body, filtered });
    context.popOnSuccess();
    return term;
  }

}
