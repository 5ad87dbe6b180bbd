/*
 * Evaluates an expression term against a focus term stored in g_558 and returns the value of the
 * first case that succeeds, or null when no case applies. The cases run in a fixed order, which
 * sets precedence: plain strings and ints, then built-in Call functions, Step and path/axis terms,
 * node tests, comparisons, Or/And, arithmetic, Union, and finally Literal and Numeric.
 * Subexpressions are evaluated by calling eval_0_1 recursively with an explicit focus, so a Step
 * can move the focus to each intermediate result. Comparison and arithmetic cases hand their
 * operands to lifted helper strategies that share the same g_558 reference, and split_2_0 runs
 * both helpers to build a pair. Library strategies signal failure by returning null, so each case
 * first saves term and restores it before the next case is tried. g_558 must be set before invoke
 * runs, and most cases need its value to be non-null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * Strategy object for one evaluation step. The operand helpers built for comparisons and
 * arithmetic receive this instance's g_558 reference, so they read the same focus that was set
 * before invoke. The axis, step and predicate helpers receive only their bound expression, not the
 * focus.
 */
final class eval_0_1_fragment_0 extends Strategy 
{ 

  // The focus term the expression is evaluated against.
  TermReference g_558;
 
  /**
   * Takes the expression as term and returns its value, or null for Stratego failure. Null is
   * distinct from the empty list that the self, annotation and indexed-child axes return when
   * nothing matches, so callers can tell "no nodes" from "expression failed".
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // The factory is used only to build results: one-element lists in the RootPath, self,
    // annotation and indexed-child cases, and the (index, children) tuple passed to index_0_0.
    ITermFactory factory = context.getFactory();
    // The expression is saved because is_string_0_0 returns null when its test fails, and the int
    // test that follows must see the expression again, not null.
    IStrategoTerm beforeStringTest = term;
    IStrategoTerm stringSubject = null;
    stringSubject = term;
    // Strings and integers evaluate to themselves.
    term = is_string_0_0.instance.invoke(context, stringSubject);
    // A string expression skips every other case and leaves through the final else, so a string is
    // returned unchanged whatever the focus is and is never read as a path.
    if(term == null)
    { 
      term = beforeStringTest;
      IStrategoTerm beforeIntTest = term;
      IStrategoTerm intSubject = null;
      intSubject = term;
      term = is_int_0_0.instance.invoke(context, intSubject);
      // An int expression takes the matching else branch and is returned as it is. For example,
      // the expression 7 evaluates to 7 for any focus.
      if(term == null)
      { 
        term = beforeIntTest;
        IStrategoTerm callTerm = term;
        // The constructor is read once and shared by the Call cases. A non-application term gets
        // null, which equals no constructor, so every Call case skips it without reading subterms.
        IStrategoConstructor callCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;  
        // Call cases are chosen by the string in subterm 0, then by the shape of the argument list
        // in subterm 1. A matching name with the wrong number of arguments falls through to the
        // next case instead of failing the whole evaluation.
        if(callCons == editor_2._consCall_2)
        { 
          IStrategoTerm name = term.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)name).stringValue()))
          { 
            IStrategoTerm args = term.getSubterm(1);
            // value() needs an empty argument list and a set focus. It returns the focus only when
            // the focus is a string or an int, so a constructor focus makes this case fall
            // through.
            if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty() && g_558.value != null)
            { 
              term = g_558.value;
              IStrategoTerm focusTerm = term;
              term = is_string_0_0.instance.invoke(context, term);
              if(term != null)
              { 
                return term;
              }
              // focusTerm is used here because the failed string test left term null.
              term = is_int_0_0.instance.invoke(context, focusTerm);
              if(term != null)
              { 
                return term;
              }
            }
          }
          // callTerm is restored so the next Call case reads the subterms of the expression, not
          // the focus or null.
          term = callTerm;
        }
        if(callCons == editor_2._consCall_2)
        { 
          IStrategoTerm name = term.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)name).stringValue()))
          { 
            IStrategoTerm args = term.getSubterm(1);
            // term() with no arguments returns the focus whatever its kind, unlike value(), which
            // accepts only strings and ints.
            if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty() && g_558.value != null)
            { 
              term = g_558.value;
              return term;
            }
          }
          term = callTerm;
        }
        if(callCons == editor_2._consCall_2)
        { 
          IStrategoTerm operand = null;
          IStrategoTerm name = term.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)name).stringValue()))
          { 
            IStrategoTerm args = term.getSubterm(1);
            // not needs exactly one argument: the head is the operand, and the tail must be the
            // empty list.
            if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
            { 
              operand = ((IStrategoList)args).head();
              IStrategoTerm rest = ((IStrategoList)args).tail();
              if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
              { 
                IStrategoTerm negated = term;
                // The operand is evaluated against the unchanged focus. If it fails, not succeeds
                // and returns its own Call term as a non-null result. If it succeeds, this case
                // falls through, no later case accepts a Call named not, and invoke ends by
                // returning null.
                term = eval_0_1.instance.invoke(context, operand, g_558.value);
                if(term == null)
                { 
                  term = negated;
                  return term;
                }
              }
            }
          }
          term = callTerm;
        }
        if(callCons == editor_2._consCall_2)
        { 
          IStrategoTerm name = term.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)name).stringValue()))
          { 
            IStrategoTerm args = term.getSubterm(1);
            // true() with no arguments returns the focus, so it succeeds only while a focus is
            // set.
            if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty() && g_558.value != null)
            { 
              term = g_558.value;
              return term;
            }
          }
          term = callTerm;
        }
        if(callCons == editor_2._consCall_2)
        { 
          IStrategoTerm name = term.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)name).stringValue()))
          { 
            IStrategoTerm args = term.getSubterm(1);
            if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
            { 
            }
          }
          term = callTerm;
        }
        if(callCons == editor_2._consCall_2)
        { 
          IStrategoTerm name = term.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)name).stringValue()))
          { 
            IStrategoTerm args = term.getSubterm(1);
            // string-length() with no arguments measures the focus. explode_string_0_0 turns the
            // string into a list of character codes and length_0_0 counts them, so a focus "abc"
            // gives 3. A focus that is not a string makes the case fall through.
            if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty() && g_558.value != null)
            { 
              term = is_string_0_0.instance.invoke(context, g_558.value);
              if(term != null)
              { 
                term = explode_string_0_0.instance.invoke(context, term);
                if(term != null)
                { 
                  term = length_0_0.instance.invoke(context, term);
                  if(term != null)
                  { 
                    return term;
                  }
                }
              }
            }
          }
          term = callTerm;
        }
        if(callCons == editor_2._consCall_2)
        { 
          IStrategoTerm operand = null;
          IStrategoTerm name = term.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)name).stringValue()))
          { 
            IStrategoTerm args = term.getSubterm(1);
            // The one-argument form is told apart from the previous case only by its non-empty
            // list, whose tail must be empty.
            if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
            { 
              operand = ((IStrategoList)args).head();
              IStrategoTerm rest = ((IStrategoList)args).tail();
              if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
              { 
                // The argument is evaluated against the focus, and its result is measured instead
                // of the focus. For example, an argument that evaluates to "ab" gives 2, and a
                // non-string result makes the case fall through.
                term = eval_0_1.instance.invoke(context, operand, g_558.value);
                if(term != null)
                { 
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term != null)
                  { 
                    term = explode_string_0_0.instance.invoke(context, term);
                    if(term != null)
                    { 
                      term = length_0_0.instance.invoke(context, term);
                      if(term != null)
                      { 
                        return term;
                      }
                    }
                  }
                }
              }
            }
          }
          term = callTerm;
        }
        // Step(source, target) case. stepTerm keeps the expression so it can be restored when the
        // case breaks out or a step returns null.
        IStrategoTerm stepTerm = term;
        IStrategoTerm stepSource = null;
        // The target is held in a TermReference because the lifted1069 helper needs it to evaluate
        // the target once for each list element.
        TermReference stepTarget = new TermReference();
        IStrategoTerm stepFocus = null;
        // The do-while(false) runs exactly once. break okay leaves the case early and continues at
        // the restore line after the loop.
        okay: do
        { 
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
          { 
            stepSource = term.getSubterm(0);
            // A fresh reference is empty, so this branch binds subterm 1. If the reference were
            // already bound, the subterm would instead have to be identical to it or match it for
            // the case to go on.
            if(stepTarget.value == null)
            { 
              stepTarget.value = term.getSubterm(1);
            }
            else if(stepTarget.value != term.getSubterm(1) && !stepTarget.value.match(term.getSubterm(1)))
            { 
              break okay;
            }
            // The source is evaluated against the current focus. Whether its result is a list
            // decides how the target is applied.
            term = eval_0_1.instance.invoke(context, stepSource, g_558.value);
            if(term != null)
            { 
              IStrategoTerm stepResult = term;
              term = is_list_0_0.instance.invoke(context, term);
              if(term == null)
              { 
                // stepResult is restored because the failed list test left term null. A single
                // non-list result becomes the focus for the target, and the target's value is
                // returned directly, without being wrapped in a list.
                term = stepResult;
                stepFocus = stepResult;
                if(stepTarget.value != null)
                { 
                  term = eval_0_1.instance.invoke(context, stepTarget.value, stepFocus);
                  if(term != null)
                  { 
                    return term;
                  }
                }
              }
              else
              { 
                // A list of results: apply the next step to each element and flatten.
                lifted1069 stepEach = new lifted1069();
                // The helper gets only the bound target. map_1_0 fails as a whole if the helper
                // fails on any element, and the case then falls through.
                stepEach.c_447 = stepTarget;
                term = map_1_0.instance.invoke(context, term, stepEach);
                if(term != null)
                { 
                  // concat_0_0 flattens the per-element results; for example, [[a],[b,c]] becomes
                  // [a,b,c]. This needs each element's result to be a list.
                  term = concat_0_0.instance.invoke(context, term);
                  if(term != null)
                  { 
                    return term;
                  }
                }
              }
            }
          }
        }
        while(false);
        // The expression is restored here, whether the term was not a Step or a step inside the
        // case returned null.
        term = stepTerm;
        IStrategoTerm pathTerm = term;
        IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;  
        // RootPath yields the focus wrapped in a one-element list, so a path result is a list even
        // when it holds a single node.
        if(pathCons == editor_2._consRootPath_0)
        { 
          if(g_558.value != null)
          { 
            term = factory.makeListCons(g_558.value, (IStrategoList)editor_2.constNil0);
            return term;
          }
          term = pathTerm;
        }
        // AbsPath evaluates its inner path with the same focus and does not move the focus
        // anywhere first. The root an absolute path starts from is therefore whatever term is in
        // g_558.
        if(pathCons == editor_2._consAbsPath_1)
        { 
          IStrategoTerm pathAxis = null;
          pathAxis = term.getSubterm(0);
          term = eval_0_1.instance.invoke(context, pathAxis, g_558.value);
          if(term != null)
          { 
            return term;
          }
          term = pathTerm;
        }
        // FwdStep(axis, test) cases are tried one axis at a time. Each checks the constructor of
        // subterm 0 and falls through when it names a different axis.
        if(pathCons == editor_2._consFwdStep_2)
        { 
          IStrategoTerm selfTest = null;
          IStrategoTerm axis = term.getSubterm(0);
          // The self axis evaluates the node test on the focus itself. Failure becomes the empty
          // list rather than null, and success is wrapped as a one-element list, so this case
          // never returns null.
          if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)axis).getConstructor())
          { 
            selfTest = term.getSubterm(1);
            term = eval_0_1.instance.invoke(context, selfTest, g_558.value);
            if(term == null)
            { 
              term = editor_2.constNil0;
              return term;
            }
            term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0);
            return term;
          }
          term = pathTerm;
        }
        // descendantTerm keeps the expression for the restore. This axis and the two after it bind
        // the node test into a TermReference so their lifted helper can read it.
        IStrategoTerm descendantTerm = term;
        TermReference descendantTest = new TermReference();
        okay: do
        { 
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
          { 
            IStrategoTerm axis = term.getSubterm(0);
            if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)axis).getConstructor())
            { 
              if(descendantTest.value == null)
              { 
                descendantTest.value = term.getSubterm(1);
              }
              else if(descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1)))
              { 
                break okay;
              }
              // The focus's direct subterms are mapped element-wise; each element's result is
              // concatenated into one list.
              if(g_558.value != null)
              { 
                term = g_558.value;
                // SSL_get_arguments returns the subterms of the focus as a list. The focus is
                // passed both as the current term and as the primitive's argument.
                term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                lifted1070 descendantEach = new lifted1070();
                descendantEach.r_446 = descendantTest;
                term = map_1_0.instance.invoke(context, term, descendantEach);
                if(term != null)
                { 
                  // If the map or the concat returns null, the case breaks off and the expression
                  // is restored below.
                  term = concat_0_0.instance.invoke(context, term);
                  if(term != null)
                  { 
                    return term;
                  }
                }
              }
            }
          }
        }
        while(false);
        term = descendantTerm;
        // The descendant-or-self axis hands the whole focus to collect_all_1_0 with lifted1072,
        // which bears the bound node test. The focus itself is included in the traversal, and the
        // terms the helper accepts come back as one list.
        IStrategoTerm descendantOrSelfTerm = term;
        TermReference descendantOrSelfTest = new TermReference();
        okay: do
        { 
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
          { 
            IStrategoTerm axis = term.getSubterm(0);
            if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)axis).getConstructor())
            { 
              if(descendantOrSelfTest.value == null)
              { 
                descendantOrSelfTest.value = term.getSubterm(1);
              }
              else if(descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1)))
              { 
                break okay;
              }
              if(g_558.value != null)
              { 
                term = g_558.value;
                lifted1072 collectMatches = new lifted1072();
                collectMatches.o_446 = descendantOrSelfTest;
                // Only a null from collect_all_1_0 makes this case fall through. An empty list
                // still counts as success and is returned.
                term = collect_all_1_0.instance.invoke(context, term, collectMatches);
                if(term != null)
                { 
                  return term;
                }
              }
            }
          }
        }
        while(false);
        term = descendantOrSelfTerm;
        // The child axis passes the direct subterms of the focus through filter_1_0 with
        // lifted1073 and the bound test. filter_1_0 drops elements on which the helper fails
        // instead of failing, so when no child matches the result is the empty list, not null.
        IStrategoTerm childTerm = term;
        TermReference childTest = new TermReference();
        okay: do
        { 
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
          { 
            IStrategoTerm axis = term.getSubterm(0);
            if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)axis).getConstructor())
            { 
              if(childTest.value == null)
              { 
                childTest.value = term.getSubterm(1);
              }
              else if(childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1)))
              { 
                break okay;
              }
              if(g_558.value != null)
              { 
                term = g_558.value;
                IStrategoTerm kids = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                term = kids;
                lifted1073 childFilter = new lifted1073();
                childFilter.l_446 = childTest;
                term = filter_1_0.instance.invoke(context, term, childFilter);
                if(term != null)
                { 
                  return term;
                }
              }
            }
          }
        }
        while(false);
        term = childTerm;
        // axisTerm keeps the expression for the annotation and indexed-child axes, which read the
        // constructor once into axisCons.
        IStrategoTerm axisTerm = term;
        IStrategoConstructor axisCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;  
        if(axisCons == editor_2._consFwdStep_2)
        { 
          IStrategoTerm annotationTest = null;
          IStrategoTerm axis = term.getSubterm(0);
          // Annotation axis: a focus that has no annotations returns the empty list immediately.
          if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)axis).getConstructor())
          { 
            annotationTest = term.getSubterm(1);
            IStrategoTerm beforeAnnosTest = term;
            if(g_558.value != null)
            { 
              term = g_558.value;
              IStrategoTerm annotated = term;
              // annotated keeps the focus because has_annos_0_0 returns null when there are no
              // annotations.
              term = has_annos_0_0.instance.invoke(context, term);
              if(term == null)
              { 
                term = annotated;
                term = editor_2.constNil0;
                return term;
              }
            }
            // This point is reached when the focus has annotations or when no focus is set. term
            // is restored before the node test is taken from the expression.
            term = beforeAnnosTest;
            IStrategoTerm annotationExpr = null;
            term = annotationTest;
            annotationExpr = annotationTest;
            if(g_558.value != null)
            { 
              // The node test is evaluated once, with the whole annotation list as its focus
              // rather than each annotation in turn, and the result is wrapped in a one-element
              // list.
              term = get_annotations_0_0.instance.invoke(context, g_558.value);
              if(term != null)
              { 
                term = eval_0_1.instance.invoke(context, annotationExpr, term);
                if(term != null)
                { 
                  term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                  return term;
                }
              }
            }
            // A failed annotation lookup, a failed test or an unset focus all end here with the
            // empty list, so this axis never returns null.
            term = editor_2.constNil0;
            return term;
          }
          term = axisTerm;
        }
        if(axisCons == editor_2._consFwdStep_2)
        { 
          IStrategoTerm index = null;
          IStrategoTerm kids = null;
          IStrategoTerm axis = term.getSubterm(0);
          // The indexed-child axis takes its position from subterm 0 of the axis term itself; the
          // node test in subterm 1 is not read.
          if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)axis).getConstructor())
          { 
            index = axis.getSubterm(0);
            if(g_558.value != null)
            { 
              term = g_558.value;
              // The arguments primitive gives the focus's subterms as a list, and index_0_0
              // selects from that list.
              IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
              kids = arguments;
              // make_int_0_0 turns the index subterm into an int. If this conversion fails, or
              // index_0_0 finds no element at that position, the result is the empty list rather
              // than failure.
              term = make_int_0_0.instance.invoke(context, index);
              if(term != null)
              { 
                term = factory.makeTuple(new IStrategoTerm[] { term, kids });
                // index_0_0 takes the tuple (position, children) and returns the chosen child,
                // which is then wrapped in a one-element list.
                term = index_0_0.instance.invoke(context, term);
                if(term != null)
                { 
                  term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                  return term;
                }
              }
              term = editor_2.constNil0;
              return term;
            }
          }
          // Only an unset focus reaches this restore; once a focus is set, the case always
          // returns.
          term = axisTerm;
        }
        // Predicate(source, condition) evaluates the source against the focus and keeps the
        // elements for which lifted1074 succeeds with the bound condition. The source result must
        // be a list for filter_1_0, and an element that fails the condition is dropped without
        // failing the case.
        IStrategoTerm predicateTerm = term;
        IStrategoTerm predicateSource = null;
        TermReference predicateCondition = new TermReference();
        okay: do
        { 
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor())
          { 
            predicateSource = term.getSubterm(0);
            if(predicateCondition.value == null)
            { 
              predicateCondition.value = term.getSubterm(1);
            }
            else if(predicateCondition.value != term.getSubterm(1) && !predicateCondition.value.match(term.getSubterm(1)))
            { 
              break okay;
            }
            term = eval_0_1.instance.invoke(context, predicateSource, g_558.value);
            if(term != null)
            { 
              lifted1074 predicateFilter = new lifted1074();
              predicateFilter.s_445 = predicateCondition;
              term = filter_1_0.instance.invoke(context, term, predicateFilter);
              if(term != null)
              { 
                return term;
              }
            }
          }
        }
        while(false);
        term = predicateTerm;
        IStrategoTerm testTerm = term;
        IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;  
        // Node tests return the focus itself when it passes and fall through when it does not, so
        // they can serve as node tests inside the axis cases above.
        if(testCons == editor_2._consNameTest_1)
        { 
          IStrategoTerm expectedName = null;
          expectedName = term.getSubterm(0);
          if(g_558.value != null)
          { 
            term = g_558.value;
            // SSL_get_constructor gives the constructor name of the focus. It is compared to the
            // expected name by identity first and then by match; for example, NameTest("Foo")
            // passes a focus built with Foo.
            IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            if(constructor == expectedName || expectedName.match(constructor))
            { 
              return term;
            }
          }
          term = testTerm;
        }
        if(testCons == editor_2._consWildcard_0)
        { 
          // The wildcard passes any focus, as long as one is set.
          if(g_558.value != null)
          { 
            term = g_558.value;
            return term;
          }
          term = testTerm;
        }
        if(testCons == editor_2._consConsTest_0)
        { 
          // Succeeds for constructor applications: not a string, int, tuple or list.
          if(g_558.value != null)
          { 
            term = g_558.value;
            IStrategoTerm beforeIsString = term;
            // The four type tests run in order. The first one that succeeds ends the chain, and
            // control then reaches the restore below, so the case falls through for strings, ints,
            // tuples and lists.
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null)
            { 
              term = beforeIsString;
              IStrategoTerm beforeIsInt = term;
              term = is_int_0_0.instance.invoke(context, term);
              if(term == null)
              { 
                term = beforeIsInt;
                IStrategoTerm beforeIsTuple = term;
                term = is_tuple_0_0.instance.invoke(context, term);
                if(term == null)
                { 
                  term = beforeIsTuple;
                  IStrategoTerm beforeIsList = term;
                  term = is_list_0_0.instance.invoke(context, term);
                  if(term == null)
                  { 
                    term = beforeIsList;
                    return term;
                  }
                }
              }
            }
          }
          term = testTerm;
        }
        if(testCons == editor_2._consAnnotationTest_0)
        { 
          if(g_558.value != null)
          { 
            // has_annotation_0_0 decides the result, and its value is returned as the library
            // gives it.
            term = has_annotation_0_0.instance.invoke(context, g_558.value);
            if(term != null)
            { 
              return term;
            }
          }
          term = testTerm;
        }
        // The list, tuple, string and int tests each return the result of the matching library
        // test on the focus. On success that result is the focus, and on failure the case falls
        // through.
        if(testCons == editor_2._consListTest_0)
        { 
          if(g_558.value != null)
          { 
            term = is_list_0_0.instance.invoke(context, g_558.value);
            if(term != null)
            { 
              return term;
            }
          }
          term = testTerm;
        }
        if(testCons == editor_2._consTupleTest_0)
        { 
          if(g_558.value != null)
          { 
            term = is_tuple_0_0.instance.invoke(context, g_558.value);
            if(term != null)
            { 
              return term;
            }
          }
          term = testTerm;
        }
        if(testCons == editor_2._consStringTest_0)
        { 
          if(g_558.value != null)
          { 
            term = is_string_0_0.instance.invoke(context, g_558.value);
            if(term != null)
            { 
              return term;
            }
          }
          term = testTerm;
        }
        if(testCons == editor_2._consIntTest_0)
        { 
          if(g_558.value != null)
          { 
            term = is_int_0_0.instance.invoke(context, g_558.value);
            if(term != null)
            { 
              return term;
            }
          }
          term = testTerm;
        }
        // The comparison cases run split_2_0 on the expression with a left and a right helper and
        // build a pair of their two results. Each helper gets the bound operand expression and the
        // shared focus reference.
        IStrategoTerm eqTerm = term;
        TermReference eqLeft = new TermReference();
        TermReference eqRight = new TermReference();
        okay: do
        { 
          // Eq(left, right) binds both operand expressions before the helpers are made; either
          // binding can break off the case.
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)term).getConstructor())
          { 
            if(eqLeft.value == null)
            { 
              eqLeft.value = term.getSubterm(0);
            }
            else if(eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0)))
            { 
              break okay;
            }
            if(eqRight.value == null)
            { 
              eqRight.value = term.getSubterm(1);
            }
            else if(eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1)))
            { 
              break okay;
            }
            // Evaluate both operands against the focus, then compare the pair.
            lifted1076 evalRight = new lifted1076();
            lifted1075 evalLeft = new lifted1075();
            evalRight.e_445 = eqRight;
            evalRight.g_558 = g_558;
            evalLeft.d_445 = eqLeft;
            evalLeft.g_558 = g_558;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if(term != null)
            { 
              // eq_0_0 succeeds with the pair when both sides are equal terms and fails otherwise.
              // For example, operands evaluating to 1 and 1 give (1,1), while 1 and 2 make the
              // case fall through.
              term = eq_0_0.instance.invoke(context, term);
              if(term != null)
              { 
                return term;
              }
            }
          }
        }
        while(false);
        term = eqTerm;
        // Neq(left, right) uses the same pair as Eq but inverts the outcome.
        IStrategoTerm neqTerm = term;
        TermReference neqLeft = new TermReference();
        TermReference neqRight = new TermReference();
        okay: do
        { 
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)term).getConstructor())
          { 
            if(neqLeft.value == null)
            { 
              neqLeft.value = term.getSubterm(0);
            }
            else if(neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0)))
            { 
              break okay;
            }
            if(neqRight.value == null)
            { 
              neqRight.value = term.getSubterm(1);
            }
            else if(neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1)))
            { 
              break okay;
            }
            lifted1078 evalRight = new lifted1078();
            lifted1077 evalLeft = new lifted1077();
            evalRight.z_444 = neqRight;
            evalRight.g_558 = g_558;
            evalLeft.y_444 = neqLeft;
            evalLeft.g_558 = g_558;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if(term != null)
            { 
              IStrategoTerm pair = term;
              // The pair is returned only when eq_0_0 fails. If split_2_0 itself fails, Neq also
              // falls through instead of succeeding.
              term = eq_0_0.instance.invoke(context, term);
              if(term == null)
              { 
                // pair is restored because the failed eq_0_0 left term null.
                term = pair;
                return term;
              }
            }
          }
        }
        while(false);
        term = neqTerm;
        // Gt(left, right) follows the Eq pattern with its own pair of helpers and gt_0_0 applied
        // to the evaluated pair.
        IStrategoTerm gtTerm = term;
        TermReference gtLeft = new TermReference();
        TermReference gtRight = new TermReference();
        okay: do
        { 
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)term).getConstructor())
          { 
            if(gtLeft.value == null)
            { 
              gtLeft.value = term.getSubterm(0);
            }
            else if(gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0)))
            { 
              break okay;
            }
            if(gtRight.value == null)
            { 
              gtRight.value = term.getSubterm(1);
            }
            else if(gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1)))
            { 
              break okay;
            }
            lifted1080 evalRight = new lifted1080();
            lifted1079 evalLeft = new lifted1079();
            evalRight.u_444 = gtRight;
            evalRight.g_558 = g_558;
            evalLeft.t_444 = gtLeft;
            evalLeft.g_558 = g_558;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if(term != null)
            { 
              // For example, operands that evaluate to 3 and 2 pass gt_0_0, so the case returns
              // its result.
              term = gt_0_0.instance.invoke(context, term);
              if(term != null)
              { 
                return term;
              }
            }
          }
        }
        while(false);
        term = gtTerm;
        // Geq(left, right) applies geq_0_0 to the evaluated pair, so 2 and 2 pass, but 1 and 2
        // make the case fall through.
        IStrategoTerm geqTerm = term;
        TermReference geqLeft = new TermReference();
        TermReference geqRight = new TermReference();
        okay: do
        { 
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)term).getConstructor())
          { 
            if(geqLeft.value == null)
            { 
              geqLeft.value = term.getSubterm(0);
            }
            else if(geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0)))
            { 
              break okay;
            }
            if(geqRight.value == null)
            { 
              geqRight.value = term.getSubterm(1);
            }
            else if(geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1)))
            { 
              break okay;
            }
            lifted1082 evalRight = new lifted1082();
            lifted1081 evalLeft = new lifted1081();
            evalRight.p_444 = geqRight;
            evalRight.g_558 = g_558;
            evalLeft.o_444 = geqLeft;
            evalLeft.g_558 = g_558;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if(term != null)
            { 
              term = geq_0_0.instance.invoke(context, term);
              if(term != null)
              { 
                return term;
              }
            }
          }
        }
        while(false);
        term = geqTerm;
        // Lt(left, right) applies lt_0_0 to the evaluated pair; for example, 1 and 2 pass.
        IStrategoTerm ltTerm = term;
        TermReference ltLeft = new TermReference();
        TermReference ltRight = new TermReference();
        okay: do
        { 
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)term).getConstructor())
          { 
            if(ltLeft.value == null)
            { 
              ltLeft.value = term.getSubterm(0);
            }
            else if(ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0)))
            { 
              break okay;
            }
            if(ltRight.value == null)
            { 
              ltRight.value = term.getSubterm(1);
            }
            else if(ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1)))
            { 
              break okay;
            }
            lifted1084 evalRight = new lifted1084();
            lifted1083 evalLeft = new lifted1083();
            evalRight.k_444 = ltRight;
            evalRight.g_558 = g_558;
            evalLeft.j_444 = ltLeft;
            evalLeft.g_558 = g_558;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if(term != null)
            { 
              term = lt_0_0.instance.invoke(context, term);
              if(term != null)
              { 
                return term;
              }
            }
          }
        }
        while(false);
        term = ltTerm;
        // Leq(left, right) applies leq_0_0 to the evaluated pair; for example, 2 and 2 pass.
        IStrategoTerm leqTerm = term;
        TermReference leqLeft = new TermReference();
        TermReference leqRight = new TermReference();
        okay: do
        { 
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)term).getConstructor())
          { 
            if(leqLeft.value == null)
            { 
              leqLeft.value = term.getSubterm(0);
            }
            else if(leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0)))
            { 
              break okay;
            }
            if(leqRight.value == null)
            { 
              leqRight.value = term.getSubterm(1);
            }
            else if(leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1)))
            { 
              break okay;
            }
            lifted1086 evalRight = new lifted1086();
            lifted1085 evalLeft = new lifted1085();
            evalRight.f_444 = leqRight;
            evalRight.g_558 = g_558;
            evalLeft.e_444 = leqLeft;
            evalLeft.g_558 = g_558;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if(term != null)
            { 
              term = leq_0_0.instance.invoke(context, term);
              if(term != null)
              { 
                return term;
              }
            }
          }
        }
        while(false);
        term = leqTerm;
        // Or and And call eval_0_1 directly with the unchanged focus and use no helper objects or
        // split.
        IStrategoTerm logicTerm = term;
        IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;  
        if(logicCons == editor_2._consOr_2)
        { 
          IStrategoTerm left = null;
          IStrategoTerm right = null;
          left = term.getSubterm(0);
          right = term.getSubterm(1);
          // Or is left-biased: when the left side succeeds, its value is returned and the right
          // side is never evaluated. The right side is tried only after the left returns null.
          term = eval_0_1.instance.invoke(context, left, g_558.value);
          if(term != null)
          { 
            return term;
          }
          term = eval_0_1.instance.invoke(context, right, g_558.value);
          if(term != null)
          { 
            return term;
          }
          term = logicTerm;
        }
        if(logicCons == editor_2._consAnd_2)
        { 
          IStrategoTerm left = null;
          IStrategoTerm right = null;
          left = term.getSubterm(0);
          right = term.getSubterm(1);
          // And evaluates the right side only after the left succeeds, both against the original
          // focus.
          term = eval_0_1.instance.invoke(context, left, g_558.value);
          if(term != null)
          { 
            // And returns the value of the right operand. For example, with a set focus,
            // And(NameTest(n), Call("term", [])) yields the focus only when the focus's
            // constructor matches n.
            term = eval_0_1.instance.invoke(context, right, g_558.value);
            if(term != null)
            { 
              return term;
            }
          }
          term = logicTerm;
        }
        // Minus(left, right) evaluates both sides into a pair with its helpers and applies
        // subt_0_0.
        IStrategoTerm minusTerm = term;
        TermReference minusLeft = new TermReference();
        TermReference minusRight = new TermReference();
        okay: do
        { 
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)term).getConstructor())
          { 
            if(minusLeft.value == null)
            { 
              minusLeft.value = term.getSubterm(0);
            }
            else if(minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0)))
            { 
              break okay;
            }
            if(minusRight.value == null)
            { 
              minusRight.value = term.getSubterm(1);
            }
            else if(minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1)))
            { 
              break okay;
            }
            lifted1088 evalRight = new lifted1088();
            lifted1087 evalLeft = new lifted1087();
            evalRight.p_443 = minusRight;
            evalRight.g_558 = g_558;
            evalLeft.o_443 = minusLeft;
            evalLeft.g_558 = g_558;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if(term != null)
            { 
              // subt_0_0 computes left minus right from the pair; for example, 5 and 3 give 2.
              term = subt_0_0.instance.invoke(context, term);
              if(term != null)
              { 
                return term;
              }
            }
          }
        }
        while(false);
        term = minusTerm;
        // UMinus(operand) has a single operand, so only one reference is bound.
        IStrategoTerm negateTerm = term;
        TermReference negateOperand = new TermReference();
        okay: do
        { 
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor())
          { 
            if(negateOperand.value == null)
            { 
              negateOperand.value = term.getSubterm(0);
            }
            else if(negateOperand.value != term.getSubterm(0) && !negateOperand.value.match(term.getSubterm(0)))
            { 
              break okay;
            }
            // Unary minus is computed as a subtraction from the left-hand constant.
            lifted1090 evalOperand = new lifted1090();
            evalOperand.k_443 = negateOperand;
            evalOperand.g_558 = g_558;
            // Here the left helper is the shared lifted1089.instance with no bound fields, and
            // only the operand helper gets the focus. The pair is therefore (left value, operand
            // value).
            term = split_2_0.instance.invoke(context, term, lifted1089.instance, evalOperand);
            if(term != null)
            { 
              // Subtracting gives left value minus operand value; this result is the value of the
              // negation.
              term = subt_0_0.instance.invoke(context, term);
              if(term != null)
              { 
                return term;
              }
            }
          }
        }
        while(false);
        term = negateTerm;
        // Plus(left, right) evaluates both sides into a pair and applies add_0_0.
        IStrategoTerm plusTerm = term;
        TermReference plusLeft = new TermReference();
        TermReference plusRight = new TermReference();
        okay: do
        { 
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)term).getConstructor())
          { 
            if(plusLeft.value == null)
            { 
              plusLeft.value = term.getSubterm(0);
            }
            else if(plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0)))
            { 
              break okay;
            }
            if(plusRight.value == null)
            { 
              plusRight.value = term.getSubterm(1);
            }
            else if(plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1)))
            { 
              break okay;
            }
            lifted1092 evalRight = new lifted1092();
            lifted1091 evalLeft = new lifted1091();
            evalRight.g_443 = plusRight;
            evalRight.g_558 = g_558;
            evalLeft.f_443 = plusLeft;
            evalLeft.g_558 = g_558;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if(term != null)
            { 
              // add_0_0 sums the pair; for example, operands 2 and 3 give 5.
              term = add_0_0.instance.invoke(context, term);
              if(term != null)
              { 
                return term;
              }
            }
          }
        }
        while(false);
        term = plusTerm;
        // Mul(left, right) evaluates both sides into a pair and applies mul_0_0.
        IStrategoTerm mulTerm = term;
        TermReference mulLeft = new TermReference();
        TermReference mulRight = new TermReference();
        okay: do
        { 
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl)term).getConstructor())
          { 
            if(mulLeft.value == null)
            { 
              mulLeft.value = term.getSubterm(0);
            }
            else if(mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0)))
            { 
              break okay;
            }
            if(mulRight.value == null)
            { 
              mulRight.value = term.getSubterm(1);
            }
            else if(mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1)))
            { 
              break okay;
            }
            lifted1094 evalRight = new lifted1094();
            lifted1093 evalLeft = new lifted1093();
            evalRight.b_443 = mulRight;
            evalRight.g_558 = g_558;
            evalLeft.a_443 = mulLeft;
            evalLeft.g_558 = g_558;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if(term != null)
            { 
              // For example, operands 4 and 3 give 12.
              term = mul_0_0.instance.invoke(context, term);
              if(term != null)
              { 
                return term;
              }
            }
          }
        }
        while(false);
        term = mulTerm;
        // Div(left, right) evaluates both sides into a pair and applies div_0_0, returning its
        // result unchanged.
        IStrategoTerm divTerm = term;
        TermReference divLeft = new TermReference();
        TermReference divRight = new TermReference();
        okay: do
        { 
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl)term).getConstructor())
          { 
            if(divLeft.value == null)
            { 
              divLeft.value = term.getSubterm(0);
            }
            else if(divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0)))
            { 
              break okay;
            }
            if(divRight.value == null)
            { 
              divRight.value = term.getSubterm(1);
            }
            else if(divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1)))
            { 
              break okay;
            }
            lifted1096 evalRight = new lifted1096();
            lifted1095 evalLeft = new lifted1095();
            evalRight.w_442 = divRight;
            evalRight.g_558 = g_558;
            evalLeft.v_442 = divLeft;
            evalLeft.g_558 = g_558;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if(term != null)
            { 
              term = div_0_0.instance.invoke(context, term);
              if(term != null)
              { 
                return term;
              }
            }
          }
        }
        while(false);
        term = divTerm;
        // Mod(left, right) evaluates both sides into a pair and applies mod_0_0, returning its
        // result unchanged.
        IStrategoTerm modTerm = term;
        TermReference modLeft = new TermReference();
        TermReference modRight = new TermReference();
        okay: do
        { 
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl)term).getConstructor())
          { 
            if(modLeft.value == null)
            { 
              modLeft.value = term.getSubterm(0);
            }
            else if(modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0)))
            { 
              break okay;
            }
            if(modRight.value == null)
            { 
              modRight.value = term.getSubterm(1);
            }
            else if(modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1)))
            { 
              break okay;
            }
            lifted1098 evalRight = new lifted1098();
            lifted1097 evalLeft = new lifted1097();
            evalRight.r_442 = modRight;
            evalRight.g_558 = g_558;
            evalLeft.q_442 = modLeft;
            evalLeft.g_558 = g_558;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if(term != null)
            { 
              term = mod_0_0.instance.invoke(context, term);
              if(term != null)
              { 
                return term;
              }
            }
          }
        }
        while(false);
        term = modTerm;
        // Union(left, right) evaluates both sides into a pair and merges them with union_0_0, so
        // both sides are expected to produce lists, as the path cases here do.
        IStrategoTerm unionTerm = term;
        TermReference unionLeft = new TermReference();
        TermReference unionRight = new TermReference();
        okay: do
        { 
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl)term).getConstructor())
          { 
            if(unionLeft.value == null)
            { 
              unionLeft.value = term.getSubterm(0);
            }
            else if(unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0)))
            { 
              break okay;
            }
            if(unionRight.value == null)
            { 
              unionRight.value = term.getSubterm(1);
            }
            else if(unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1)))
            { 
              break okay;
            }
            lifted1100 evalRight = new lifted1100();
            lifted1099 evalLeft = new lifted1099();
            evalRight.m_442 = unionRight;
            evalRight.g_558 = g_558;
            evalLeft.l_442 = unionLeft;
            evalLeft.g_558 = g_558;
            term = split_2_0.instance.invoke(context, term, evalLeft, evalRight);
            if(term != null)
            { 
              term = union_0_0.instance.invoke(context, term);
              if(term != null)
              { 
                return term;
              }
            }
          }
        }
        while(false);
        term = unionTerm;
        IStrategoTerm literalTerm = term;
        IStrategoConstructor literalCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;  
        // Literal and Numeric are checked last. Any expression that is neither goes to the second
        // pass in the else branch.
        if(literalCons == editor_2._consLiteral_1)
        { 
          IStrategoTerm content = null;
          content = term.getSubterm(0);
          // A Literal's content is not tested further: control drops through to the final return,
          // so Literal("abc") gives "abc".
          term = content;
        }
        else
        { 
          // Numeric(chars) is converted with string_to_int_0_0; for example, Numeric("42") gives
          // 42.
          if(literalCons == editor_2._consNumeric_1)
          { 
            IStrategoTerm chars = null;
            IStrategoTerm number = null;
            chars = term.getSubterm(0);
            term = is_string_0_0.instance.invoke(context, chars);
            // A Numeric whose payload is not a string returns that payload unchanged, with no
            // conversion.
            if(term == null)
            { 
              term = chars;
              number = chars;
              term = number;
              return term;
            }
            term = string_to_int_0_0.instance.invoke(context, term);
            if(term != null)
            { 
              number = term;
              term = number;
              return term;
            }
            // A payload that does not parse as an int restores the whole expression, which then
            // goes through the checks below.
            term = literalTerm;
          }
          // Every remaining expression reaches this second pass, which runs the string, int and
          // Call cases again with the same rules as the first pass. A result found here is
          // returned at once.
          IStrategoTerm beforeStringTest2 = term;
          IStrategoTerm stringSubject2 = null;
          stringSubject2 = term;
          term = is_string_0_0.instance.invoke(context, stringSubject2);
          if(term == null)
          { 
            term = beforeStringTest2;
            IStrategoTerm beforeIntTest2 = term;
            IStrategoTerm intSubject2 = null;
            intSubject2 = term;
            term = is_int_0_0.instance.invoke(context, intSubject2);
            if(term == null)
            { 
              term = beforeIntTest2;
              IStrategoTerm callTerm2 = term;
              IStrategoConstructor callCons2 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;  
              // Each Call case below matches its first-pass counterpart: the same names, argument
              // shapes and focus requirements.
              if(callCons2 == editor_2._consCall_2)
              { 
                IStrategoTerm name = term.getSubterm(0);
                if(name.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)name).stringValue()))
                { 
                  IStrategoTerm args = term.getSubterm(1);
                  if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty() && g_558.value != null)
                  { 
                    term = g_558.value;
                    IStrategoTerm focusTerm = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if(term != null)
                    { 
                      return term;
                    }
                    term = is_int_0_0.instance.invoke(context, focusTerm);
                    if(term != null)
                    { 
                      return term;
                    }
                  }
                }
                term = callTerm2;
              }
              if(callCons2 == editor_2._consCall_2)
              { 
                IStrategoTerm name = term.getSubterm(0);
                if(name.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)name).stringValue()))
                { 
                  IStrategoTerm args = term.getSubterm(1);
                  if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty() && g_558.value != null)
                  { 
                    term = g_558.value;
                    return term;
                  }
                }
                term = callTerm2;
              }
              if(callCons2 == editor_2._consCall_2)
              { 
                IStrategoTerm operand = null;
                IStrategoTerm name = term.getSubterm(0);
                if(name.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)name).stringValue()))
                { 
                  IStrategoTerm args = term.getSubterm(1);
                  if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
                  { 
                    operand = ((IStrategoList)args).head();
                    IStrategoTerm rest = ((IStrategoList)args).tail();
                    if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
                    { 
                      IStrategoTerm negated = term;
                      term = eval_0_1.instance.invoke(context, operand, g_558.value);
                      if(term == null)
                      { 
                        term = negated;
                        return term;
                      }
                    }
                  }
                }
                term = callTerm2;
              }
              if(callCons2 == editor_2._consCall_2)
              { 
                IStrategoTerm name = term.getSubterm(0);
                if(name.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)name).stringValue()))
                { 
                  IStrategoTerm args = term.getSubterm(1);
                  if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty() && g_558.value != null)
                  { 
                    term = g_558.value;
                    return term;
                  }
                }
                term = callTerm2;
              }
              if(callCons2 == editor_2._consCall_2)
              { 
                IStrategoTerm name = term.getSubterm(0);
                if(name.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)name).stringValue()))
                { 
                  IStrategoTerm args = term.getSubterm(1);
                  if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
                  { 
                  }
                }
                term = callTerm2;
              }
              if(callCons2 == editor_2._consCall_2)
              { 
                IStrategoTerm name = term.getSubterm(0);
                if(name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)name).stringValue()))
                { 
                  IStrategoTerm args = term.getSubterm(1);
                  if(args.getTermType() == IStrategoTerm.LIST && ((IStrategoList)args).isEmpty() && g_558.value != null)
                  { 
                    term = is_string_0_0.instance.invoke(context, g_558.value);
                    if(term != null)
                    { 
                      term = explode_string_0_0.instance.invoke(context, term);
                      if(term != null)
                      { 
                        term = length_0_0.instance.invoke(context, term);
                        if(term != null)
                        { 
                          return term;
                        }
                      }
                    }
                  }
                }
                term = callTerm2;
              }
              // After this last Call case nothing is restored, because the method returns null
              // next in any case.
              if(callCons2 == editor_2._consCall_2)
              { 
                IStrategoTerm operand = null;
                IStrategoTerm name = term.getSubterm(0);
                if(name.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)name).stringValue()))
                { 
                  IStrategoTerm args = term.getSubterm(1);
                  if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
                  { 
                    operand = ((IStrategoList)args).head();
                    IStrategoTerm rest = ((IStrategoList)args).tail();
                    if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
                    { 
                      term = eval_0_1.instance.invoke(context, operand, g_558.value);
                      if(term != null)
                      { 
                        term = is_string_0_0.instance.invoke(context, term);
                        if(term != null)
                        { 
                          term = explode_string_0_0.instance.invoke(context, term);
                          if(term != null)
                          { 
                            term = length_0_0.instance.invoke(context, term);
                            if(term != null)
                            { 
                              return term;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // Reached by every expression that no case accepted, so invoke fails.
              return null;
            }
            // An int expression is returned as itself through the shared exit.
            term = intSubject2;
          }
          else
          { 
            // A string expression is returned as itself through the shared exit.
            term = stringSubject2;
          }
        }
      }
      else
      { 
        // The int expression saved before the test is returned unchanged.
        term = intSubject;
      }
    }
    else
    { 
      // The string expression saved before the test is returned unchanged.
      term = stringSubject;
    }
    // Shared exit for Literal contents and for plain strings and ints. Every other successful case
    // has already returned from inside its own branch.
    return term;
  }
}
