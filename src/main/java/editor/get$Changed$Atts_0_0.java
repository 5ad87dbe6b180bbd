/*
 * Takes a pair of terms, gets the attribute names of each through get$Object$Att$Names_0_0, joins
 * both name lists into one set, and keeps only the names that a filter strategy accepts. The
 * filter reaches both original terms through shared TermReference cells. Four alternatives are
 * tried in order on the same saved input: the first three skip to the next on any failure, and the
 * last ends the call with null. Only a tuple of exactly two subterms can succeed. Each exit pops
 * the context frame pushed on entry, as a success or a failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.make_set_0_0;

public class get$Changed$Atts_0_0 extends Strategy 
{
  /**
   * Shared instance through which other strategies call this one; invoke keeps all its working
   * state in locals.
   */
  public static get$Changed$Atts_0_0 instance = new get$Changed$Atts_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // Each return below pops this frame exactly once, so the context stack stays balanced.
    context.push("getChangedAtts_0_0");
    // The input is saved because the steps overwrite term, and each later alternative must restart
    // from the untouched pair.
    IStrategoTerm tmp_1 = term;
    TermReference l1_v_1 = null;
    l1_v_1 = new TermReference();
    TermReference l1_t_1 = null;
    // Both cells start empty, so the first match of each subterm binds it instead of comparing it
    // with an earlier value.
    l1_t_1 = new TermReference();
    IStrategoTerm l1_w_1 = null;
