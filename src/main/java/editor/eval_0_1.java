/*
 * Evaluates a query expression term against a context node and returns the result, or null when
 * evaluation fails. The single invoke method tests the expression's constructor against a fixed
 * sequence of cases: path steps and axes, node and type tests, comparisons, boolean and arithmetic
 * operators, literals and numerals. The first case that succeeds returns, and a case that does not
 * match or fails resets the expression and lets the next one try. Subexpressions are evaluated by
 * recursive calls to invoke with an explicit node argument. The node is also shared by reference
 * with the lifted helper strategies passed to map, filter, split and collect_all. Expressions that
 * no case here handles go to eval_0_1_fragment_0, and every return first pops the context entry
 * pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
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
 * A Stratego strategy whose invoke takes the expression as the current term and the context node
 * as its one term argument; nested subexpressions are evaluated by calling invoke again.
 */
public class eval_0_1 extends Strategy 
{ 

  /**
   * Shared instance for callers; the class keeps no per-call state in fields, so one instance also
   * serves every recursive call.
   */
  public static eval_0_1 instance = new eval_0_1();

  /**
   * Returns null for failure, as Stratego strategies do. Axis and RootPath cases return lists of
   * results, while node tests, comparisons, arithmetic and literals return single terms.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refNode)
  {
    // The factory builds the one-element and tuple results that some cases return.
    ITermFactory termFactory = context.getFactory();
    // Wrapping the node in a TermReference lets the lifted helpers read the same node as this
    // call. A null value means there is no context node, and each case that needs one then breaks
    // to the next case.
    TermReference node = new TermReference(refNode);
    // Each successful return pops this entry with popOnSuccess and the single failure exit pops it
    // with popOnFailure, so nested recursive calls leave the stack balanced.
    context.push("eval_0_1");
    // input is overwritten by each attempt, so each case begins by resetting it to term or to a
    // saved copy of it.
    IStrategoTerm input = term, stepLeft = null;
    // Holds the Step's right operand so that the lifted mapper on the list path can see it.
    TermReference stepRight = new TermReference();
    IStrategoTerm stepResult = null;
    // The body runs at most once: each path inside either returns or reaches the final break. The
    // loop only gives that break a target that leads to the failure exit.
    while(true)
    {
      // Step(left, right): evaluate left, then right on its result(s)
      IStrategoConstructor stepCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
      // Each do-while(false) block acts as one case. A break abandons the case, and control moves
      // on to the next constructor check.
      do
      {
        // Constructors are compared by identity against the shared constants in editor_2.
        if(stepCons != editor_2._consStep_2) break;
        stepLeft = input.getSubterm(0);
        // The reference starts empty in each call, so this binds the right operand. The match
        // branch only compares against an earlier binding of the same reference.
        if(stepRight.value == null)
          { stepRight.value = input.getSubterm(1); }
        else if(stepRight.value != input.getSubterm(1) && !stepRight.value.match(input.getSubterm(1)))
          break;
        // The left operand is evaluated against the current node. If it fails, the whole Step case
        // fails and control falls through to the later cases.
        input = invoke(context, stepLeft, node.value);
        if(input == null) break;
        IStrategoTerm result = input;
        // is_list_0_0 decides how the right operand is applied. A single term becomes the node for
        // right, while a list fans out over its elements.
        input = is_list_0_0.instance.invoke(context, input);
        if(input == null) 
        { 
          // single result: evaluate right on it
          input = result;
          // The left result becomes the node for the right operand, so Step(x, y) evaluates y
          // starting from what x produced.
          stepResult = result;
          if(stepRight.value == null)
            break;
          input = invoke(context, stepRight.value, stepResult);
          if(input == null) break;
          context.popOnSuccess();
          return input;
        } 
        else
        { 
          // list of results: evaluate right on each of them
          lifted1037 mapper = new lifted1037();
          mapper.x_452 = stepRight;
          // map_1_0 fails as a whole if the mapper fails on any element, so one failing element
          // makes the Step case fail. concat then joins the per-element result lists one level
          // deep. Example: left [a, b] gives [r1] for a and [r2, r3] for b, which become [r1, r2,
          // r3].
          input = map_1_0.instance.invoke(context, input, mapper);
          if(input == null) break;
    
          // concat
          input = concat_0_0.instance.invoke(context, input);
          if(input == null) break;
          context.popOnSuccess();
          return input;
        } 
      }
      while(false);
      // The Step attempt may have replaced input, so the original expression is restored. saved
      // keeps it for the cases that follow.
      input = term;
      IStrategoTerm saved = input;
      IStrategoConstructor rootCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
      do
      {
        // RootPath has no operands and depends only on the node passed in.
        if(rootCons != editor_2._consRootPath_0) break;
        // [node]
        if(node.value == null)
          break;
        // The result is a one-element list holding the node this call received. No walk to an
        // outer root happens here, so callers decide which node counts as the root.
        input = termFactory.makeListCons(node.value, (IStrategoList)editor_2.constNil0);
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved;
      IStrategoConstructor absCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
      do
      {
        // AbsPath evaluates its inner path against the same node. The node given to this call is
        // therefore where an absolute path starts.
        if(absCons != editor_2._consAbsPath_1) break;
        IStrategoTerm path = null;
        path = input.getSubterm(0);
        // The inner path's result is returned as it is. Its failure makes this case fall through.
        input = invoke(context, path, node.value);
        if(input == null) break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved;
      IStrategoConstructor selfCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
      do
      {
        // The FwdStep cases below share one constructor and differ only by axis. When the axis
        // does not match, the inner break leaves the outer block too, and the next axis case is
        // tried on the restored expression.
        if(selfCons != editor_2._consFwdStep_2) break;
        IStrategoTerm selfTest = null;
        IStrategoTerm axis = input.getSubterm(0);
        do
        {
          if(axis.getTermType() != IStrategoTerm.APPL) break;
          if(editor_2._consAxisSelf_0 != ((IStrategoAppl)axis).getConstructor()) break;
          selfTest = input.getSubterm(1);
          // [result] if the test succeeds on the node, [] otherwise
          input = invoke(context, selfTest, node.value);
          // A failing test is not a failure of the step: it yields the empty list. Once the self
          // axis matches, this case never falls through.
          if(input == null)
          {
            input = editor_2.constNil0;
            context.popOnSuccess();
            return input;
          }
          input = termFactory.makeListCons(input, (IStrategoList)editor_2.constNil0);
          context.popOnSuccess();
          return input;
        }
        while(false);
      }
      while(false);
      input = saved;
      IStrategoTerm saved3 = input;
      // Bound per call to the step's test so that the lifted mapper reads it.
      TermReference descendantTest = new TermReference();
      do
      {
        // FwdStep(AxisDescendant(), test): map over the node, then concat
        IStrategoConstructor descendantCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
        if(descendantCons != editor_2._consFwdStep_2) break;
        IStrategoTerm axis = input.getSubterm(0);
        do
        {
          if(axis.getTermType() != IStrategoTerm.APPL) break;
          if(editor_2._consAxisDescendant_0 != ((IStrategoAppl)axis).getConstructor()) break;
          if(descendantTest.value == null)
            { descendantTest.value = input.getSubterm(1); }
          else if(descendantTest.value != input.getSubterm(1) && !descendantTest.value.match(input.getSubterm(1)))
            break;
          if(node.value == null)
            break;
          // The descendant axis maps over the node's direct subterms.
          input = node.value;
          // SSL_get_arguments yields the node's subterms as a list. For a node without subterms,
          // map runs on [] and the step gives [].
          input = context.invokePrimitive("SSL_get_arguments", input, Term.NO_STRATEGIES, new IStrategoTerm[]{input});
          lifted1038 mapper = new lifted1038();
          mapper.m_452 = descendantTest;
          // Each subterm goes through lifted1038 with the test. map fails if the mapper fails on
          // any single subterm, and then the case falls through.
          input = map_1_0.instance.invoke(context, input, mapper);
          if(input == null) break;
    
          // concat
          input = concat_0_0.instance.invoke(context, input);
          // concat joins the per-subterm lists into one flat result list.
          if(input == null) break;
          context.popOnSuccess();
          return input;
        }
        while(false);
      }
      while(false);
      input = saved3;
      IStrategoTerm saved4 = input;
      // Bound per call to the step's test so that lifted1040 reads it.
      TermReference descendantOrSelfTest = new TermReference();
      do
      {
        // FwdStep(AxisDescendantOrSelf(), test): collect all matches below the node
        IStrategoConstructor descendantOrSelfCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
        if(descendantOrSelfCons != editor_2._consFwdStep_2) break;
        IStrategoTerm axis = input.getSubterm(0);
        do
        {
          if(axis.getTermType() != IStrategoTerm.APPL) break;
          if(editor_2._consAxisDescendantOrSelf_0 != ((IStrategoAppl)axis).getConstructor()) break;
          if(descendantOrSelfTest.value == null)
            { descendantOrSelfTest.value = input.getSubterm(1); }
          else if(descendantOrSelfTest.value != input.getSubterm(1) && !descendantOrSelfTest.value.match(input.getSubterm(1)))
            break;
          if(node.value == null)
            break;
          input = node.value;
          lifted1040 collector = new lifted1040();
          collector.j_452 = descendantOrSelfTest;
          // collect_all applies the collector to the node and to the terms below it. It gathers
          // what the collector returns wherever it succeeds into one list, so the node itself can
          // appear in the result.
          input = collect_all_1_0.instance.invoke(context, input, collector);
          if(input == null) break;
          context.popOnSuccess();
          return input;
        }
        while(false);
      }
      while(false);
      input = saved4;
      IStrategoTerm saved5 = input;
      // Bound per call to the step's test so that lifted1041 reads it.
      TermReference childTest = new TermReference();
      do
      {
        // FwdStep(AxisChild(), test): filter the node's arguments
        IStrategoConstructor childCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
        if(childCons != editor_2._consFwdStep_2) break;
        IStrategoTerm axis = input.getSubterm(0);
        do
        {
          if(axis.getTermType() != IStrategoTerm.APPL) break;
          if(editor_2._consAxisChild_0 != ((IStrategoAppl)axis).getConstructor()) break;
          if(childTest.value == null)
            { childTest.value = input.getSubterm(1); }
          else if(childTest.value != input.getSubterm(1) && !childTest.value.match(input.getSubterm(1)))
            break;
          if(node.value == null)
            break;
          input = node.value;
          // Unlike the descendant case, filter keeps the results for the subterms where lifted1041
          // succeeds and drops the rest. A node with no matching child therefore gives [] rather
          // than failing.
          input = context.invokePrimitive("SSL_get_arguments", input, Term.NO_STRATEGIES, new IStrategoTerm[]{input});
          lifted1041 filter = new lifted1041();
          filter.g_452 = childTest;
          input = filter_1_0.instance.invoke(context, input, filter);
          if(input == null) break;
          context.popOnSuccess();
          return input;
        }
        while(false);
      }
      while(false);
      input = saved5;
      IStrategoTerm saved6 = input;
      IStrategoTerm annotationTest = null;
      do
      {
        // FwdStep(AxisAnnotation(), test): evaluate the test on the node's annotations
        IStrategoConstructor annotationCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
        if(annotationCons != editor_2._consFwdStep_2) break;
        IStrategoTerm axis = input.getSubterm(0);
        do
        {
          if(axis.getTermType() != IStrategoTerm.APPL) break;
          if(editor_2._consAxisAnnotation_0 != ((IStrategoAppl)axis).getConstructor()) break;
          // The test is evaluated once, with the whole annotation list as its node, not once per
          // annotation.
          annotationTest = input.getSubterm(1);
          // a node without annotations gives []
          if(node.value != null)
          {
            input = has_annos_0_0.instance.invoke(context, node.value);
            if(input == null)
            {
              input = editor_2.constNil0;
              context.popOnSuccess();
              return input;
            }
          }
          // A null node skips both blocks and ends in [] below, so this axis never falls through
          // once matched.
          if(node.value != null)
          {
            input = get_annotations_0_0.instance.invoke(context, node.value);
            if(input != null)
            {
              // A successful test gives a one-element list. A failing test, like a missing node,
              // ends in [] at the bottom of the case.
              input = invoke(context, annotationTest, input);
              if(input != null)
              {
                input = termFactory.makeListCons(input, (IStrategoList)editor_2.constNil0);
                context.popOnSuccess();
                return input;
              }
            }
          }
          input = editor_2.constNil0;
          context.popOnSuccess();
          return input;
        }
        while(false);
      }
      while(false);
      input = saved6;
      IStrategoTerm saved9 = input;
      do
      {
        // FwdStep(AxisChildIndexed(i), _): [the i-th argument of the node], or []
        IStrategoConstructor indexedCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
        if(indexedCons != editor_2._consFwdStep_2) break;
        IStrategoTerm axis = input.getSubterm(0);
        do
        {
          if(axis.getTermType() != IStrategoTerm.APPL) break;
          if(editor_2._consAxisChildIndexed_1 != ((IStrategoAppl)axis).getConstructor()) break;
          // index_0_0 takes an (index, list) tuple. The arguments are fetched first, and the index
          // term is converted by make_int_0_0 before the tuple is built.
          IStrategoTerm indexTerm = axis.getSubterm(0);
          if(node.value == null)
            break;
          input = node.value;
          IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", input, Term.NO_STRATEGIES, new IStrategoTerm[]{input});
          input = make_int_0_0.instance.invoke(context, indexTerm);
          if(input != null)
          {
            input = termFactory.makeTuple(new IStrategoTerm[]{input, arguments});
            // index_0_0 fails when the index lies outside the argument list. Example: a node with
            // two subterms and index 5 gives [] rather than a failure.
            input = index_0_0.instance.invoke(context, input);
            if(input != null)
            {
              input = termFactory.makeListCons(input, (IStrategoList)editor_2.constNil0);
              context.popOnSuccess();
              return input;
            }
          }
          // Both a failed conversion and a failed lookup end here. Once the axis matches, this
          // case never falls through.
          input = editor_2.constNil0;
          context.popOnSuccess();
          return input;
        }
        while(false);
      }
      while(false);
      input = saved9;
      IStrategoTerm saved10 = input;
      // predicateTest is bound per call and read by lifted1042.
      IStrategoTerm predicateBase = null;
      TermReference predicateTest = new TermReference();
      do
      {
        // Predicate(base, test): evaluate base, then filter the results with test
        if(input.getTermType() != IStrategoTerm.APPL) break;
        if(editor_2._consPredicate_2 != ((IStrategoAppl)input).getConstructor()) break;
        predicateBase = input.getSubterm(0);
        if(predicateTest.value == null)
          { predicateTest.value = input.getSubterm(1); }
        else if(predicateTest.value != input.getSubterm(1) && !predicateTest.value.match(input.getSubterm(1)))
          break;
        // The base is evaluated against the current node. filter_1_0 then needs a list, so a base
        // that yields a single term makes the case fail.
        input = invoke(context, predicateBase, node.value);
        if(input == null) break;
        lifted1042 predicate = new lifted1042();
        predicate.m_451 = predicateTest;
        // filter keeps lifted1042's results for the elements where it succeeds, in their original
        // order. Example: base [a, b, c] with success on a and c gives the results for a and c.
        input = filter_1_0.instance.invoke(context, input, predicate);
        if(input == null) break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved10;
      IStrategoTerm saved11 = input;
      IStrategoConstructor nameCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
      do
      {
        if(nameCons != editor_2._consNameTest_1) break;
        IStrategoTerm name = null;
        name = input.getSubterm(0);
        // the node, if its constructor matches the name
        if(node.value == null)
          break;
        input = node.value;
        // SSL_get_constructor gives the node's constructor name as a term. It is compared with the
        // name first by identity and then by match.
        IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", input, Term.NO_STRATEGIES, new IStrategoTerm[]{input});
        // A mismatch fails the name test, and control falls through the remaining cases to the
        // fragment.
        if(constructor != name && !name.match(constructor)) break;
        context.popOnSuccess();
        // Returns the node itself, not a list, as the other node tests do.
        return input;
      }
      while(false);
      input = saved11;
      IStrategoConstructor wildcardCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
      do
      {
        if(wildcardCons != editor_2._consWildcard_0) break;
        // the node
        if(node.value == null)
          break;
        // Wildcard accepts any non-null node unchanged.
        input = node.value;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved11;
      IStrategoConstructor consTestCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
      do
      {
        if(consTestCons != editor_2._consConsTest_0) break;
        // the node, if it is not a string, int, tuple or list
        if(node.value == null)
          break;
        input = node.value;
        // Each is_* check returns null when it fails, so saved13 restores the node before the next
        // check. Only a node that fails all four checks is returned.
        IStrategoTerm saved13 = input;
        // A string, int, tuple or list node leaves this case without returning. None of the later
        // constructor checks match ConsTest, so the expression reaches the fragment.
        input = is_string_0_0.instance.invoke(context, input);
        if(input == null) 
        { 
          input = saved13;
          input = is_int_0_0.instance.invoke(context, input);
          if(input == null) 
          { 
            input = saved13;
            input = is_tuple_0_0.instance.invoke(context, input);
            if(input == null) 
            { 
              input = saved13;
              input = is_list_0_0.instance.invoke(context, input);
              if(input == null) 
              { 
                input = saved13;
                context.popOnSuccess();
                return input;
              } 
            } 
          } 
        } 
      }
      while(false);
      input = saved11;
      IStrategoConstructor annotationTestCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
      do
      {
        if(annotationTestCons != editor_2._consAnnotationTest_0) break;
        // has-annotation on the node
        if(node.value == null)
          break;
        input = node.value;
        // Returns has_annotation_0_0's result for the node. Its failure sends the expression down
        // the later cases.
        input = has_annotation_0_0.instance.invoke(context, input);
        if(input == null)
          break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved11;
      IStrategoConstructor listTestCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
      do
      {
        if(listTestCons != editor_2._consListTest_0) break;
        // is-list on the node
        if(node.value == null)
          break;
        input = node.value;
        // is_list_0_0 returns the node unchanged when it is a list; the other type tests below
        // work the same way with their own kind.
        input = is_list_0_0.instance.invoke(context, input);
        if(input == null)
          break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved11;
      IStrategoConstructor tupleTestCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
      do
      {
        if(tupleTestCons != editor_2._consTupleTest_0) break;
        // is-tuple on the node
        if(node.value == null)
          break;
        input = node.value;
        input = is_tuple_0_0.instance.invoke(context, input);
        if(input == null)
          break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved11;
      IStrategoConstructor stringTestCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
      do
      {
        if(stringTestCons != editor_2._consStringTest_0) break;
        // is-string on the node
        if(node.value == null)
          break;
        input = node.value;
        input = is_string_0_0.instance.invoke(context, input);
        if(input == null)
          break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved11;
      IStrategoConstructor intTestCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
      do
      {
        if(intTestCons != editor_2._consIntTest_0) break;
        // is-int on the node
        if(node.value == null)
          break;
        input = node.value;
        input = is_int_0_0.instance.invoke(context, input);
        if(input == null)
          break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved11;
      IStrategoTerm saved17 = input;
      // Both operands are held in references so that the lifted left and right strategies, which
      // also receive the node reference, can read them.
      TermReference eqLeft = new TermReference();
      TermReference eqRight = new TermReference();
      do
      {
        // Eq(left, right): split over both sides, then eq
        if(input.getTermType() != IStrategoTerm.APPL) break;
        if(editor_2._consEq_2 != ((IStrategoAppl)input).getConstructor()) break;
        if(eqLeft.value == null)
          { eqLeft.value = input.getSubterm(0); }
        else if(eqLeft.value != input.getSubterm(0) && !eqLeft.value.match(input.getSubterm(0)))
          break;
        if(eqRight.value == null)
          { eqRight.value = input.getSubterm(1); }
        else if(eqRight.value != input.getSubterm(1) && !eqRight.value.match(input.getSubterm(1)))
          break;
        lifted1044 rightFn = new lifted1044();
        lifted1043 leftFn = new lifted1043();
        rightFn.x_450 = eqRight;
        rightFn.g_558 = node;
        leftFn.w_450 = eqLeft;
        leftFn.g_558 = node;
        // split_2_0 runs the two lifted strategies on the same Eq term and pairs their outputs as
        // (left, right). If either strategy fails, the case fails.
        input = split_2_0.instance.invoke(context, input, leftFn, rightFn);
        if(input == null) break;
        // eq_0_0 succeeds only when the two paired values are equal. Example: (3, 3) passes, while
        // (3, 4) makes the case fall through.
        input = eq_0_0.instance.invoke(context, input);
        if(input == null) break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved17;
      IStrategoTerm saved18 = input;
      TermReference neqLeft = new TermReference();
      TermReference neqRight = new TermReference();
      do
      {
        // Neq(left, right): split over both sides; succeeds when eq fails
        if(input.getTermType() != IStrategoTerm.APPL) break;
        if(editor_2._consNeq_2 != ((IStrategoAppl)input).getConstructor()) break;
        if(neqLeft.value == null)
          { neqLeft.value = input.getSubterm(0); }
        else if(neqLeft.value != input.getSubterm(0) && !neqLeft.value.match(input.getSubterm(0)))
          break;
        if(neqRight.value == null)
          { neqRight.value = input.getSubterm(1); }
        else if(neqRight.value != input.getSubterm(1) && !neqRight.value.match(input.getSubterm(1)))
          break;
        lifted1046 rightFn = new lifted1046();
        lifted1045 leftFn = new lifted1045();
        rightFn.q_450 = neqRight;
        rightFn.g_558 = node;
        leftFn.p_450 = neqLeft;
        leftFn.g_558 = node;
        // The operands are paired the same way as for Eq, through their own lifted strategies.
        input = split_2_0.instance.invoke(context, input, leftFn, rightFn);
        if(input == null) break;
        // eq_0_0 sets input to null when it fails, so the pair is saved here to be returned
        // afterwards.
        IStrategoTerm saved31 = input;
        input = eq_0_0.instance.invoke(context, input);
        // Success of eq is failure of Neq. Example: (3, 3) breaks out and, with no later case
        // matching Neq, ends at the fragment, while (3, 4) returns the pair (3, 4).
        if(input != null) break;
        input = saved31;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved18;
      IStrategoTerm saved32 = input;
      TermReference gtLeft = new TermReference();
      TermReference gtRight = new TermReference();
      do
      {
        // Gt(left, right): split over both sides, then gt
        if(input.getTermType() != IStrategoTerm.APPL) break;
        if(editor_2._consGt_2 != ((IStrategoAppl)input).getConstructor()) break;
        if(gtLeft.value == null)
          { gtLeft.value = input.getSubterm(0); }
        else if(gtLeft.value != input.getSubterm(0) && !gtLeft.value.match(input.getSubterm(0)))
          break;
        if(gtRight.value == null)
          { gtRight.value = input.getSubterm(1); }
        else if(gtRight.value != input.getSubterm(1) && !gtRight.value.match(input.getSubterm(1)))
          break;
        lifted1048 rightFn = new lifted1048();
        lifted1047 leftFn = new lifted1047();
        rightFn.l_450 = gtRight;
        rightFn.g_558 = node;
        leftFn.k_450 = gtLeft;
        leftFn.g_558 = node;
        input = split_2_0.instance.invoke(context, input, leftFn, rightFn);
        if(input == null) break;
        // gt_0_0 succeeds when the first value is greater than the second. Example: (5, 2) passes,
        // and (2, 5) or (5, 5) makes the case fall through.
        input = gt_0_0.instance.invoke(context, input);
        if(input == null) break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved32;
      IStrategoTerm saved33 = input;
      TermReference geqLeft = new TermReference();
      TermReference geqRight = new TermReference();
      do
      {
        // Geq(left, right): split over both sides, then geq
        if(input.getTermType() != IStrategoTerm.APPL) break;
        if(editor_2._consGeq_2 != ((IStrategoAppl)input).getConstructor()) break;
        if(geqLeft.value == null)
          { geqLeft.value = input.getSubterm(0); }
        else if(geqLeft.value != input.getSubterm(0) && !geqLeft.value.match(input.getSubterm(0)))
          break;
        if(geqRight.value == null)
          { geqRight.value = input.getSubterm(1); }
        else if(geqRight.value != input.getSubterm(1) && !geqRight.value.match(input.getSubterm(1)))
          break;
        lifted1050 rightFn = new lifted1050();
        lifted1049 leftFn = new lifted1049();
        rightFn.g_450 = geqRight;
        rightFn.g_558 = node;
        leftFn.f_450 = geqLeft;
        leftFn.g_558 = node;
        input = split_2_0.instance.invoke(context, input, leftFn, rightFn);
        if(input == null) break;
        // geq_0_0 succeeds when the first value is greater than or equal to the second. Example:
        // (5, 5) passes and (4, 5) falls through.
        input = geq_0_0.instance.invoke(context, input);
        if(input == null) break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved33;
      IStrategoTerm saved34 = input;
      TermReference ltLeft = new TermReference();
      TermReference ltRight = new TermReference();
      do
      {
        // Lt(left, right): split over both sides, then lt
        if(input.getTermType() != IStrategoTerm.APPL) break;
        if(editor_2._consLt_2 != ((IStrategoAppl)input).getConstructor()) break;
        if(ltLeft.value == null)
          { ltLeft.value = input.getSubterm(0); }
        else if(ltLeft.value != input.getSubterm(0) && !ltLeft.value.match(input.getSubterm(0)))
          break;
        if(ltRight.value == null)
          { ltRight.value = input.getSubterm(1); }
        else if(ltRight.value != input.getSubterm(1) && !ltRight.value.match(input.getSubterm(1)))
          break;
        lifted1052 rightFn = new lifted1052();
        lifted1051 leftFn = new lifted1051();
        rightFn.b_450 = ltRight;
        rightFn.g_558 = node;
        leftFn.a_450 = ltLeft;
        leftFn.g_558 = node;
        input = split_2_0.instance.invoke(context, input, leftFn, rightFn);
        if(input == null) break;
        // lt_0_0 succeeds when the first value is less than the second. Example: (2, 5) passes and
        // (5, 5) falls through.
        input = lt_0_0.instance.invoke(context, input);
        if(input == null) break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved34;
      IStrategoTerm saved35 = input;
      TermReference leqLeft = new TermReference();
      TermReference leqRight = new TermReference();
      do
      {
        // Leq(left, right): split over both sides, then leq
        if(input.getTermType() != IStrategoTerm.APPL) break;
        if(editor_2._consLeq_2 != ((IStrategoAppl)input).getConstructor()) break;
        if(leqLeft.value == null)
          { leqLeft.value = input.getSubterm(0); }
        else if(leqLeft.value != input.getSubterm(0) && !leqLeft.value.match(input.getSubterm(0)))
          break;
        if(leqRight.value == null)
          { leqRight.value = input.getSubterm(1); }
        else if(leqRight.value != input.getSubterm(1) && !leqRight.value.match(input.getSubterm(1)))
          break;
        lifted1054 rightFn = new lifted1054();
        lifted1053 leftFn = new lifted1053();
        rightFn.w_449 = leqRight;
        rightFn.g_558 = node;
        leftFn.v_449 = leqLeft;
        leftFn.g_558 = node;
        input = split_2_0.instance.invoke(context, input, leftFn, rightFn);
        if(input == null) break;
        // leq_0_0 succeeds when the first value is less than or equal to the second. Example: (5,
        // 5) passes and (6, 5) falls through.
        input = leq_0_0.instance.invoke(context, input);
        if(input == null) break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved35;
      IStrategoTerm saved36 = input;
      IStrategoConstructor orCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
      do
      {
        if(orCons != editor_2._consOr_2) break;
        IStrategoTerm orLeft = null;
        IStrategoTerm orRight = null;
        orLeft = input.getSubterm(0);
        orRight = input.getSubterm(1);
        // left on the node, else right on the node
        input = invoke(context, orLeft, node.value);
        // The right operand is evaluated only when the left one fails, and both see the same node.
        // The result is that of whichever side succeeded.
        if(input != null)
        {
          context.popOnSuccess();
          return input;
        }
        // When both sides fail, the case falls through to the later cases.
        input = invoke(context, orRight, node.value);
        if(input == null) break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved36;
      IStrategoConstructor andCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
      do
      {
        if(andCons != editor_2._consAnd_2) break;
        IStrategoTerm andLeft = null;
        IStrategoTerm andRight = null;
        andLeft = input.getSubterm(0);
        andRight = input.getSubterm(1);
        // left on the node, then right on the node
        input = invoke(context, andLeft, node.value);
        // The left result is discarded; the left side only has to succeed.
        if(input == null) break;
        // The right operand is evaluated on the original node, not on the left result, and its
        // value is what And returns.
        input = invoke(context, andRight, node.value);
        if(input == null) break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved36;
      IStrategoTerm saved37 = input;
      TermReference minusLeft = new TermReference();
      TermReference minusRight = new TermReference();
      do
      {
        // Minus(left, right): split over both sides, then subt
        if(input.getTermType() != IStrategoTerm.APPL) break;
        if(editor_2._consMinus_2 != ((IStrategoAppl)input).getConstructor()) break;
        if(minusLeft.value == null)
          { minusLeft.value = input.getSubterm(0); }
        else if(minusLeft.value != input.getSubterm(0) && !minusLeft.value.match(input.getSubterm(0)))
          break;
        if(minusRight.value == null)
          { minusRight.value = input.getSubterm(1); }
        else if(minusRight.value != input.getSubterm(1) && !minusRight.value.match(input.getSubterm(1)))
          break;
        lifted1056 rightFn = new lifted1056();
        lifted1055 leftFn = new lifted1055();
        rightFn.f_449 = minusRight;
        rightFn.g_558 = node;
        leftFn.e_449 = minusLeft;
        leftFn.g_558 = node;
        input = split_2_0.instance.invoke(context, input, leftFn, rightFn);
        if(input == null) break;
        // subt_0_0 subtracts the second value from the first. Example: (7, 2) gives 5.
        input = subt_0_0.instance.invoke(context, input);
        if(input == null) break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved37;
      IStrategoTerm saved38 = input;
      TermReference operand = new TermReference();
      do
      {
        // UMinus(operand): split, then subt
        if(input.getTermType() != IStrategoTerm.APPL) break;
        if(editor_2._consUMinus_1 != ((IStrategoAppl)input).getConstructor()) break;
        if(operand.value == null)
          { operand.value = input.getSubterm(0); }
        else if(operand.value != input.getSubterm(0) && !operand.value.match(input.getSubterm(0)))
          break;
        lifted1058 rightFn = new lifted1058();
        rightFn.a_449 = operand;
        rightFn.g_558 = node;
        // lifted1057.instance is a shared instance with no operand fields, so the first element of
        // the pair does not depend on the expression. The operand's value becomes the second
        // element, which subt then subtracts from the first.
        input = split_2_0.instance.invoke(context, input, lifted1057.instance, rightFn);
        if(input == null) break;
        input = subt_0_0.instance.invoke(context, input);
        if(input == null) break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved38;
      IStrategoTerm saved39 = input;
      TermReference plusLeft = new TermReference();
      TermReference plusRight = new TermReference();
      do
      {
        // Plus(left, right): split over both sides, then add
        if(input.getTermType() != IStrategoTerm.APPL) break;
        if(editor_2._consPlus_2 != ((IStrategoAppl)input).getConstructor()) break;
        if(plusLeft.value == null)
          { plusLeft.value = input.getSubterm(0); }
        else if(plusLeft.value != input.getSubterm(0) && !plusLeft.value.match(input.getSubterm(0)))
          break;
        if(plusRight.value == null)
          { plusRight.value = input.getSubterm(1); }
        else if(plusRight.value != input.getSubterm(1) && !plusRight.value.match(input.getSubterm(1)))
          break;
        lifted1060 rightFn = new lifted1060();
        lifted1059 leftFn = new lifted1059();
        rightFn.w_448 = plusRight;
        rightFn.g_558 = node;
        leftFn.v_448 = plusLeft;
        leftFn.g_558 = node;
        input = split_2_0.instance.invoke(context, input, leftFn, rightFn);
        if(input == null) break;
        // add_0_0 sums the pair. Example: (2, 3) gives 5, and a failure of either operand or of
        // add makes the case fall through.
        input = add_0_0.instance.invoke(context, input);
        if(input == null) break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved39;
      IStrategoTerm saved40 = input;
      TermReference mulLeft = new TermReference();
      TermReference mulRight = new TermReference();
      do
      {
        // Mul(left, right): split over both sides, then mul
        if(input.getTermType() != IStrategoTerm.APPL) break;
        if(editor_2._consMul_2 != ((IStrategoAppl)input).getConstructor()) break;
        if(mulLeft.value == null)
          { mulLeft.value = input.getSubterm(0); }
        else if(mulLeft.value != input.getSubterm(0) && !mulLeft.value.match(input.getSubterm(0)))
          break;
        if(mulRight.value == null)
          { mulRight.value = input.getSubterm(1); }
        else if(mulRight.value != input.getSubterm(1) && !mulRight.value.match(input.getSubterm(1)))
          break;
        lifted1062 rightFn = new lifted1062();
        lifted1061 leftFn = new lifted1061();
        rightFn.r_448 = mulRight;
        rightFn.g_558 = node;
        leftFn.q_448 = mulLeft;
        leftFn.g_558 = node;
        input = split_2_0.instance.invoke(context, input, leftFn, rightFn);
        if(input == null) break;
        // mul_0_0 multiplies the pair. Example: (4, 3) gives 12.
        input = mul_0_0.instance.invoke(context, input);
        if(input == null) break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved40;
      IStrategoTerm saved41 = input;
      TermReference divLeft = new TermReference();
      TermReference divRight = new TermReference();
      do
      {
        // Div(left, right): split over both sides, then div
        if(input.getTermType() != IStrategoTerm.APPL) break;
        if(editor_2._consDiv_2 != ((IStrategoAppl)input).getConstructor()) break;
        if(divLeft.value == null)
          { divLeft.value = input.getSubterm(0); }
        else if(divLeft.value != input.getSubterm(0) && !divLeft.value.match(input.getSubterm(0)))
          break;
        if(divRight.value == null)
          { divRight.value = input.getSubterm(1); }
        else if(divRight.value != input.getSubterm(1) && !divRight.value.match(input.getSubterm(1)))
          break;
        lifted1064 rightFn = new lifted1064();
        lifted1063 leftFn = new lifted1063();
        rightFn.m_448 = divRight;
        rightFn.g_558 = node;
        leftFn.l_448 = divLeft;
        leftFn.g_558 = node;
        input = split_2_0.instance.invoke(context, input, leftFn, rightFn);
        if(input == null) break;
        // div_0_0 divides the first value by the second, and its failure makes the case fall
        // through.
        input = div_0_0.instance.invoke(context, input);
        if(input == null) break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved41;
      IStrategoTerm saved42 = input;
      TermReference modLeft = new TermReference();
      TermReference modRight = new TermReference();
      do
      {
        // Mod(left, right): split over both sides, then mod
        if(input.getTermType() != IStrategoTerm.APPL) break;
        if(editor_2._consMod_2 != ((IStrategoAppl)input).getConstructor()) break;
        if(modLeft.value == null)
          { modLeft.value = input.getSubterm(0); }
        else if(modLeft.value != input.getSubterm(0) && !modLeft.value.match(input.getSubterm(0)))
          break;
        if(modRight.value == null)
          { modRight.value = input.getSubterm(1); }
        else if(modRight.value != input.getSubterm(1) && !modRight.value.match(input.getSubterm(1)))
          break;
        lifted1066 rightFn = new lifted1066();
        lifted1065 leftFn = new lifted1065();
        rightFn.h_448 = modRight;
        rightFn.g_558 = node;
        leftFn.g_448 = modLeft;
        leftFn.g_558 = node;
        input = split_2_0.instance.invoke(context, input, leftFn, rightFn);
        if(input == null) break;
        // mod_0_0 takes the first value modulo the second. Example: (7, 3) gives 1.
        input = mod_0_0.instance.invoke(context, input);
        if(input == null) break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved42;
      IStrategoTerm saved43 = input;
      TermReference unionLeft = new TermReference();
      TermReference unionRight = new TermReference();
      do
      {
        // Union(left, right): split over both sides, then union
        if(input.getTermType() != IStrategoTerm.APPL) break;
        if(editor_2._consUnion_2 != ((IStrategoAppl)input).getConstructor()) break;
        if(unionLeft.value == null)
          { unionLeft.value = input.getSubterm(0); }
        else if(unionLeft.value != input.getSubterm(0) && !unionLeft.value.match(input.getSubterm(0)))
          break;
        if(unionRight.value == null)
          { unionRight.value = input.getSubterm(1); }
        else if(unionRight.value != input.getSubterm(1) && !unionRight.value.match(input.getSubterm(1)))
          break;
        lifted1068 rightFn = new lifted1068();
        lifted1067 leftFn = new lifted1067();
        rightFn.c_448 = unionRight;
        rightFn.g_558 = node;
        leftFn.b_448 = unionLeft;
        leftFn.g_558 = node;
        input = split_2_0.instance.invoke(context, input, leftFn, rightFn);
        if(input == null) break;
        // union_0_0 merges the two results as lists, so both sides must produce lists for the case
        // to succeed.
        input = union_0_0.instance.invoke(context, input);
        if(input == null) break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved43;
      IStrategoTerm saved44 = input;
      IStrategoConstructor literalCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
      do
      {
        if(literalCons != editor_2._consLiteral_1) break;
        IStrategoTerm literal = null;
        literal = input.getSubterm(0);
        // The payload is returned unevaluated, and the node is never read, so a Literal also works
        // when there is no context node.
        input = literal;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved44;
      IStrategoConstructor numericCons = input.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)input).getConstructor() : null;
      do
      {
        if(numericCons != editor_2._consNumeric_1) break;
        IStrategoTerm numeral = null;
        numeral = input.getSubterm(0);
        // a non-string value is taken as it is, a string is converted to an int
        input = is_string_0_0.instance.invoke(context, numeral);
        // A numeral that is not a string is returned unchanged.
        if(input == null) 
        { 
          input = numeral;
          context.popOnSuccess();
          return input;
        } 
        // A string numeral is converted. Example: "42" gives 42, while a string that is not an
        // integer makes string_to_int fail, and the expression then goes to the fragment.
        input = string_to_int_0_0.instance.invoke(context, input);
        if(input == null) break;
        context.popOnSuccess();
        return input;
      }
      while(false);
      input = saved44;
      // remaining cases
      eval_0_1_fragment_0 fragment = new eval_0_1_fragment_0();
      // Each expression not handled above ends here, with input reset to the original expression.
      // The fragment shares this call's node reference.
      fragment.g_558 = node;
      input = fragment.invoke(context, input);
      // The fragment's failure is the failure of the whole evaluation, and this break is the only
      // way out of the loop.
      if(input == null) break;
      context.popOnSuccess();
      return input;
    }
    // Reached only when the fragment fails, because the failure of each earlier case falls through
    // to the fragment rather than out of the loop.
    context.popOnFailure();
    return null;
  }

}
