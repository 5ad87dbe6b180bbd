/*
 * Tries a series of alternatives on the same input and returns the first success. First come four
 * calls to on$Type_2_2 with _Id as the inner strategy, then map with a lifted587 closure over the
 * input, then one more call to on$Type_2_2. The last fallback derives a type name and runs
 * $Model_1_0 with a lifted591 closure. Each failed alternative restores the previous term before
 * the next one is tried. The strategy can fail only on that fallback path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class on$Type_1_2 extends Strategy
{ 
  public static on$Type_1_2 instance = new on$Type_1_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy typeStrategy, IStrategoTerm ref_type, IStrategoTerm ref_extra)
  {
    // Both term arguments are boxed so they can be shared with the lifted closures, while the
    // on$Type_2_2 calls receive their plain values.
    final TermReference type = new TermReference(ref_type);
    final TermReference extra = new TermReference(ref_extra);
    context.push("onType_1_2");
    IStrategoTerm previous = term;
    term = on$Type_2_2.instance.invoke(context, term, typeStrategy, _Id.instance, type.value, extra.value);
    if(term == null)
    {
      term = previous;
      IStrategoTerm previous_0 = term;
      term = on$Type_2_2.instance.invoke(context, term, typeStrategy, _Id.instance, type.value, extra.value);
      if(term == null)
      {
        term = previous_0;
        IStrategoTerm previous_1 = term;
        term = on$Type_2_2.instance.invoke(context, term, typeStrategy, _Id.instance, type.value, extra.value);
        if(term == null)
        {
          term = previous_1;
          IStrategoTerm previous_2 = term;
          term = on$Type_2_2.instance.invoke(context, term, typeStrategy, _Id.instance, type.value, extra.value);
          if(term == null)
          {
            term = previous_2;
            IStrategoTerm previous_3 = term;
            // The lifted587 closure carries typeStrategy, type and extra into map, which applies
            // it to each element of the input. If map fails, control moves on to the next
            // alternative.
            lifted587 anon_lifted_587 = new lifted587();
            anon_lifted_587.y_550 = typeStrategy;
            anon_lifted_587.z_550 = type;
            anon_lifted_587.a_551 = extra;
            term = map_1_0.instance.invoke(context, term, anon_lifted_587);
            if(term == null)
            {
              term = previous_3;
              IStrategoTerm previous_4 = term;
              term = on$Type_2_2.instance.invoke(context, term, typeStrategy, _Id.instance, type.value, extra.value);
              if(term == null)
              {
                term = previous_4;
                // typeName, firstBinding and secondBinding start unbound and are all handed to the
                // lifted591 closure; only typeName is assigned in this method.
                TermReference typeName = new TermReference();
                TermReference firstBinding = new TermReference();
                TermReference secondBinding = new TermReference();
                IStrategoTerm original = term;
                IStrategoTerm saved = term;
                l1:
                {
                  // When type.value is null, or when type$Name_0_0 fails on it, control takes the
                  // failure-reporting path below.
                  if(type.value != null)
                  {
                    term = type$Name_0_0.instance.invoke(context, type.value);
                    if(term != null)
                    {
                      // The first result of type$Name_0_0 is bound into typeName, and control
                      // leaves the block.
                      if(typeName.value == null)
                      {
                        typeName.value = term;
                        break l1;
                      }
                      if(typeName.value == term || typeName.value.match(term))
                      {
                        break l1;
                      }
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
                  // Collects the names of the current stack frames and passes them to
                  // report_failure_1_0, together with the failed term held in a lifted590 closure.
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null)
                  {
                    context.popOnFailure();
                    return null;
                  }
                  lifted590 anon_lifted_590 = new lifted590();
                  anon_lifted_590.v_207 = failedTerm;
                  term = report_failure_1_0.instance.invoke(context, term, anon_lifted_590);
                  if(term == null)
                  {
                    context.popOnFailure();
                    return null;
                  }
                }
                // Reached after a successful name lookup, or after report_failure_1_0 returned a
                // term. In the second case typeName is still unbound when $Model_1_0 runs on the
                // original input.
                term = original;
                lifted591 anon_lifted_591 = new lifted591();
                anon_lifted_591.y_550 = typeStrategy;
                anon_lifted_591.r_207 = firstBinding;
                anon_lifted_591.s_207 = secondBinding;
                anon_lifted_591.q_207 = typeName;
                anon_lifted_591.a_551 = extra;
                term = $Model_1_0.instance.invoke(context, term, anon_lifted_591);
                if(term == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }

}
