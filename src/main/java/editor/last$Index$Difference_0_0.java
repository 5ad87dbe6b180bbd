/*
 * Computes a pair of index terms from two paths by stripping matching wrappers. It unwraps APath,
 * drops an equal leading step through recursion, and once both sides are a Step of
 * AbbrFwdStep(ListTest) with an AbbrIndexStep, it yields the two index subterms as a tuple. Rules
 * are tried in order on the saved input inside a do-while(false) block, where break leaves through
 * the single success exit. A recursive call that fails makes its rule fall through to the next one
 * rather than failing outright. Only the final rule fails the whole strategy, popping the context
 * frame and returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class last$Index$Difference_0_0 extends Strategy 
{ 
public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0();

/**
 * Input must be a 2-tuple; anything else falls through every rule and fails.
 */
@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
	ITermFactory termFactory = context.getFactory();
	IStrategoTerm input;
	IStrategoTerm firstPath;
	IStrategoTerm secondPath;
	IStrategoTerm axis;
	IStrategoTerm firstHead;
	IStrategoTerm firstTail;
	IStrategoTerm secondHead;
	IStrategoTerm secondTail;
	IStrategoTerm firstIndex;
	IStrategoTerm secondIndex;
	IStrategoTerm left;
	IStrategoTerm leftInner;
	IStrategoTerm leftTest;
	IStrategoTerm leftIndexStep;
	IStrategoTerm right;
	IStrategoTerm rightInner;
	IStrategoTerm rightTest;
	IStrategoTerm rightIndexStep;
	context.push("lastIndexDifference_0_0");
	// input is kept so that each rule can restart from the original pair after an earlier rule has
	// rewritten term or left it null.
	input = term;
	// term type 7 is a tuple, term type 1 a constructor application
	do
	{
		// (APath(p1), APath(p2)): compare the inner paths
		firstPath = null;
		secondPath = null;
		// Both sides must be APath; if only one side is wrapped, this rule is skipped.
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
		{
			left = term.getSubterm(0);
			if (left.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)left).getConstructor())
			{
				firstPath = left.getSubterm(0);
				right = term.getSubterm(1);
				if (right.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)right).getConstructor())
				{
					secondPath = right.getSubterm(0);
					term = termFactory.makeTuple(new IStrategoTerm[]{firstPath, secondPath});
					// Example with L = AbbrFwdStep(ListTest): (APath(Step(X, Step(L,
					// AbbrIndexStep(2)))), APath(Step(X, Step(L, AbbrIndexStep(5))))) recurses on
					// the inner pair, rule two strips the shared X, and rule three then yields (2,
					// 5).
					term = this.invoke(context, term);
					// On failure term is null, and the next rule restores it from input.
					if (term != null)
					break;
				}
			}
		}
		// (Step(a, Step(x, y)), Step(a, Step(u, v))): drop the shared leading step
		term = input;
		axis = null;
		firstHead = null;
		firstTail = null;
		secondHead = null;
		secondTail = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
		{
			left = term.getSubterm(0);
			if (left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)left).getConstructor())
			{
				axis = left.getSubterm(0);
				leftInner = left.getSubterm(1);
				if (leftInner.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)leftInner).getConstructor())
				{
					firstHead = leftInner.getSubterm(0);
					firstTail = leftInner.getSubterm(1);
					right = term.getSubterm(1);
					// The right leading step must equal the left one. The identity test is a
					// shortcut before structural match, and differing leading steps skip this
					// rule.
					if (right.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)right).getConstructor() && (right.getSubterm(0) == axis || axis.match(right.getSubterm(0))))
					{
						rightInner = right.getSubterm(1);
						if (rightInner.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rightInner).getConstructor())
						{
							secondHead = rightInner.getSubterm(0);
							secondTail = rightInner.getSubterm(1);
							// The two inner steps are rebuilt as fresh Step terms and recursed on,
							// so each level removes exactly one shared leading step.
							term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{firstHead, firstTail}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{secondHead, secondTail})});
							term = this.invoke(context, term);
							if (term != null)
							break;
						}
					}
				}
			}
		}
		// (Step(AbbrFwdStep(ListTest), AbbrIndexStep(i)), Step(AbbrFwdStep(ListTest), AbbrIndexStep(j))): yield (i, j)
		term = input;
		firstIndex = null;
		secondIndex = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
		{
			left = term.getSubterm(0);
			if (left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)left).getConstructor())
			{
				leftInner = left.getSubterm(0);
				if (leftInner.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)leftInner).getConstructor())
				{
					leftTest = leftInner.getSubterm(0);
					// Only constructor identity is compared here; no arguments of ListTest are
					// examined.
					if (leftTest.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)leftTest).getConstructor())
					{
						leftIndexStep = left.getSubterm(1);
						if (leftIndexStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)leftIndexStep).getConstructor())
						{
							firstIndex = leftIndexStep.getSubterm(0);
							right = term.getSubterm(1);
							if (right.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)right).getConstructor())
							{
								rightInner = right.getSubterm(0);
								if (rightInner.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)rightInner).getConstructor())
								{
									rightTest = rightInner.getSubterm(0);
									if (rightTest.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)rightTest).getConstructor())
									{
										rightIndexStep = right.getSubterm(1);
										if (rightIndexStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)rightIndexStep).getConstructor())
										{
											secondIndex = rightIndexStep.getSubterm(0);
											// The index subterms go into the tuple unchanged; no
											// subtraction or other arithmetic is done on them.
											term = termFactory.makeTuple(new IStrategoTerm[]{firstIndex, secondIndex});
											break;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Same APath pattern, tried again from the restored input; a failing recursion again falls
		// through to the next rule.
		term = input;
		firstPath = null;
		secondPath = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
		{
			left = term.getSubterm(0);
			if (left.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)left).getConstructor())
			{
				firstPath = left.getSubterm(0);
				right = term.getSubterm(1);
				if (right.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)right).getConstructor())
				{
					secondPath = right.getSubterm(0);
					term = termFactory.makeTuple(new IStrategoTerm[]{firstPath, secondPath});
					term = this.invoke(context, term);
					if (term != null)
					break;
				}
			}
		}
		// Same shared-leading-step pattern, again from the restored input.
		term = input;
		axis = null;
		firstHead = null;
		firstTail = null;
		secondHead = null;
		secondTail = null;
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
		{
			left = term.getSubterm(0);
			if (left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)left).getConstructor())
			{
				axis = left.getSubterm(0);
				leftInner = left.getSubterm(1);
				if (leftInner.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)leftInner).getConstructor())
				{
					firstHead = leftInner.getSubterm(0);
					firstTail = leftInner.getSubterm(1);
					right = term.getSubterm(1);
					if (right.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)right).getConstructor() && (right.getSubterm(0) == axis || axis.match(right.getSubterm(0))))
					{
						rightInner = right.getSubterm(1);
						if (rightInner.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rightInner).getConstructor())
						{
							secondHead = rightInner.getSubterm(0);
							secondTail = rightInner.getSubterm(1);
							term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{firstHead, firstTail}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{secondHead, secondTail})});
							term = this.invoke(context, term);
							if (term != null)
							break;
						}
					}
				}
			}
		}
		term = input;
		firstIndex = null;
		secondIndex = null;
		// From here on, each mismatch fails the strategy instead of falling through; a non-pair
		// input ends here.
		if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
		{
			context.popOnFailure();
			return null;
		}
		left = term.getSubterm(0);
		if (left.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)left).getConstructor())
		{
			context.popOnFailure();
			return null;
		}
		leftInner = left.getSubterm(0);
		if (leftInner.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrFwdStep_1 != ((IStrategoAppl)leftInner).getConstructor())
		{
			context.popOnFailure();
			return null;
		}
		leftTest = leftInner.getSubterm(0);
		if (leftTest.getTermType() != IStrategoTerm.APPL || editor_2._consListTest_0 != ((IStrategoAppl)leftTest).getConstructor())
		{
			context.popOnFailure();
			return null;
		}
		leftIndexStep = left.getSubterm(1);
		if (leftIndexStep.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)leftIndexStep).getConstructor())
		{
			context.popOnFailure();
			return null;
		}
		firstIndex = leftIndexStep.getSubterm(0);
		right = term.getSubterm(1);
		// Short-circuit || makes each inline assignment run only after the preceding type check
		// has passed, so every cast sees an APPL term.
		if (right.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)right).getConstructor()
				|| (rightInner = right.getSubterm(0)).getTermType() != IStrategoTerm.APPL
				|| editor_2._consAbbrFwdStep_1 != ((IStrategoAppl)rightInner).getConstructor()
				|| (rightTest = rightInner.getSubterm(0)).getTermType() != IStrategoTerm.APPL
				|| editor_2._consListTest_0 != ((IStrategoAppl)rightTest).getConstructor()
				|| (rightIndexStep = right.getSubterm(1)).getTermType() != IStrategoTerm.APPL
				|| editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)rightIndexStep).getConstructor())
		{
			context.popOnFailure();
			return null;
		}
		secondIndex = rightIndexStep.getSubterm(0);
		term = termFactory.makeTuple(new IStrategoTerm[]{firstIndex, secondIndex});
	} while(false);
	// Reached by every break and by the final rule. Recursive calls push and pop their own frames,
	// so this pops exactly the one pushed above.
	context.popOnSuccess();
	return term;
}
}
