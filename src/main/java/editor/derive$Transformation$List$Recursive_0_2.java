/*
 * Derives weighted transformations that turn the first list of a pair into the second. Five cases
 * are tried in order, each restarting from the pair saved in t_1010: both empty gives the empty
 * list; equal heads recurse on the tails; leftovers in only the first list become Removals;
 * leftovers in only the second become Additions; differing heads collect candidates through
 * lifted1115, lifted1116 and lifted1117 and keep what get$Simplest picks. Each emitted
 * transformation is checked against bound and the reduced bound is passed down, so an over-costly
 * branch fails and the next case runs.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
   public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

   /**
    * Takes a pair of lists, the path of the list being compared and the remaining weight bound. It
    * returns a list of Transformation terms, or null when no case applies.
    */
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm bound)
   {
      ITermFactory factory = context.getFactory();
      // path and bound are wrapped in TermReferences so the lifted strategies can share them. A
      // null path makes every case except the both-empty one fail, since each of them checks
      // h_558.value.
      TermReference h_558 = new TermReference(path);
      TermReference i_558 = new TermReference(bound);
      context.push("deriveTransformationListRecursive_0_2");
      // t_1010 keeps the original pair so each later case can restart from it after an earlier
      // case has overwritten term.
      IStrategoTerm t_1010 = term;
      IStrategoTerm t_1011 = null;
      IStrategoTerm t_1012 = null;
      IStrategoTerm t_1013 = null;
      IStrategoTerm t_1014 = null;
      IStrategoTerm t_1015 = null;
      IStrategoTerm t_1016 = null;
      IStrategoTerm t_1017 = null;
      IStrategoTerm t_1018 = null;
      IStrategoTerm t_1021 = null;
      IStrategoTerm t_1022 = null;
      IStrategoTerm t_1023 = null;
      IStrategoTerm t_1024 = null;
      IStrategoTerm t_1025 = null;
      IStrategoTerm t_1026 = null;
      IStrategoTerm t_1027 = null;
      IStrategoTerm t_1028 = null;
      IStrategoTerm t_1029 = null;
      IStrategoTerm t_1030 = null;
      IStrategoTerm t_1031 = null;
      // both lists empty: nothing to transform
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
         t_1011 = term.getSubterm(0);
         if (t_1011.getTermType() == IStrategoTerm.LIST && ((IStrategoList) t_1011).isEmpty())
         { 
            t_1011 = term.getSubterm(1);
            if (t_1011.getTermType() == IStrategoTerm.LIST && ((IStrategoList) t_1011).isEmpty())
            { 
               // The removal, addition and equal-head cases recurse on shorter lists until they
               // reach this one, whose empty result ends the chain.
               term = editor_2.constNil0;
               context.popOnSuccess();
               return term;
            }
         }
      }
      // equal heads: continue with the tails
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
         t_1011 = term.getSubterm(0);
         if (t_1011.getTermType() == IStrategoTerm.LIST && !((IStrategoList) t_1011).isEmpty())
         { 
            t_1012 = ((IStrategoList) t_1011).head();
            t_1013 = ((IStrategoList) t_1011).tail();
            t_1011 = term.getSubterm(1);
            if (t_1011.getTermType() == IStrategoTerm.LIST && !((IStrategoList) t_1011).isEmpty())
            { 
               if (((IStrategoList) t_1011).head()==t_1012 || t_1012.match(((IStrategoList) t_1011).head()))
               { 
                  t_1014 = ((IStrategoList) t_1011).tail();
                  if (h_558.value != null)
                  { 
                     t_1015 = h_558.value;
                     // The tails are compared at the next position. The current path is extended
                     // with editor_2.constAbbrIndexStep0, which combine$Index$Step then merges
                     // into the path.
                     term = extend$A$Path_0_1.instance.invoke(context, t_1015, editor_2.constAbbrIndexStep0);
                     if (term != null)
                     { 
                        term = combine$Index$Step_0_0.instance.invoke(context, term);
                        if (term != null)
                        { 
                           t_1015 = term;
                           term = factory.makeTuple(new IStrategoTerm[]{t_1013, t_1014});
                           // Equal heads emit no transformation, so the bound is passed on
                           // unchanged.
                           term = invoke(context, term, t_1015, i_558.value);
                           if (term != null)
                           { 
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
      // Restores the original pair, because a failed equal-head branch may have left term null or
      // set to a path.
      term = t_1010;
      // only the first list has elements left: remove its head
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
         t_1016 = term.getSubterm(0);
         if (t_1016.getTermType() == IStrategoTerm.LIST && !((IStrategoList) t_1016).isEmpty())
         { 
            t_1017 = ((IStrategoList) t_1016).head();
            t_1018 = ((IStrategoList) t_1016).tail();
            t_1016 = term.getSubterm(1);
            if (t_1016.getTermType() == IStrategoTerm.LIST && ((IStrategoList) t_1016).isEmpty())
            { 
               if (h_558.value != null)
               { 
                  t_1021 = h_558.value;
                  // The Removal is recorded at the path advanced by one index step, built the same
                  // way as in the equal-head case.
                  term = extend$A$Path_0_1.instance.invoke(context, t_1021, editor_2.constAbbrIndexStep0);
                  if (term != null)
                  { 
                     term = combine$Index$Step_0_0.instance.invoke(context, term);
                     if (term != null)
                     { 
                        // Builds Transformation(path, Removal(head), []) with the head of the
                        // first list.
                        term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, factory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{t_1017}), editor_2.constNil0});
                        // The new transformation gets its weight as an annotation. bound$On$Weight
                        // must succeed against the current bound, but its result is only a check;
                        // subtract$Transformation$From$Bound gives the smaller bound for the rest
                        // of the list.
                        term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                        if (term != null)
                        { 
                           t_1022 = term;
                           term = bound$On$Weight_0_1.instance.invoke(context, term, i_558.value);
                           if (term != null)
                           { 
                              term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, t_1022, i_558.value);
                              if (term != null)
                              { 
                                 t_1023 = term;
                                 // Recursing on (tail, []) keeps removing. For ([a,b],[]) this
                                 // yields Removal(a) followed by Removal(b), and the final ([],[])
                                 // call returns the empty list. The recursion keeps the unadvanced
                                 // path h_558.value, unlike the addition case, which passes the
                                 // advanced path t_1025.
                                 term = factory.makeTuple(new IStrategoTerm[]{t_1018, editor_2.constNil0});
                                 term = invoke(context, term, h_558.value, t_1023);
                                 if (term != null)
                                 { 
                                    t_1024 = term;
                                    // checkListTail makes sure the recursive result is a list
                                    // before makeListCons prepends this step's transformation.
                                    term = Term.checkListTail(t_1024);
                                    if (term != null)
                                    { 
                                       // Prepends this removal to the transformations derived for
                                       // the rest of the list, so the steps come out in list
                                       // order.
                                       term = factory.makeListCons(t_1022, (IStrategoList) term);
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
         }
      }
      // Restores the original pair after the removal case.
      term = t_1010;
      // only the second list has elements left: add its head
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
         t_1016 = term.getSubterm(0);
         if (t_1016.getTermType() == IStrategoTerm.LIST && ((IStrategoList) t_1016).isEmpty())
         { 
            t_1016 = term.getSubterm(1);
            if (t_1016.getTermType() == IStrategoTerm.LIST && !((IStrategoList) t_1016).isEmpty())
            { 
               t_1017 = ((IStrategoList) t_1016).head();
               t_1018 = ((IStrategoList) t_1016).tail();
               if (h_558.value != null)
               { 
                  t_1021 = h_558.value;
                  term = extend$A$Path_0_1.instance.invoke(context, t_1021, editor_2.constAbbrIndexStep0);
                  if (term != null)
                  { 
                     term = combine$Index$Step_0_0.instance.invoke(context, term);
                     if (term != null)
                     { 
                        t_1025 = term;
                        // t_1025 keeps the advanced path for the recursion. The Addition itself is
                        // recorded at that path with its last step taken off by remove$Last$Step.
                        term = remove$Last$Step_0_0.instance.invoke(context, term);
                        if (term != null)
                        { 
                           // Builds Transformation(path, Addition(head), []) with the head of the
                           // second list.
                           term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, factory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{t_1017}), editor_2.constNil0});
                           term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                           if (term != null)
                           { 
                              t_1027 = term;
                              // The bound is handled as in the removal case: the check must pass,
                              // and t_1026 gets the reduced bound for the recursion.
                              term = bound$On$Weight_0_1.instance.invoke(context, term, i_558.value);
                              if (term != null)
                              { 
                                 term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, t_1027, i_558.value);
                                 if (term != null)
                                 { 
                                    t_1026 = term;
                                    // Recursing on ([], tail) keeps adding the remaining elements
                                    // of the second list.
                                    term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, t_1018});
                                    // The recursion uses t_1025, the advanced path, so the next
                                    // Addition is recorded one position further on.
                                    term = invoke(context, term, t_1025, t_1026);
                                    if (term != null)
                                    { 
                                       t_1028 = term;
                                       term = Term.checkListTail(t_1028);
                                       if (term != null)
                                       { 
                                          term = factory.makeListCons(t_1027, (IStrategoList) term);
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
            }
         }
      }
      // The references below start unbound and are shared with lifted1115, lifted1116 and
      // lifted1117. a_458 and c_458 hold the first list's head and tail, and d_458 and e_458 hold
      // the second list's.
      term = t_1010;
      TermReference r_457 = new TermReference();
      TermReference s_457 = new TermReference();
      TermReference t_457 = new TermReference();
      TermReference v_457 = new TermReference();
      TermReference w_457 = new TermReference();
      TermReference x_457 = new TermReference();
      TermReference y_457 = new TermReference();
      TermReference z_457 = new TermReference();
      TermReference a_458 = new TermReference();
      TermReference b_458 = new TermReference();
      TermReference c_458 = new TermReference();
      TermReference d_458 = new TermReference();
      TermReference e_458 = new TermReference();
      TermReference f_458 = new TermReference();
      TermReference g_458 = new TermReference();
      // differing heads: try the alternatives and keep the simplest
      l1:
      { 
         if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
         { 
            t_1011 = term.getSubterm(0);
            if (t_1011.getTermType() == IStrategoTerm.LIST && !((IStrategoList) t_1011).isEmpty())
            { 
               // Each reference is bound on first use and must match afterwards, so a conflicting
               // value leaves the case through break l1.
               if (a_458.value == null)
               { 
                  a_458.value = ((IStrategoList) t_1011).head();
               }
               else if (a_458.value != ((IStrategoList) t_1011).head() && !a_458.value.match(((IStrategoList) t_1011).head()))
               { 
                  break l1;
               }
               if (c_458.value == null)
               { 
                  c_458.value = ((IStrategoList) t_1011).tail();
               }
               else if (c_458.value != ((IStrategoList) t_1011).tail() && !c_458.value.match(((IStrategoList) t_1011).tail()))
               { 
                  break l1;
               }
               t_1011 = term.getSubterm(1);
               if (t_1011.getTermType() == IStrategoTerm.LIST && !((IStrategoList) t_1011).isEmpty())
               { 
                  if (d_458.value == null)
                  { 
                     d_458.value = ((IStrategoList) t_1011).head();
                  }
                  else if (d_458.value != ((IStrategoList) t_1011).head() && !d_458.value.match(((IStrategoList) t_1011).head()))
                  { 
                     break l1;
                  }
                  if (e_458.value == null)
                  { 
                     e_458.value = ((IStrategoList) t_1011).tail();
                  }
                  else if (e_458.value != ((IStrategoList) t_1011).tail() && !e_458.value.match(((IStrategoList) t_1011).tail()))
                  { 
                     break l1;
                  }
                  // This case handles only differing heads. If eq_0_0 succeeds on the two heads,
                  // break l1 leaves it, so equal heads whose tail recursion failed above are not
                  // retried here.
                  t_1029 = term;
                  if (a_458.value != null && d_458.value != null)
                  { 
                     term = factory.makeTuple(new IStrategoTerm[]{a_458.value, d_458.value});
                     term = eq_0_0.instance.invoke(context, term);
                     if (term != null)
                     { 
                        break l1;
                     }
                  }
                  term = t_1029;
                  // z_457 holds the path advanced by one index step and is given to all three
                  // lifted strategies. r_457, that path extended with
                  // editor_2.constAbbrConsumeStep0, goes only to lifted1115.
                  if (h_558.value != null)
                  { 
                     t_1030 = h_558.value;
                     term = extend$A$Path_0_1.instance.invoke(context, t_1030, editor_2.constAbbrIndexStep0);
                     if (term != null)
                     { 
                        term = combine$Index$Step_0_0.instance.invoke(context, term);
                        if (term != null)
                        { 
                           if (z_457.value == null)
                           { 
                              z_457.value = term;
                           }
                           else if (z_457.value != term && !z_457.value.match(term))
                           { 
                              break l1;
                           }
                           if (z_457.value != null)
                           { 
                              t_1030 = z_457.value;
                              term = extend$A$Path_0_1.instance.invoke(context, t_1030, editor_2.constAbbrConsumeStep0);
                              if (term != null)
                              { 
                                 if (r_457.value == null)
                                 { 
                                    r_457.value = term;
                                 }
                                 else if (r_457.value != term && !r_457.value.match(term))
                                 { 
                                    break l1;
                                 }
                                 // Candidate collection starts from the empty list. try_1_0 keeps
                                 // its input when the strategy fails, so a failing lifted1115
                                 // leaves the list empty instead of failing.
                                 term = editor_2.constNil0;
                                 lifted1115 lifted1115Instance = new lifted1115();
                                 lifted1115Instance.a_458 = a_458;
                                 lifted1115Instance.d_458 = d_458;
                                 lifted1115Instance.r_457 = r_457;
                                 lifted1115Instance.i_558 = i_558;
                                 lifted1115Instance.c_458 = c_458;
                                 lifted1115Instance.e_458 = e_458;
                                 lifted1115Instance.z_457 = z_457;
                                 lifted1115Instance.s_457 = s_457;
                                 lifted1115Instance.v_457 = v_457;
                                 lifted1115Instance.t_457 = t_457;
                                 // lifted1115 receives the heads, tails, both paths and the bound,
                                 // plus s_457, t_457 and v_457.
                                 term = try_1_0.instance.invoke(context, term, lifted1115Instance);
                                 if (term != null)
                                 { 
                                    t_1024 = term;
                                    // a single candidate of weight 1.0 needs no further alternatives
                                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                                          && (t_1031 = ((IStrategoList) term).tail()).getTermType() == IStrategoTerm.LIST
                                          && ((IStrategoList) t_1031).isEmpty()
                                          && v_457.value != null
                                          && (term = weight_0_0.instance.invoke(context, v_457.value)) != null
                                          && term.getTermType() == IStrategoTerm.REAL
                                          && 1.0 == ((IStrategoReal) term).realValue())
                                    { 
                                       // A single candidate whose weight, read from v_457, equals
                                       // 1.0 is kept alone. v_457 is passed only to lifted1115, so
                                       // any binding it has comes from that call.
                                       term = t_1024;
                                    }
                                    else
                                    { 
                                       // Otherwise lifted1116 and then lifted1117 may add further
                                       // candidates. Each runs through try_1_0, so a failing
                                       // strategy leaves the list as it was.
                                       term = t_1024;
                                       lifted1116 lifted1116Instance = new lifted1116();
                                       lifted1116Instance.d_458 = d_458;
                                       lifted1116Instance.i_558 = i_558;
                                       lifted1116Instance.a_458 = a_458;
                                       lifted1116Instance.c_458 = c_458;
                                       lifted1116Instance.e_458 = e_458;
                                       lifted1116Instance.z_457 = z_457;
                                       lifted1116Instance.w_457 = w_457;
                                       lifted1116Instance.x_457 = x_457;
                                       lifted1116Instance.y_457 = y_457;
                                       // A null result from either try_1_0 call abandons this
                                       // case.
                                       term = try_1_0.instance.invoke(context, term, lifted1116Instance);
                                       if (term == null)
                                       { 
                                          break l1;
                                       }
                                       // lifted1117 is the only strategy here given the original
                                       // path h_558 and the references b_458, f_458 and g_458.
                                       lifted1117 lifted1117Instance = new lifted1117();
                                       lifted1117Instance.firstTerm = z_457;
                                       lifted1117Instance.removalTerm = a_458;
                                       lifted1117Instance.bound = i_558;
                                       lifted1117Instance.tupleHead = c_458;
                                       lifted1117Instance.listHead = d_458;
                                       lifted1117Instance.listTail = e_458;
                                       lifted1117Instance.recursionArg = h_558;
                                       lifted1117Instance.remainingBound = b_458;
                                       lifted1117Instance.weightedTerm = f_458;
                                       lifted1117Instance.derivedTerm = g_458;
                                       term = try_1_0.instance.invoke(context, term, lifted1117Instance);
                                       if (term == null)
                                       { 
                                          break l1;
                                       }
                                    }
                                    // An empty candidate list makes this case, and so the
                                    // strategy, fail.
                                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
                                    { 
                                       // get$Simplest picks the returned result from the
                                       // candidates; if it fails, the strategy fails.
                                       term = get$Simplest_0_0.instance.invoke(context, term);
                                       if (term != null)
                                       { 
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
            }
         }
      }
      // Reached when all five cases fail.
      context.popOnFailure();
      return null;
   }

}
