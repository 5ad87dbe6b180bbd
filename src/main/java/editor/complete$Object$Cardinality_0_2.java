/*
 * Folds a list of attributes into an accumulator that starts as default_attrs, and returns the
 * accumulator once the list is used up. Each head must be Att(Name(name), type, anns). A number is
 * read from anns (the annotation value keyed by const115, or else the result of errf_0_1 with
 * const301) and turned into an integer by make_int_0_0. That integer goes with name, type,
 * default_attrs and orig_attrs to add$Default$Attributes_0_4, whose result is the accumulator for
 * the recursive call on the tail. The match is tried three times in a row, the last without
 * fallback, so a non-list input or a malformed head fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_2 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_2 instance = new complete$Object$Cardinality_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm orig_attrs, IStrategoTerm default_attrs) {
    context.push("completeObjectCardinality_0_2");
    IStrategoTerm original = term;
    // Empty list: recursion ends and the accumulated defaults are the result.
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty()) {
      term = default_attrs;
    } else {
      term = original;
      IStrategoTerm list = term;
      // [Att(Name(name), type, anns) | as]
      attempt: {
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
          IStrategoTerm head = ((IStrategoList) term).head();
          if (head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) head).getConstructor()) {
            IStrategoTerm nameArg = head.getSubterm(0);
            if (nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameArg).getConstructor()) {
              IStrategoTerm name = nameArg.getSubterm(0);
              IStrategoTerm type = head.getSubterm(1);
              IStrategoTerm anns = head.getSubterm(2);
              IStrategoTerm as = ((IStrategoList) term).tail();
              term = anns;
              // A missing annotation is not fatal by itself: errf_0_1 is called with anns and
              // const301, and its result, if any, is used as the number instead.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, anns, editor_2.const115);
              if (term == null) {
                term = anns;
                term = errf_0_1.instance.invoke(context, anns, editor_2.const301);
                if (term == null) break attempt;
              }
              IStrategoTerm nr = term;
              term = make_int_0_0.instance.invoke(context, nr);
              if (term != null) {
                // Worked example: for [A1, A2] with defaults D, this builds D1 from A1 and D. The
                // recursive call builds D2 from A2 and D1, and the empty tail returns D2.
                term = add$Default$Attributes_0_4.instance.invoke(context, default_attrs, orig_attrs, term, name, type);
                if (term != null) {
                  // The new accumulator is passed as default_attrs, while orig_attrs is forwarded
                  // unchanged to each level.
                  term = invoke(context, as, orig_attrs, term);
                  if (term != null) {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // Restores the list after a failed first attempt; the same match and calls are repeated
      // below with identical inputs.
      term = list;
      if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty()) {
        term = default_attrs;
      } else {
        term = list;
        retry: {
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
            IStrategoTerm head = ((IStrategoList) term).head();
            if (head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) head).getConstructor()) {
              IStrategoTerm nameArg = head.getSubterm(0);
              if (nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameArg).getConstructor()) {
                IStrategoTerm name = nameArg.getSubterm(0);
                IStrategoTerm type = head.getSubterm(1);
                IStrategoTerm anns = head.getSubterm(2);
                IStrategoTerm as = ((IStrategoList) term).tail();
                term = anns;
                term = get$Att$Ann$Value_0_1.instance.invoke(context, anns, editor_2.const115);
                if (term == null) {
                  term = anns;
                  term = errf_0_1.instance.invoke(context, anns, editor_2.const301);
                  if (term == null) break retry;
                }
                IStrategoTerm nr = term;
                term = make_int_0_0.instance.invoke(context, nr);
                if (term != null) {
                  term = add$Default$Attributes_0_4.instance.invoke(context, default_attrs, orig_attrs, term, name, type);
                  if (term != null) {
                    term = invoke(context, as, orig_attrs, term);
                    if (term != null) {
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
        term = list;
        // Final attempt: each mismatch or failed call here pops the frame and returns null instead
        // of retrying.
        if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty()) {
          if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm head = ((IStrategoList) term).head();
          if (head.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) head).getConstructor()) {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm nameArg = head.getSubterm(0);
          if (nameArg.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) nameArg).getConstructor()) {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm name = nameArg.getSubterm(0);
          IStrategoTerm type = head.getSubterm(1);
          IStrategoTerm anns = head.getSubterm(2);
          IStrategoTerm as = ((IStrategoList) term).tail();
          term = anns;
          term = get$Att$Ann$Value_0_1.instance.invoke(context, anns, editor_2.const115);
          if (term == null) {
            term = anns;
            term = errf_0_1.instance.invoke(context, anns, editor_2.const301);
            if (term == null) {
              context.popOnFailure();
              return null;
            }
          }
          IStrategoTerm nr = term;
          term = make_int_0_0.instance.invoke(context, nr);
          if (term == null
              || (term = add$Default$Attributes_0_4.instance.invoke(context, default_attrs, orig_attrs, term, name, type)) == null
              || (term = invoke(context, as, orig_attrs, term)) == null) {
            context.popOnFailure();
            return null;
          }
        } else {
          term = default_attrs;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
