/*
 * Rewrites an APath term into a result looked up from the term argument s_0_0. It tries five path
 * shapes in a fixed order and returns the first one that matches and whose lookups all succeed.
 * Each shape is a nested pattern over the constructors held in editor_2. The entity and attribute
 * names it binds go to get$Type_0_1 or get$Att_0_2, are optionally refined by type$Atts_0_0,
 * att$Name_0_0 or att$Type_0_0, and get_anno_0_1 then reads the annotation under
 * editor_2.const127. A shape that fails restores the original input before the next one is tried,
 * and only the last shape can report an error.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class desugar_m3_apath_0_1 extends Strategy 
{ 
  /**
   * A single shared instance; the class has no other fields, so invoke keeps its state in locals
   * and the Context.
   */
  public static desugar_m3_apath_0_1 instance = new desugar_m3_apath_0_1();

  /**
   * Returns the derived term, or null on failure. trm is the path to rewrite, and s_0_0 is passed
   * unchanged as the first argument of every get$Type_0_1 and get$Att_0_2 lookup. Every return is
   * paired with popOnSuccess or popOnFailure to balance the push below.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm trm, IStrategoTerm s_0_0)
  {
    ITermFactory termFactory_21 = context.getFactory();
    IStrategoTerm term_5 = trm;
    context.push("desugar_m3_apath_0_1");
    // Keeps the original input so each case can restore it, because the lookups overwrite term_5
    // with their results or with null.
    IStrategoTerm localVar_665 = term_5;
    // The constructor is read once from the original input. A non-application term gives null, so
    // no case matches and control reaches the failure at the end.
    IStrategoConstructor cons_2 = term_5.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term_5).getConstructor() : null;

    // APath(AbbrEntityStep(Name(entity)))
    if (cons_2 == editor_2._consAPath_1)
    {
      // Only the first child of APath is inspected. If that child is a Step, this case fails at
      // the next check and the following cases take over.
      IStrategoTerm step = term_5.getSubterm(0);
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm entityNameTerm = step.getSubterm(0);
        if (entityNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)entityNameTerm).getConstructor())
        {
          IStrategoTerm entityName = entityNameTerm.getSubterm(0);
          // A null result from the type lookup skips to the restore below instead of returning, so
          // the remaining cases still run.
          term_5 = get$Type_0_1.instance.invoke(context, s_0_0, entityName);
          if (term_5 != null)
          {
            term_5 = get_anno_0_1.instance.invoke(context, term_5, editor_2.const127);
            if (term_5 != null)
            {
              context.popOnSuccess();
              return term_5;
            }
          }
        }
      }
      // Restoring is required because term_5 may now hold a lookup result or null, and the next
      // case reads getSubterm(0) from it.
      term_5 = localVar_665;
    }

    // APath(Step(AbbrEntityStep(Name(entity)), AbbrFwdStep(ListTest())))
    if (cons_2 == editor_2._consAPath_1)
    {
      // Example: for APath(Step(AbbrEntityStep(Name(e)), AbbrAttStep(Name(a)))) the first case
      // failed because its step is a Step. Here the second child is an AbbrAttStep rather than an
      // AbbrFwdStep, so this case also fails, and the third case binds e and a.
      IStrategoTerm step = term_5.getSubterm(0);
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm entityStep = step.getSubterm(0);
        if (entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
        {
          IStrategoTerm entityNameTerm = entityStep.getSubterm(0);
          if (entityNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)entityNameTerm).getConstructor())
          {
            IStrategoTerm entityName = entityNameTerm.getSubterm(0);
            IStrategoTerm fwdStep = step.getSubterm(1);
            if (fwdStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)fwdStep).getConstructor())
            {
              IStrategoTerm listTest = fwdStep.getSubterm(0);
              if (listTest.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)listTest).getConstructor())
              {
                term_5 = get$Type_0_1.instance.invoke(context, s_0_0, entityName);
                if (term_5 != null)
                {
                  // A ListTest step asks for the result of type$Atts_0_0 on the looked-up type,
                  // and that result's annotation is returned instead of the type's own.
                  term_5 = type$Atts_0_0.instance.invoke(context, term_5);
                  if (term_5 != null)
                  {
                    term_5 = get_anno_0_1.instance.invoke(context, term_5, editor_2.const127);
                    if (term_5 != null)
                    {
                      context.popOnSuccess();
                      return term_5;
                    }
                  }
                }
              }
            }
          }
        }
      }
      term_5 = localVar_665;
    }

    // APath(Step(AbbrEntityStep(Name(entity)), AbbrAttStep(Name(att))))
    if (cons_2 == editor_2._consAPath_1)
    {
      IStrategoTerm step = term_5.getSubterm(0);
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm entityStep = step.getSubterm(0);
        if (entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
        {
          IStrategoTerm entityNameTerm = entityStep.getSubterm(0);
          if (entityNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)entityNameTerm).getConstructor())
          {
            IStrategoTerm entityName = entityNameTerm.getSubterm(0);
            IStrategoTerm attStep = step.getSubterm(1);
            if (attStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrAttStep_1 == ((IStrategoAppl)attStep).getConstructor())
            {
              IStrategoTerm attNameTerm = attStep.getSubterm(0);
              if (attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
              {
                IStrategoTerm attName = attNameTerm.getSubterm(0);
                // Looks up attribute att of the entity in s_0_0; this case returns that
                // attribute's annotation directly.
                term_5 = get$Att_0_2.instance.invoke(context, s_0_0, entityName, attName);
                if (term_5 != null)
                {
                  term_5 = get_anno_0_1.instance.invoke(context, term_5, editor_2.const127);
                  if (term_5 != null)
                  {
                    context.popOnSuccess();
                    return term_5;
                  }
                }
              }
            }
          }
        }
      }
      term_5 = localVar_665;
    }

    // APath(Step(AbbrEntityStep(Name(entity)), Step(AbbrAttStep(Name(att)), AbbrNameStep())))
    if (cons_2 == editor_2._consAPath_1)
    {
      IStrategoTerm step = term_5.getSubterm(0);
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm entityStep = step.getSubterm(0);
        if (entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
        {
          IStrategoTerm entityNameTerm = entityStep.getSubterm(0);
          if (entityNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)entityNameTerm).getConstructor())
          {
            IStrategoTerm entityName = entityNameTerm.getSubterm(0);
            // Unlike the previous case, the second child must itself be a Step ending in
            // AbbrNameStep. This makes att$Name_0_0 run on the found attribute before the
            // annotation is read.
            IStrategoTerm innerStep = step.getSubterm(1);
            if (innerStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)innerStep).getConstructor())
            {
              IStrategoTerm attStep = innerStep.getSubterm(0);
              if (attStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrAttStep_1 == ((IStrategoAppl)attStep).getConstructor())
              {
                IStrategoTerm attNameTerm = attStep.getSubterm(0);
                if (attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
                {
                  IStrategoTerm attName = attNameTerm.getSubterm(0);
                  IStrategoTerm nameStep = innerStep.getSubterm(1);
                  if (nameStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrNameStep_0 == ((IStrategoAppl)nameStep).getConstructor())
                  {
                    term_5 = get$Att_0_2.instance.invoke(context, s_0_0, entityName, attName);
                    if (term_5 != null)
                    {
                      term_5 = att$Name_0_0.instance.invoke(context, term_5);
                      if (term_5 != null)
                      {
                        term_5 = get_anno_0_1.instance.invoke(context, term_5, editor_2.const127);
                        if (term_5 != null)
                        {
                          context.popOnSuccess();
                          return term_5;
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
      term_5 = localVar_665;
    }

    // APath(Step(AbbrEntityStep(Name(entity)), Step(AbbrAttStep(Name(att)), Step(AbbrFwdStep(NameTest(test)), AbbrNameStep()))))
    if (cons_2 == editor_2._consAPath_1)
    {
      IStrategoTerm step = term_5.getSubterm(0);
      if (step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm entityStep = step.getSubterm(0);
        if (entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
        {
          IStrategoTerm entityNameTerm = entityStep.getSubterm(0);
          if (entityNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)entityNameTerm).getConstructor())
          {
            IStrategoTerm entityName = entityNameTerm.getSubterm(0);
            IStrategoTerm innerStep = step.getSubterm(1);
            if (innerStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)innerStep).getConstructor())
            {
              IStrategoTerm attStep = innerStep.getSubterm(0);
              if (attStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrAttStep_1 == ((IStrategoAppl)attStep).getConstructor())
              {
                IStrategoTerm attNameTerm = attStep.getSubterm(0);
                if (attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
                {
                  IStrategoTerm attName = attNameTerm.getSubterm(0);
                  // The deepest shape adds a forward NameTest step before the final AbbrNameStep,
                  // and binds the test's name as testName.
                  IStrategoTerm lastStep = innerStep.getSubterm(1);
                  if (lastStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)lastStep).getConstructor())
                  {
                    IStrategoTerm fwdStep = lastStep.getSubterm(0);
                    if (fwdStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)fwdStep).getConstructor())
                    {
                      IStrategoTerm nameTest = fwdStep.getSubterm(0);
                      if (nameTest.getTermType() == IStrategoTerm.APPL && editor_2._consNameTest_1 == ((IStrategoAppl)nameTest).getConstructor())
                      {
                        IStrategoTerm testName = nameTest.getSubterm(0);
                        IStrategoTerm nameStep = lastStep.getSubterm(1);
                        if (nameStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrNameStep_0 == ((IStrategoAppl)nameStep).getConstructor())
                        {
                          // the name test has to equal one of two accepted names
                          term_5 = termFactory_21.makeTuple(new IStrategoTerm[] {testName, editor_2.const129});
                          // eq_0_0 returns null when the pair's two terms differ. The second
                          // constant is compared only after the first one mismatches.
                          term_5 = eq_0_0.instance.invoke(context, term_5);
                          if (term_5 == null)
                          {
                            term_5 = termFactory_21.makeTuple(new IStrategoTerm[] {testName, editor_2.const130});
                            term_5 = eq_0_0.instance.invoke(context, term_5);
                            if (term_5 == null)
                            {
                              // If the name test matches neither constant, the whole strategy
                              // fails here without a report, and no further shapes are tried.
                              context.popOnFailure();
                              return null;
                            }
                          }
                          // The tuples built for the equality tests are dropped. result stays null
                          // unless every step of the following lookup chain succeeds.
                          term_5 = localVar_665;
                          IStrategoTerm result = null;
                          term_5 = get$Att_0_2.instance.invoke(context, s_0_0, entityName, attName);
                          if (term_5 != null)
                          {
                            term_5 = att$Type_0_0.instance.invoke(context, term_5);
                            if (term_5 != null)
                            {
                              // Two get_first_child_0_0 calls descend two levels into the term
                              // from att$Type_0_0, and the annotation is read from that
                              // grandchild. If any call in the chain returns null, result stays
                              // null.
                              term_5 = get_first_child_0_0.instance.invoke(context, term_5);
                              if (term_5 != null)
                              {
                                term_5 = get_first_child_0_0.instance.invoke(context, term_5);
                                if (term_5 != null)
                                {
                                  result = get_anno_0_1.instance.invoke(context, term_5, editor_2.const127);
                                }
                              }
                            }
                          }
                          if (result == null)
                          {
                            // report the lookup failure together with the current stack trace
                            term_5 = localVar_665;
                            // The frame names of the current stack trace become the third argument
                            // of the report. If they cannot be read, the strategy fails without
                            // reporting.
                            term_5 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term_5, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term_5 == null)
                            {
                              context.popOnFailure();
                              return null;
                            }
                            // The report carries the original input and editor_2.const131. Even if
                            // it returns a term, result is still null, so control ends in the
                            // failure at the end of invoke.
                            term_5 = report_with_failure_0_2.instance.invoke(context, localVar_665, editor_2.const131, term_5);
                            if (term_5 == null)
                            {
                              context.popOnFailure();
                              return null;
                            }
                          }
                          term_5 = localVar_665;
                          if (result != null)
                          {
                            term_5 = result;
                            context.popOnSuccess();
                            return term_5;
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
    // Reached when the input is not an APath, when no shape matches, or when a matched shape's
    // lookups fail.
    context.popOnFailure();
    return null;
  }
}
