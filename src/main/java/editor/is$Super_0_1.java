/*
 * Answers a subtype question over pairs by recursion. A pair of names is resolved to types through
 * get$Type_0_1 and the resulting type pair is rechecked. An equal pair succeeds directly. A Type
 * or AbstractType whose extension is Some(Name(...)) on the right is replaced by its parent type
 * and rechecked against the same left element. Every recursive call goes through invoke with the
 * same definitions, so a chain of extensions is climbed one parent per call until the sides match
 * or no parent is left. On success the returned term is the pair that was tested.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Decides whether the first element of a pair is the same as or a supertype of the second,
 * searching the definitions; it tries each rule in order and fails only when all of them fail.
 */
public class is$Super_0_1 extends Strategy 
{ 

  public static is$Super_0_1 instance = new is$Super_0_1();

  /**
   * Each rule resets term to original before matching, so a failed rule leaves nothing behind for
   * the next. The stack frame pushed below is popped exactly once on every return path.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm definitions)
  {

    ITermFactory termFactory = context.getFactory();

    context.push("isSuper_0_1");

    IStrategoTerm original = term;
    // These references are filled by the lifted strategies during the _2_0 call. get$Type_0_1 then
    // reads their values as the names to look up.
    TermReference firstName = new TermReference();
    TermReference secondName = new TermReference();
    IStrategoTerm firstType = null, secondType = null, pair = null;

    // pair of names: look up both types and compare those
    lifted748 matchSecond = new lifted748();
    lifted747 matchFirst = new lifted747();
    matchSecond.a_273 = secondName;
    matchFirst.z_272 = firstName;
    // If _2_0 fails, term is null and the whole name-pair rule is skipped. Otherwise pair holds
    // the result that this rule later returns.
    term = _2_0.instance.invoke(context, term, matchFirst, matchSecond);
namePair:
    {
      if(term != null)
      {
        pair = term;
typesFound:
        {
          // Lookups happen in order, so the second name is not resolved when the first is unknown.
          term = get$Type_0_1.instance.invoke(context, definitions, firstName.value);
          if(term != null)
          {
            firstType = term;
            term = get$Type_0_1.instance.invoke(context, definitions, secondName.value);
            if(term != null)
            {
              secondType = term;
              // Breaking out with both types bound skips the failure report and goes straight to
              // the recursive comparison.
              break typesFound;
            }
          }
          // report the failed lookup together with the stack trace
          term = pair;
          // Runs when either type lookup fails. The pair is bound into failedTerm, the stack frame
          // names are fetched, and report_failure_1_0 is called with lifted749 carrying that pair.
          // A null from either call leaves the name-pair rule.
          TermReference failedTerm = new TermReference();
          if(failedTerm.value == null)
            failedTerm.value = term;
          else if(failedTerm.value != term && !failedTerm.value.match(term))
          {
            break namePair;
          }
          // The frame names from the context's stack become the input to report_failure_1_0, so
          // the report shows where the failed lookup came from.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break namePair;
          }
          lifted749 failureMessage = new lifted749();
          failureMessage.h_273 = failedTerm;
          // Even when report_failure_1_0 returns a term, control reaches the check below, which
          // needs both types bound. The rule therefore never succeeds without them.
          term = report_failure_1_0.instance.invoke(context, term, failureMessage);
          if(term == null)
          {
            break namePair;
          }
        }
        term = pair;
        // Example: names A and B resolve to type terms TA and TB. Success of the call on (TA, TB)
        // makes this rule return the name pair.
        if(firstType != null && secondType != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{firstType, secondType});
          // Recurses on the resolved type pair. Its result is discarded and the name pair is
          // returned instead.
          term = invoke(context, term, definitions);
          if(term != null)
          {
            term = pair;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    // equal types
    term = original;
    // Needs a two-element tuple. The identity test is a shortcut before the structural match().
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm left = term.getSubterm(0);
      if(term.getSubterm(1) == left || left.match(term.getSubterm(1)))
      {
        context.popOnSuccess();
        return term;
      }
    }

    // Type with a super type
    term = original;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm superType = term.getSubterm(0);
      IStrategoTerm subType = term.getSubterm(1);
      // Only the right-hand element is unfolded. The left stays fixed while the right climbs its
      // extension chain.
      if(subType.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)subType).getConstructor())
      {
        IStrategoTerm typeName = subType.getSubterm(0);
        if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
        {
          IStrategoTerm extension = subType.getSubterm(1);
          // A Type whose extension is not Some(Name(...)) has no parent here, so this rule fails
          // for it and the next rule is tried.
          if(extension.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)extension).getConstructor())
          {
            IStrategoTerm parentNameTerm = extension.getSubterm(0);
            if(parentNameTerm.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl)parentNameTerm).getConstructor())
            {
              IStrategoTerm parentName = parentNameTerm.getSubterm(0);
              // The parent name is resolved to its full type in definitions. An unknown parent
              // fails this rule without any report.
              term = get$Type_0_1.instance.invoke(context, definitions, parentName);
              if(term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{superType, term});
                // Example: for (X, Type(Name(C), Some(Name(B)), _)) where B extends A, the calls
                // test (X, B's type) and then (X, A's type). Reaching equality with X succeeds all
                // the way back up.
                term = invoke(context, term, definitions);
                if(term != null)
                {
                  term = original;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }

    // AbstractType with a super type
    term = original;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm superType = term.getSubterm(0);
      IStrategoTerm subType = term.getSubterm(1);
      // Mirrors the Type rule for AbstractType subtypes, with the same subterm layout and the same
      // recursive call on the parent type.
      if(subType.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)subType).getConstructor())
      {
        IStrategoTerm typeName = subType.getSubterm(0);
        if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
        {
          IStrategoTerm extension = subType.getSubterm(1);
          if(extension.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)extension).getConstructor())
          {
            IStrategoTerm parentNameTerm = extension.getSubterm(0);
            if(parentNameTerm.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl)parentNameTerm).getConstructor())
            {
              IStrategoTerm parentName = parentNameTerm.getSubterm(0);
              term = get$Type_0_1.instance.invoke(context, definitions, parentName);
              if(term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{superType, term});
                // A failure in the recursive call only ends this rule; the retry pass below runs
                // next.
                term = invoke(context, term, definitions);
                if(term != null)
                {
                  term = original;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }

    // the same cases are tried a second time
    term = original;
    // Fresh references and lifted750/lifted751 take the roles that firstName, secondName and
    // lifted747/lifted748 had in the first pass. lifted752 carries the reported pair.
    TermReference retryFirstName = new TermReference();
    TermReference retrySecondName = new TermReference();
    IStrategoTerm retryFirstType = null, retrySecondType = null, retryPair = null;
    lifted751 retryMatchSecond = new lifted751();
    lifted750 retryMatchFirst = new lifted750();
    retryMatchSecond.s_271 = retrySecondName;
    retryMatchFirst.r_271 = retryFirstName;
    term = _2_0.instance.invoke(context, term, retryMatchFirst, retryMatchSecond);
retryNamePair:
    {
      if(term != null)
      {
        retryPair = term;
retryTypesFound:
        {
          term = get$Type_0_1.instance.invoke(context, definitions, retryFirstName.value);
          if(term != null)
          {
            retryFirstType = term;
            term = get$Type_0_1.instance.invoke(context, definitions, retrySecondName.value);
            if(term != null)
            {
              retrySecondType = term;
              break retryTypesFound;
            }
          }
          term = retryPair;
          TermReference retryFailedTerm = new TermReference();
          if(retryFailedTerm.value == null)
            retryFailedTerm.value = term;
          else if(retryFailedTerm.value != term && !retryFailedTerm.value.match(term))
          {
            break retryNamePair;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break retryNamePair;
          }
          lifted752 retryFailureMessage = new lifted752();
          retryFailureMessage.w_271 = retryFailedTerm;
          term = report_failure_1_0.instance.invoke(context, term, retryFailureMessage);
          if(term == null)
          {
            break retryNamePair;
          }
        }
        term = retryPair;
        if(retryFirstType != null && retrySecondType != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{retryFirstType, retrySecondType});
          term = invoke(context, term, definitions);
          if(term != null)
          {
            term = retryPair;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    term = original;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm left = term.getSubterm(0);
      if(term.getSubterm(1) == left || left.match(term.getSubterm(1)))
      {
        context.popOnSuccess();
        return term;
      }
    }

    term = original;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm superType = term.getSubterm(0);
      IStrategoTerm subType = term.getSubterm(1);
      if(subType.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)subType).getConstructor())
      {
        IStrategoTerm typeName = subType.getSubterm(0);
        if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
        {
          IStrategoTerm extension = subType.getSubterm(1);
          if(extension.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)extension).getConstructor())
          {
            IStrategoTerm parentNameTerm = extension.getSubterm(0);
            if(parentNameTerm.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl)parentNameTerm).getConstructor())
            {
              IStrategoTerm parentName = parentNameTerm.getSubterm(0);
              term = get$Type_0_1.instance.invoke(context, definitions, parentName);
              if(term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{superType, term});
                term = invoke(context, term, definitions);
                if(term != null)
                {
                  term = original;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }

    term = original;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm superType = term.getSubterm(0);
      IStrategoTerm subType = term.getSubterm(1);
      if(subType.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)subType).getConstructor())
      {
        IStrategoTerm typeName = subType.getSubterm(0);
        if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
        {
          IStrategoTerm extension = subType.getSubterm(1);
          if(extension.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)extension).getConstructor())
          {
            IStrategoTerm parentNameTerm = extension.getSubterm(0);
            if(parentNameTerm.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl)parentNameTerm).getConstructor())
            {
              IStrategoTerm parentName = parentNameTerm.getSubterm(0);
              term = get$Type_0_1.instance.invoke(context, definitions, parentName);
              if(term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{superType, term});
                term = invoke(context, term, definitions);
                if(term != null)
                {
                  term = original;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }

    // Reached only when every rule in both passes has failed. Nested recursive calls may already
    // have reported lookup failures by then.
    context.popOnFailure(); return null;

  }

}
