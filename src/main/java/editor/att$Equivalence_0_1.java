/*
 * Tests two items for equivalence by their attributes. The input must be a 2-tuple. Each element
 * is looked up through get$Atts_0_1 with t_0, and the two results are paired and tested with
 * eq_0_0. The same match, lookup and compare sequence runs four times in a row. Each of the first
 * three restores the original input on any failure so the next attempt starts from it. Only the
 * last pops the frame with failure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class att$Equivalence_0_1 extends Strategy 
{ 
  public static att$Equivalence_0_1 instance = new att$Equivalence_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm in0, IStrategoTerm t_0)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("attEquivalence_0_1");
    // Saved copy of the input, which every failed attempt writes back into in0 before the next
    // attempt reads it.
    IStrategoTerm tmp_in0_459 = in0;
    IStrategoTerm vcombine2 = null;
    IStrategoTerm gatt1 = null;
    IStrategoTerm natt1 = null;
    IStrategoTerm oatt2 = null;
    // A non-tuple, or a tuple whose arity is not two, skips straight to the next attempt. For
    // example, the 3-tuple (a, b, c) falls through here.
    if (in0.getTermType() != IStrategoTerm.TUPLE) {
    } else if (in0.getSubtermCount() != 2) {
    } else {
      natt1 = in0.getSubterm(0);
      oatt2 = in0.getSubterm(1);
      in0 = get$Atts_0_1.instance.invoke(context, natt1, t_0);
      if (in0 == null) {
        in0 = tmp_in0_459;
      } else {
        gatt1 = in0;
        in0 = get$Atts_0_1.instance.invoke(context, oatt2, t_0);
        if (in0 == null) {
          in0 = tmp_in0_459;
        } else {
          // The lookups are paired in input order. For example, looked-up values [x] and [x] form
          // ([x], [x]), which eq accepts, while [x] and [y] make eq fail and restore the input.
          vcombine2 = termFactory.makeTuple(new IStrategoTerm[]{gatt1, in0});
          in0 = eq_0_0.instance.invoke(context, vcombine2);
          if (in0 == null) {
            in0 = tmp_in0_459;
          } else {
            // A successful comparison leaves here and returns eq's result, so the later attempts
            // never run for this input.
            context.popOnSuccess();
            return in0;
          }
        }
      }
    }
    in0 = tmp_in0_459;
    tmp_in0_459 = in0;
    IStrategoTerm vcombine2_1 = null;
    IStrategoTerm fatt1_1 = null;
    IStrategoTerm matt1_1 = null;
    IStrategoTerm natt2_1 = null;
    if (in0.getTermType() != IStrategoTerm.TUPLE) {
    } else if (in0.getSubtermCount() != 2) {
    } else {
      matt1_1 = in0.getSubterm(0);
      natt2_1 = in0.getSubterm(1);
      in0 = get$Atts_0_1.instance.invoke(context, matt1_1, t_0);
      if (in0 == null) {
        in0 = tmp_in0_459;
      } else {
        fatt1_1 = in0;
        in0 = get$Atts_0_1.instance.invoke(context, natt2_1, t_0);
        if (in0 == null) {
          in0 = tmp_in0_459;
        } else {
          vcombine2_1 = termFactory.makeTuple(new IStrategoTerm[]{fatt1_1, in0});
          in0 = eq_0_0.instance.invoke(context, vcombine2_1);
          if (in0 == null) {
            in0 = tmp_in0_459;
          } else {
            context.popOnSuccess();
            return in0;
          }
        }
      }
    }
    in0 = tmp_in0_459;
    tmp_in0_459 = in0;
    IStrategoTerm vcombine2_2 = null;
    IStrategoTerm watt1_2 = null;
    IStrategoTerm yatt1_1 = null;
    IStrategoTerm xatt2_2 = null;
    if (in0.getTermType() != IStrategoTerm.TUPLE) {
    } else if (in0.getSubtermCount() != 2) {
    } else {
      watt1_2 = in0.getSubterm(0);
      xatt2_2 = in0.getSubterm(1);
      in0 = get$Atts_0_1.instance.invoke(context, watt1_2, t_0);
      if (in0 == null) {
        in0 = tmp_in0_459;
      } else {
        yatt1_1 = in0;
        in0 = get$Atts_0_1.instance.invoke(context, xatt2_2, t_0);
        if (in0 == null) {
          in0 = tmp_in0_459;
        } else {
          vcombine2_2 = termFactory.makeTuple(new IStrategoTerm[]{yatt1_1, in0});
          in0 = eq_0_0.instance.invoke(context, vcombine2_2);
          if (in0 == null) {
            in0 = tmp_in0_459;
          } else {
            context.popOnSuccess();
            return in0;
          }
        }
      }
    }
    in0 = tmp_in0_459;
    IStrategoTerm vcombine2_3 = null;
    IStrategoTerm btermatt1_3 = null;
    IStrategoTerm ctermatt2_3 = null;
    // In this last attempt a shape mismatch ends the strategy with failure instead of falling
    // through.
    if (in0.getTermType() != IStrategoTerm.TUPLE) {
      context.popOnFailure(); return null;
    }
    if (in0.getSubtermCount() != 2) {
      context.popOnFailure(); return null;
    }
    btermatt1_3 = in0.getSubterm(0);
    ctermatt2_3 = in0.getSubterm(1);
    in0 = get$Atts_0_1.instance.invoke(context, btermatt1_3, t_0);
    if (in0 == null) {
      context.popOnFailure(); return null;
    }
    // The tuple-element variables are reused to hold the looked-up attributes, so after this line
    // they no longer refer to the raw elements.
    btermatt1_3 = in0;
    in0 = get$Atts_0_1.instance.invoke(context, ctermatt2_3, t_0);
    if (in0 == null) {
      context.popOnFailure(); return null;
    }
    ctermatt2_3 = in0;
    vcombine2_3 = termFactory.makeTuple(new IStrategoTerm[]{btermatt1_3, ctermatt2_3});
    in0 = eq_0_0.instance.invoke(context, vcombine2_3);
    if (in0 == null) {
      context.popOnFailure(); return null;
    }
    context.popOnSuccess();
    return in0;
  }
}
