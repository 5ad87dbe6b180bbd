/*
 * Takes a pair (type, collection) and applies objectStrategy to type to obtain an object. It then
 * stores that object in collection with hashtable_put_0_2, under the key computed by
 * get$Object$Id_0_0. The term returned is the result of hashtable_put_0_2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class on$Single$Object_1_0 extends Strategy
{ 
  public static on$Single$Object_1_0 instance = new on$Single$Object_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy objectStrategy)
  {
    context.push("onSingleObject_1_0");
    IStrategoTerm type = null;
    IStrategoTerm collection = null;
    IStrategoTerm object = null;
    IStrategoTerm original = term;
    IStrategoTerm saved = term;
    // The labelled block either binds object on success or, when the input is not a pair or the
    // strategy fails, reports the failure through report_failure_1_0. The report includes the
    // current stack frame names and the failed term.
    l1:
    {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        type = term.getSubterm(0);
        collection = term.getSubterm(1);
        term = objectStrategy.invoke(context, type);
        if(term != null)
        {
          object = term;
          break l1;
        }
      }
      term = saved;
      TermReference failedTerm = new TermReference();
      if(failedTerm.value == null)
      {
        failedTerm.value = term;
      }
      else if(failedTerm.value != term && !failedTerm.value.match(term))
      {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted1021 anon_lifted_1021 = new lifted1021();
      anon_lifted_1021.m_434 = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, anon_lifted_1021);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = original;
    // If report_failure_1_0 returns instead of failing, execution still reaches this point. Then
    // collection or object is null and the strategy fails at the end. For example, when the pair
    // matched but objectStrategy failed, only collection is set.
    if(collection != null)
    {
      term = collection;
      IStrategoTerm target = collection;
      if(object != null)
      {
        term = get$Object$Id_0_0.instance.invoke(context, object);
        if(term != null)
        {
          term = hashtable_put_0_2.instance.invoke(context, target, term, object);
          if(term != null)
          {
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
