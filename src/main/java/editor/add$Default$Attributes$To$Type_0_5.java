/*
 * Applies on$Type_1_2 to the input with a closure over four of its arguments, unless the second
 * argument is the integer zero, in which case the input is returned as it is. A failed application
 * is retried on the untouched input, and each retry rebuilds the same closure and repeats the zero
 * check, for four attempts in all. The strategy fails only when all four attempts fail, and the
 * context frame pushed at entry is popped on either outcome.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class add$Default$Attributes$To$Type_0_5 extends Strategy 
{ 
  public static add$Default$Attributes$To$Type_0_5 instance = new add$Default$Attributes$To$Type_0_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_typeArg, IStrategoTerm ref_countArg, IStrategoTerm ref_thirdArg, IStrategoTerm ref_fourthArg, IStrategoTerm lastArg) 
  {
    // Each argument is boxed in a TermReference so the lifted69 closure and this method read the
    // same bindings; countArg.value is what the zero test inspects.
    TermReference typeArg = new TermReference(ref_typeArg);
    TermReference countArg = new TermReference(ref_countArg);
    TermReference thirdArg = new TermReference(ref_thirdArg);
    TermReference fourthArg = new TermReference(ref_fourthArg);
    context.push("addDefaultAttributesToType_0_5");
    final IStrategoTerm input = term;
    // The closure carries all four references, and on$Type_1_2 receives it together with
    // typeArg.value and lastArg.
    lifted69 onType = new lifted69();
    onType.l_548 = typeArg;
    onType.m_548 = countArg;
    onType.n_548 = thirdArg;
    onType.o_548 = fourthArg;
    // a count of integer zero leaves the term unchanged
    if(countArg.value != null && countArg.value.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)countArg.value).intValue())
    {
      term = input;
    }
    else
    {
      term = input;
      // Example: with countArg bound to 3 this call runs, while with countArg bound to 0 the
      // branch above keeps the input and on$Type_1_2 is never called.
      term = on$Type_1_2.instance.invoke(context, term, onType, typeArg.value, lastArg);
      if(term == null)
      {
        // A failure leaves term null, so the input is restored before the next attempt builds a
        // fresh closure.
        term = input;
        final IStrategoTerm input2 = term;
        lifted69 onType2 = new lifted69();
        onType2.l_548 = typeArg;
        onType2.m_548 = countArg;
        onType2.n_548 = thirdArg;
        onType2.o_548 = fourthArg;
        if(countArg.value != null && countArg.value.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)countArg.value).intValue())
        {
          term = input2;
        }
        else
        {
          term = input2;
          term = on$Type_1_2.instance.invoke(context, term, onType2, typeArg.value, lastArg);
          if(term == null)
          {
            term = input2;
            final IStrategoTerm input3 = term;
            lifted69 onType3 = new lifted69();
            onType3.l_548 = typeArg;
            onType3.m_548 = countArg;
            onType3.n_548 = thirdArg;
            onType3.o_548 = fourthArg;
            if(countArg.value != null && countArg.value.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)countArg.value).intValue())
            {
              term = input3;
            }
            else
            {
              term = input3;
              term = on$Type_1_2.instance.invoke(context, term, onType3, typeArg.value, lastArg);
              if(term == null)
              {
                term = input3;
                final IStrategoTerm input4 = term;
                lifted69 onType4 = new lifted69();
                onType4.l_548 = typeArg;
                onType4.m_548 = countArg;
                onType4.n_548 = thirdArg;
                onType4.o_548 = fourthArg;
                if(countArg.value != null && countArg.value.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)countArg.value).intValue())
                {
                  term = input4;
                }
                else
                {
                  term = input4;
                  term = on$Type_1_2.instance.invoke(context, term, onType4, typeArg.value, lastArg);
                  if(term == null)
                  {
                    // Reached only after the fourth attempt fails; the frame is popped before null
                    // is returned.
                    context.popOnFailure();
                    return null;
                  }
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
