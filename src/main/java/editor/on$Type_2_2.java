/*
 * Runs object$Conveyor_4_4 on the input up to five times, returning the first non-null result and
 * failing only when all five attempts fail. Each call gets a fresh lifted598 closure holding
 * typeStrategy, and the strategy arguments _Fail, flush$Update$Cache_0_0 and the caller's
 * innerStrategy. Its term arguments are the input term itself, first, second and editor_2.const4.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Fail;

public class on$Type_2_2 extends Strategy
{ 
  public static on$Type_2_2 instance = new on$Type_2_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy typeStrategy, Strategy innerStrategy, IStrategoTerm first, IStrategoTerm second)
  {
    context.push("onType_2_2");
    IStrategoTerm previous = term;
    IStrategoTerm decl = term;
    // decl is the input term, passed again as a term argument in addition to being the current
    // term of the conveyor call.
    IStrategoTerm id = editor_2.const4;
    lifted598 anon_lifted_598 = new lifted598();
    anon_lifted_598.b_551 = typeStrategy;
    // A null result means this attempt failed. The input saved in previous is restored before the
    // next attempt, so each call starts from the same term.
    term = object$Conveyor_4_4.instance.invoke(context, term, anon_lifted_598, _Fail.instance, flush$Update$Cache_0_0.instance, innerStrategy, decl, first, second, id);
    if(term == null)
    {
      term = previous;
      IStrategoTerm previous_0 = term;
      IStrategoTerm decl_0 = term;
      IStrategoTerm id_0 = editor_2.const4;
      lifted598 anon_lifted_601 = new lifted598();
      anon_lifted_601.b_551 = typeStrategy;
      term = object$Conveyor_4_4.instance.invoke(context, term, anon_lifted_601, _Fail.instance, flush$Update$Cache_0_0.instance, innerStrategy, decl_0, first, second, id_0);
      if(term == null)
      {
        term = previous_0;
        IStrategoTerm previous_1 = term;
        IStrategoTerm decl_1 = term;
        IStrategoTerm id_1 = editor_2.const4;
        lifted598 anon_lifted_604 = new lifted598();
        anon_lifted_604.b_551 = typeStrategy;
        term = object$Conveyor_4_4.instance.invoke(context, term, anon_lifted_604, _Fail.instance, flush$Update$Cache_0_0.instance, innerStrategy, decl_1, first, second, id_1);
        if(term == null)
        {
          term = previous_1;
          IStrategoTerm previous_2 = term;
          IStrategoTerm decl_2 = term;
          IStrategoTerm id_2 = editor_2.const4;
          lifted598 anon_lifted_607 = new lifted598();
          anon_lifted_607.b_551 = typeStrategy;
          term = object$Conveyor_4_4.instance.invoke(context, term, anon_lifted_607, _Fail.instance, flush$Update$Cache_0_0.instance, innerStrategy, decl_2, first, second, id_2);
          if(term == null)
          {
            term = previous_2;
            IStrategoTerm decl_3 = term;
            IStrategoTerm id_3 = editor_2.const4;
            lifted598 anon_lifted_610 = new lifted598();
            anon_lifted_610.b_551 = typeStrategy;
            // This is the fifth and last attempt; if it also fails, the frame is popped as a
            // failure and null is returned.
            term = object$Conveyor_4_4.instance.invoke(context, term, anon_lifted_610, _Fail.instance, flush$Update$Cache_0_0.instance, innerStrategy, decl_3, first, second, id_3);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }

}