// First alternative, with filter TupleEquivalenceA. Any failure breaks out of the label so the
// next alternative runs on the saved input.
l1:{
  IStrategoTerm x_1 = null;
  if (term.getTermType() == IStrategoTerm.TUPLE) {
    if (term.getSubtermCount() == 2) {
      // Binding into a reference rather than a plain local lets the filter strategy read this same
      // subterm later.
      if (l1_v_1.value == null) {
        l1_v_1.value = term.getSubterm(0);
      } else {
        if (l1_v_1.value != term.getSubterm(0) && !l1_v_1.value.match(term.getSubterm(0)))
          break l1;
      }
      if (l1_t_1.value == null) {
        l1_t_1.value = term.getSubterm(1);
      } else {
        if (l1_t_1.value != term.getSubterm(1) && !l1_t_1.value.match(term.getSubterm(1)))
          break l1;
      }
      // Holds the whole pair so term can be put back after the first name lookup replaces it.
      l1_w_1 = term;
      if (l1_v_1.value != null) {
        term = get$Object$Att$Names_0_0.instance.invoke(context, l1_v_1.value);
        if(term != null) {
          x_1 = term;
          term = l1_w_1;
          if (l1_t_1.value != null) {
            term = get$Object$Att$Names_0_0.instance.invoke(context, l1_t_1.value);
            if(term != null) {
              // The two name lists become a tuple so conc_0_0 can append them; if the lookups gave
              // [a,b] and [b,c], conc gives [a,b,b,c], and make_set_0_0 then leaves one copy of
              // each name.
              term = termFactory.makeTuple(x_1, term);
              term = conc_0_0.instance.invoke(context, term);
              if(term != null) {
                term = make_set_0_0.instance.invoke(context, term);
                if(term != null) {
                  // filter_1_0 applies the strategy to each name and keeps the results where it
                  // succeeds; besides the name itself, the strategy reaches the two terms of the
                  // pair through these references.
                  TupleEquivalenceA f_1 = new TupleEquivalenceA();
                  f_1.firstRef = l1_v_1;
                  f_1.secondRef = l1_t_1;
                  term = filter_1_0.instance.invoke(context, term, f_1);
                  if (term != null) {
                    // Success of any alternative ends the whole call; a later alternative runs
                    // only after an earlier one has failed.
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
  }
}//l1
    // Undo whatever partial result the failed alternative left in term.
    term = tmp_1;
    IStrategoTerm tmp_12 = term;
    TermReference l2_old_1 = null;
    l2_old_1 = new TermReference();
    TermReference l2_new_1 = null;
    l2_new_1 = new TermReference();
    IStrategoTerm l2_w_1 = null;
// Second alternative, identical in shape and with the same filter.
l2:{
  IStrategoTerm x_2 = null;
  if (term.getTermType() == IStrategoTerm.TUPLE) {
    if (term.getSubtermCount() == 2) {
      if (l2_old_1.value == null) {
        l2_old_1.value = term.getSubterm(0);
      } else {
        if (l2_old_1.value != term.getSubterm(0) && !l2_old_1.value.match(term.getSubterm(0)))
          break l2;
      }
      if (l2_new_1.value == null) {
        l2_new_1.value = term.getSubterm(1);
      } else {
        if (l2_new_1.value != term.getSubterm(1) && !l2_new_1.value.match(term.getSubterm(1)))
          break l2;
      }
      l2_w_1 = term;
      if (l2_old_1.value != null) {
        term = get$Object$Att$Names_0_0.instance.invoke(context, l2_old_1.value);
        if(term != null) {
          x_2 = term;
          term = l2_w_1;
          if (l2_new_1.value != null) {
            term = get$Object$Att$Names_0_0.instance.invoke(context, l2_new_1.value);
            if(term != null) {
              term = termFactory.makeTuple(x_2, term);
              term = conc_0_0.instance.invoke(context, term);
              if(term != null) {
                term = make_set_0_0.instance.invoke(context, term);
                if(term != null) {
                  TupleEquivalenceA f_2 = new TupleEquivalenceA();
                  f_2.firstRef = l2_old_1;
                  f_2.secondRef = l2_new_1;
                  term = filter_1_0.instance.invoke(context, term, f_2);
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
    }
  }
}//l2
    // Same reset before the third alternative.
    term = tmp_12;
    IStrategoTerm tmp_13 = term;
    TermReference l3_name_1 = null;
    l3_name_1 = new TermReference();
    TermReference l3_type_1 = null;
    l3_type_1 = new TermReference();
    IStrategoTerm l3_w_1 = null;
// Third alternative, using lifted33, with the elements bound as name and type.
l3:{
  IStrategoTerm x_3 = null;
  if (term.getTermType() == IStrategoTerm.TUPLE) {
    if (term.getSubtermCount() == 2) {
      if (l3_name_1.value == null) {
        l3_name_1.value = term.getSubterm(0);
      } else {
        if (l3_name_1.value != term.getSubterm(0) && !l3_name_1.value.match(term.getSubterm(0)))
          break l3;
      }
      if (l3_type_1.value == null) {
        l3_type_1.value = term.getSubterm(1);
      } else {
        if (l3_type_1.value != term.getSubterm(1) && !l3_type_1.value.match(term.getSubterm(1)))
          break l3;
      }
      l3_w_1 = term;
      if (l3_name_1.value != null) {
        term = get$Object$Att$Names_0_0.instance.invoke(context, l3_name_1.value);
        if(term != null) {
          x_3 = term;
          term = l3_w_1;
          if (l3_type_1.value != null) {
            term = get$Object$Att$Names_0_0.instance.invoke(context, l3_type_1.value);
            if(term != null) {
              term = termFactory.makeTuple(x_3, term);
              term = conc_0_0.instance.invoke(context, term);
              if(term != null) {
                term = make_set_0_0.instance.invoke(context, term);
                if(term != null) {
                  // Same pipeline as before, but the set is filtered with lifted33, whose left and
                  // right fields receive the name and type references.
                  lifted33 f_3 = new lifted33();
                  f_3.left = l3_name_1;
                  f_3.right = l3_type_1;
                  term = filter_1_0.instance.invoke(context, term, f_3);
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
    }
  }
}//l3
    // Last alternative, using TupleEquivalenceA. Here every failure pops the frame as a failure
    // and returns null instead of falling through.
    term = tmp_13;
    IStrategoTerm x_4 = null;
    TermReference l4_old_1 = null;
    l4_old_1 = new TermReference();
    TermReference l4_new_1 = null;
    l4_new_1 = new TermReference();
    IStrategoTerm l4_w_1 = null;
    // A non-tuple input reaches here only after all three earlier alternatives have already failed
    // on it.
    if (term.getTermType() != IStrategoTerm.TUPLE) {
      context.popOnFailure();
      return null;
    } else {
      // A tuple of one or three elements fails too; only pairs are handled.
      if (term.getSubtermCount() != 2) {
        context.popOnFailure();
        return null;
      } else {
        if (l4_old_1.value == null) {
          l4_old_1.value = term.getSubterm(0);
        } else {
          if (l4_old_1.value != term.getSubterm(0) && !l4_old_1.value.match(term.getSubterm(0))) {
            context.popOnFailure();
            return null;
          }
        }
        if (l4_new_1.value == null) {
          l4_new_1.value = term.getSubterm(1);
        } else {
          if (l4_new_1.value != term.getSubterm(1) && !l4_new_1.value.match(term.getSubterm(1))) {
            context.popOnFailure();
            return null;
          }
        }
        l4_w_1 = term;
        if (l4_old_1.value == null) {
          context.popOnFailure();
          return null;
        }
        // If no attribute-name result comes back for the first term, the whole call fails.
        term = get$Object$Att$Names_0_0.instance.invoke(context, l4_old_1.value);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        x_4 = term;
        term = l4_w_1;
        if (l4_new_1.value == null) {
          context.popOnFailure();
          return null;
        }
        term = get$Object$Att$Names_0_0.instance.invoke(context, l4_new_1.value);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        term = termFactory.makeTuple(x_4, term);
        term = conc_0_0.instance.invoke(context, term);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        term = make_set_0_0.instance.invoke(context, term);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        {
          TupleEquivalenceA f_4 = new TupleEquivalenceA();
          f_4.firstRef = l4_old_1;
          f_4.secondRef = l4_new_1;
          // If the filter rejects every name, the result is an empty list rather than a failure.
          term = filter_1_0.instance.invoke(context, term, f_4);
          if(term == null) {
            context.popOnFailure();
            return null;
          }}
      }
    }
    // Reached only when every step of the last alternative has succeeded.
    context.popOnSuccess();
    return term;
  }
}
