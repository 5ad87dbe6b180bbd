/*
 * Retries, up to four times, the attribute sequence of update$Object$Att_1_2: constructor and id
 * lookup, three framed strings, an optional Delete when the condition succeeds, and mapping of
 * get$Atts_0_1's list. Each attempt starts from the same input term and uses its own fresh
 * references, so nothing bound in one attempt carries into the next. The first attempt that binds
 * an attribute list returns the pair (list, term). The first three attempts fall through to the
 * next when abandoned, while the last returns null. The caller sets the three fields before invoke
 * and owns the context frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Built per call by update$Object$Att_1_2 rather than shared as a singleton, so its fields hold
 * that one call's arguments.
 */
final class update$Object$Att_1_2_fragment_0 extends Strategy
{
  /**
   * Reference to the object whose constructor, id and attributes are read; an unbound value makes
   * both lookups take their failure paths in every attempt.
   */
  TermReference object;
  /**
   * Reference to the attribute name; it is only read here and is passed to get$Atts_0_1 as is,
   * even when unbound.
   */
  TermReference attribute;
  /**
   * Strategy that, in each attempt, decides whether the Delete is issued; its failure only skips
   * the Delete and never abandons an attempt.
   */
  Strategy condition;

  /**
   * Returns the pair from the first attempt that maps the attributes, or null once the fourth
   * attempt fails; none of the returns pops the context frame, since the caller does that.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // initial1 is the input term; initial2 and initial3 below are taken from it again, so all four
    // attempts start from the same term.
    IStrategoTerm initial1 = term;
    IStrategoTerm objectId1 = null;
    IStrategoTerm constructor1 = null;
    TermReference sqlId1 = new TermReference();
    TermReference quotedConstructor1 = new TermReference();
    TermReference quotedAttribute1 = new TermReference();
    IStrategoTerm atts1 = null;
    IStrategoTerm start1 = null;
    IStrategoTerm afterConstructor1 = null;
    IStrategoTerm afterId1 = null;
    IStrategoTerm updated1 = null;
    IStrategoTerm result1 = null;
    IStrategoTerm resultCopy1 = null;
    start1 = term;
    IStrategoTerm beforeConstructor1 = term;
    firstAttempt:
    {
      // First attempt: the constructor is read from the object; on failure constructor1 stays null
      // and the failure is reported.
      if (object.value != null && (term = get_constructor_0_0.instance.invoke(context, object.value)) != null)
      {
        constructor1 = term;
      }
      else
      {
        term = beforeConstructor1;
        // Newly created, so the next test always binds it to the current term, which the failure
        // message then carries.
        TermReference failedConstructor1 = new TermReference();
        if (failedConstructor1.value == null)
        {
          failedConstructor1.value = term;
        }
        else if (failedConstructor1.value != term && !failedConstructor1.value.match(term))
        {
          break firstAttempt;
        }
        // The term handed to the reporter is the list of stack frame names, not the failing input.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break firstAttempt;
        }
        lifted345 constructorFailure1 = new lifted345();
        constructorFailure1.message = failedConstructor1;
        // A null result from the reporter abandons this attempt and moves to the second one; a
        // non-null result continues with the missing value null.
        term = report_failure_1_0.instance.invoke(context, term, constructorFailure1);
        if (term == null)
        {
          break firstAttempt;
        }
      }
      // The lookups leave the flowing term unchanged: it is reset to the attempt's input before
      // each step.
      term = start1;
      afterConstructor1 = start1;
      IStrategoTerm beforeId1 = term;
      // The id lookup runs even when the constructor lookup was reported, since a returning
      // reporter does not stop the attempt.
      if (object.value != null && (term = get$Object$Id_0_0.instance.invoke(context, object.value)) != null)
      {
        objectId1 = term;
      }
      else
      {
        term = beforeId1;
        TermReference failedId1 = new TermReference();
        if (failedId1.value == null)
        {
          failedId1.value = term;
        }
        else if (failedId1.value != term && !failedId1.value.match(term))
        {
          break firstAttempt;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break firstAttempt;
        }
        lifted347 idFailure1 = new lifted347();
        idFailure1.message = failedId1;
        term = report_failure_1_0.instance.invoke(context, term, idFailure1);
        if (term == null)
        {
          break firstAttempt;
        }
      }
      // Both afterConstructor1 and afterId1 equal the input term, so the condition later sees the
      // caller's term rather than any lookup result.
      term = afterConstructor1;
      afterId1 = afterConstructor1;
      IStrategoTerm beforeNames1 = term;
      namesBuilt:
      {
        namesFailed:
        {
          if (objectId1 != null)
          {
            // The id string is bound first; if the conversion fails or objectId1 is null, the
            // failure report below runs and no string is bound.
            term = string$To$S$Q$L$String_0_0.instance.invoke(context, objectId1);
            if (term != null)
            {
              if (sqlId1.value == null)
              {
                sqlId1.value = term;
              }
              else if (sqlId1.value != term && !sqlId1.value.match(term))
              {
                break namesFailed;
              }
              if (constructor1 != null)
              {
                // The list is const27 followed by the constructor and the elements of constCons9;
                // with const27 = A and constCons9 = [B], constructor Person concatenates to
                // APersonB.
                term = factory.makeListCons(editor_2.const27,
                    factory.makeListCons(constructor1, (IStrategoList) editor_2.constCons9));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  if (quotedConstructor1.value == null)
                  {
                    quotedConstructor1.value = term;
                  }
                  else if (quotedConstructor1.value != term && !quotedConstructor1.value.match(term))
                  {
                    break namesFailed;
                  }
                  if (attribute.value != null)
                  {
                    // The attribute name is framed the same way; an unbound attribute reference
                    // sends the attempt to the failure report.
                    term = factory.makeListCons(editor_2.const27,
                        factory.makeListCons(attribute.value, (IStrategoList) editor_2.constCons9));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      if (quotedAttribute1.value == null)
                      {
                        quotedAttribute1.value = term;
                        // Binding the third string is the only way out of the names step without a
                        // report; all three strings are then bound.
                        break namesBuilt;
                      }
                      if (quotedAttribute1.value == term || quotedAttribute1.value.match(term))
                      {
                        break namesBuilt;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // The names failure is reported with the input term restored, just as for the two lookups
        // above.
        term = beforeNames1;
        TermReference failedNames1 = new TermReference();
        if (failedNames1.value == null)
        {
          failedNames1.value = term;
        }
        else if (failedNames1.value != term && !failedNames1.value.match(term))
        {
          break firstAttempt;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break firstAttempt;
        }
        lifted348 namesFailure1 = new lifted348();
        namesFailure1.message = failedNames1;
        term = report_failure_1_0.instance.invoke(context, term, namesFailure1);
        if (term == null)
        {
          break firstAttempt;
        }
      }
      term = afterId1;
      IStrategoTerm beforeCondition1 = term;
      IStrategoTerm conditionInput1 = null;
      conditionInput1 = term;
      // The condition runs on the attempt's input term; only its success or failure matters here.
      term = condition.invoke(context, term);
      if (term == null)
      {
        // A failed condition restores the input term and skips the Delete; the attempt continues
        // to the mapping step.
        term = beforeCondition1;
      }
      else
      {
        // The condition's output is dropped, and the Delete runs against the term the condition
        // received.
        term = conditionInput1;
        IStrategoTerm deleteTarget1 = null;
        deleteTarget1 = term;
        // Stops the attempt when a reported names failure left a string unbound, because the
        // Delete needs all three.
        if (sqlId1.value == null || quotedConstructor1.value == null || quotedAttribute1.value == null)
        {
          break firstAttempt;
        }
        // Delete wraps a one-element list holding [sqlId1, quotedConstructor1, quotedAttribute1],
        // in that order.
        term = factory.makeAppl(editor_2._consDelete_1,
            new IStrategoTerm[]{factory.makeListCons(factory.makeListCons(sqlId1.value,
                factory.makeListCons(quotedConstructor1.value,
                    factory.makeListCons(quotedAttribute1.value, (IStrategoList) editor_2.constNil0))),
                (IStrategoList) editor_2.constNil0)});
        // A failed update abandons this attempt; its result otherwise becomes updated1 and the
        // second element of the returned pair.
        term = execute$Update_0_1.instance.invoke(context, deleteTarget1, term);
        if (term == null)
        {
          break firstAttempt;
        }
      }
      updated1 = term;
      IStrategoTerm beforeAtts1 = term;
      attsMapped:
      {
        if (object.value != null)
        {
          // The attribute list comes from get$Atts_0_1 with the object and the attribute value,
          // then map_1_0 applies the mapper to each element.
          term = get$Atts_0_1.instance.invoke(context, object.value, attribute.value);
          if (term != null)
          {
            // The mapper holds the three references, not copies of their values, so it reads the
            // strings bound earlier in this attempt.
            lifted350 attMapper1 = new lifted350();
            attMapper1.name = sqlId1;
            attMapper1.code = quotedConstructor1;
            attMapper1.attribute = quotedAttribute1;
            term = map_1_0.instance.invoke(context, term, attMapper1);
            if (term != null)
            {
              atts1 = term;
              break attsMapped;
            }
          }
        }
        // Mapping failures are reported with the term left by the Delete step, since that term is
        // restored here.
        term = beforeAtts1;
        TermReference failedAtts1 = new TermReference();
        if (failedAtts1.value == null)
        {
          failedAtts1.value = term;
        }
        else if (failedAtts1.value != term && !failedAtts1.value.match(term))
        {
          break firstAttempt;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break firstAttempt;
        }
        lifted351 attsFailure1 = new lifted351();
        attsFailure1.message = failedAtts1;
        term = report_failure_1_0.instance.invoke(context, term, attsFailure1);
        if (term == null)
        {
          break firstAttempt;
        }
      }
      term = updated1;
      resultCopy1 = updated1;
      result1 = term;
      term = resultCopy1;
      // atts1 stays null only when the mapping failure was reported and the reporter returned a
      // term; that case falls through to the second attempt.
      if (atts1 != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{atts1, result1});
        return term;
      }
    }
    // The second attempt restarts from the input term and repeats every step, including the
    // condition and, if it holds, the Delete; a Delete issued by an abandoned first attempt is
    // issued again.
    term = initial1;
    IStrategoTerm initial2 = term;
    IStrategoTerm objectId2 = null;
    IStrategoTerm constructor2 = null;
    TermReference sqlId2 = new TermReference();
    TermReference quotedConstructor2 = new TermReference();
    TermReference quotedAttribute2 = new TermReference();
    IStrategoTerm atts2 = null;
    IStrategoTerm start2 = null;
    IStrategoTerm afterConstructor2 = null;
    IStrategoTerm afterId2 = null;
    IStrategoTerm updated2 = null;
    IStrategoTerm result2 = null;
    IStrategoTerm resultCopy2 = null;
    start2 = term;
    IStrategoTerm beforeConstructor2 = term;
    secondAttempt:
    {
      // The steps are the same as in the first attempt; only the strategies handed to
      // report_failure_1_0 and map_1_0 are other lifted classes.
      if (object.value != null && (term = get_constructor_0_0.instance.invoke(context, object.value)) != null)
      {
        constructor2 = term;
      }
      else
      {
        term = beforeConstructor2;
        TermReference failedConstructor2 = new TermReference();
        if (failedConstructor2.value == null)
        {
          failedConstructor2.value = term;
        }
        else if (failedConstructor2.value != term && !failedConstructor2.value.match(term))
        {
          // Any break here moves on to the third attempt instead of failing the whole strategy.
          break secondAttempt;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break secondAttempt;
        }
        lifted376 constructorFailure2 = new lifted376();
        constructorFailure2.message = failedConstructor2;
        // A returning reporter lets the attempt continue with constructor2 null, which later
        // forces the names step onto its failure path.
        term = report_failure_1_0.instance.invoke(context, term, constructorFailure2);
        if (term == null)
        {
          break secondAttempt;
        }
      }
      term = start2;
      afterConstructor2 = start2;
      IStrategoTerm beforeId2 = term;
      // The object reference is read again rather than reusing the first attempt's lookup, so both
      // lookups are repeated per attempt.
      if (object.value != null && (term = get$Object$Id_0_0.instance.invoke(context, object.value)) != null)
      {
        objectId2 = term;
      }
      else
      {
        term = beforeId2;
        TermReference failedId2 = new TermReference();
        if (failedId2.value == null)
        {
          failedId2.value = term;
        }
        else if (failedId2.value != term && !failedId2.value.match(term))
        {
          break secondAttempt;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break secondAttempt;
        }
        lifted377 idFailure2 = new lifted377();
        idFailure2.message = failedId2;
        term = report_failure_1_0.instance.invoke(context, term, idFailure2);
        if (term == null)
        {
          break secondAttempt;
        }
      }
      term = afterConstructor2;
      afterId2 = afterConstructor2;
      IStrategoTerm beforeNames2 = term;
      namesBuilt:
      {
        namesFailed:
        {
          if (objectId2 != null)
          {
            // The strings are rebuilt from scratch in fresh references; values bound by the first
            // attempt are not visible here.
            term = string$To$S$Q$L$String_0_0.instance.invoke(context, objectId2);
            if (term != null)
            {
              if (sqlId2.value == null)
              {
                sqlId2.value = term;
              }
              else if (sqlId2.value != term && !sqlId2.value.match(term))
              {
                break namesFailed;
              }
              if (constructor2 != null)
              {
                term = factory.makeListCons(editor_2.const27,
                    factory.makeListCons(constructor2, (IStrategoList) editor_2.constCons9));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  if (quotedConstructor2.value == null)
                  {
                    quotedConstructor2.value = term;
                  }
                  else if (quotedConstructor2.value != term && !quotedConstructor2.value.match(term))
                  {
                    break namesFailed;
                  }
                  if (attribute.value != null)
                  {
                    // With const27 = A and constCons9 = [B], an attribute named age becomes Aage B
                    // concatenated as AageB.
                    term = factory.makeListCons(editor_2.const27,
                        factory.makeListCons(attribute.value, (IStrategoList) editor_2.constCons9));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      if (quotedAttribute2.value == null)
                      {
                        quotedAttribute2.value = term;
                        break namesBuilt;
                      }
                      if (quotedAttribute2.value == term || quotedAttribute2.value.match(term))
                      {
                        break namesBuilt;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Reported names failures continue only if the reporter returns a term; the unbound
        // strings then stop the attempt at the Delete step when the condition holds.
        term = beforeNames2;
        TermReference failedNames2 = new TermReference();
        if (failedNames2.value == null)
        {
          failedNames2.value = term;
        }
        else if (failedNames2.value != term && !failedNames2.value.match(term))
        {
          break secondAttempt;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break secondAttempt;
        }
        lifted378 namesFailure2 = new lifted378();
        namesFailure2.message = failedNames2;
        term = report_failure_1_0.instance.invoke(context, term, namesFailure2);
        if (term == null)
        {
          break secondAttempt;
        }
      }
      term = afterId2;
      IStrategoTerm beforeCondition2 = term;
      IStrategoTerm conditionInput2 = null;
      conditionInput2 = term;
      term = condition.invoke(context, term);
      if (term == null)
      {
        // On a failed condition the attempt goes on with the input term as its result term.
        term = beforeCondition2;
      }
      else
      {
        term = conditionInput2;
        IStrategoTerm deleteTarget2 = null;
        deleteTarget2 = term;
        if (sqlId2.value == null || quotedConstructor2.value == null || quotedAttribute2.value == null)
        {
          // Leaves the second attempt when a string is missing, so no partial Delete statement is
          // ever built.
          break secondAttempt;
        }
        term = factory.makeAppl(editor_2._consDelete_1,
            new IStrategoTerm[]{factory.makeListCons(factory.makeListCons(sqlId2.value,
                factory.makeListCons(quotedConstructor2.value,
                    factory.makeListCons(quotedAttribute2.value, (IStrategoList) editor_2.constNil0))),
                (IStrategoList) editor_2.constNil0)});
        // The Delete target is the input term, because the condition's result was replaced by
        // conditionInput2.
        term = execute$Update_0_1.instance.invoke(context, deleteTarget2, term);
        if (term == null)
        {
          break secondAttempt;
        }
      }
      updated2 = term;
      IStrategoTerm beforeAtts2 = term;
      attsMapped:
      {
        if (object.value != null)
        {
          term = get$Atts_0_1.instance.invoke(context, object.value, attribute.value);
          if (term != null)
          {
            // This attempt's mapper is lifted380, given the same three references under the fields
            // name, code and attribute.
            lifted380 attMapper2 = new lifted380();
            attMapper2.name = sqlId2;
            attMapper2.code = quotedConstructor2;
            attMapper2.attribute = quotedAttribute2;
            term = map_1_0.instance.invoke(context, term, attMapper2);
            if (term != null)
            {
              atts2 = term;
              break attsMapped;
            }
          }
        }
        // Reporting of a mapping failure restores the term left by the Delete step, updated2.
        term = beforeAtts2;
        TermReference failedAtts2 = new TermReference();
        if (failedAtts2.value == null)
        {
          failedAtts2.value = term;
        }
        else if (failedAtts2.value != term && !failedAtts2.value.match(term))
        {
          break secondAttempt;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break secondAttempt;
        }
        lifted381 attsFailure2 = new lifted381();
        attsFailure2.message = failedAtts2;
        term = report_failure_1_0.instance.invoke(context, term, attsFailure2);
        if (term == null)
        {
          break secondAttempt;
        }
      }
      term = updated2;
      resultCopy2 = updated2;
      result2 = term;
      term = resultCopy2;
      // A bound list returns the pair at once; otherwise control drops into the third attempt.
      if (atts2 != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{atts2, result2});
        return term;
      }
    }
    // The third attempt again starts from the input term, with fresh references and its own lifted
    // classes.
    term = initial2;
    IStrategoTerm initial3 = term;
    IStrategoTerm objectId3 = null;
    IStrategoTerm constructor3 = null;
    TermReference sqlId3 = new TermReference();
    TermReference quotedConstructor3 = new TermReference();
    TermReference quotedAttribute3 = new TermReference();
    IStrategoTerm atts3 = null;
    IStrategoTerm start3 = null;
    IStrategoTerm afterConstructor3 = null;
    IStrategoTerm afterId3 = null;
    IStrategoTerm updated3 = null;
    IStrategoTerm result3 = null;
    IStrategoTerm resultCopy3 = null;
    start3 = term;
    IStrategoTerm beforeConstructor3 = term;
    thirdAttempt:
    {
      // The constructor lookup uses the same get_constructor_0_0 call on the same object reference
      // as the earlier attempts.
      if (object.value != null && (term = get_constructor_0_0.instance.invoke(context, object.value)) != null)
      {
        constructor3 = term;
      }
      else
      {
        term = beforeConstructor3;
        TermReference failedConstructor3 = new TermReference();
        if (failedConstructor3.value == null)
        {
          failedConstructor3.value = term;
        }
        else if (failedConstructor3.value != term && !failedConstructor3.value.match(term))
        {
          break thirdAttempt;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break thirdAttempt;
        }
        // The constructor failure reporter lifted383 gets the captured term through its message
        // field as before.
        lifted383 constructorFailure3 = new lifted383();
        constructorFailure3.message = failedConstructor3;
        term = report_failure_1_0.instance.invoke(context, term, constructorFailure3);
        if (term == null)
        {
          break thirdAttempt;
        }
      }
      term = start3;
      afterConstructor3 = start3;
      IStrategoTerm beforeId3 = term;
      if (object.value != null && (term = get$Object$Id_0_0.instance.invoke(context, object.value)) != null)
      {
        objectId3 = term;
      }
      else
      {
        term = beforeId3;
        TermReference failedId3 = new TermReference();
        if (failedId3.value == null)
        {
          failedId3.value = term;
        }
        else if (failedId3.value != term && !failedId3.value.match(term))
        {
          break thirdAttempt;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break thirdAttempt;
        }
        lifted384 idFailure3 = new lifted384();
        // lifted384 receives the captured term through its field y_107 rather than a field named
        // message.
        idFailure3.y_107 = failedId3;
        term = report_failure_1_0.instance.invoke(context, term, idFailure3);
        if (term == null)
        {
          break thirdAttempt;
        }
      }
      term = afterConstructor3;
      afterId3 = afterConstructor3;
      IStrategoTerm beforeNames3 = term;
      namesBuilt:
      {
        namesFailed:
        {
          if (objectId3 != null)
          {
            // The id string goes into sqlId3, which is new for this attempt and therefore bound by
            // the first branch.
            term = string$To$S$Q$L$String_0_0.instance.invoke(context, objectId3);
            if (term != null)
            {
              if (sqlId3.value == null)
              {
                sqlId3.value = term;
              }
              else if (sqlId3.value != term && !sqlId3.value.match(term))
              {
                break namesFailed;
              }
              if (constructor3 != null)
              {
                // The constructor name is framed by const27 and the elements of constCons9, giving
                // the same string as in the earlier attempts for the same object.
                term = factory.makeListCons(editor_2.const27,
                    factory.makeListCons(constructor3, (IStrategoList) editor_2.constCons9));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  if (quotedConstructor3.value == null)
                  {
                    quotedConstructor3.value = term;
                  }
                  else if (quotedConstructor3.value != term && !quotedConstructor3.value.match(term))
                  {
                    break namesFailed;
                  }
                  if (attribute.value != null)
                  {
                    term = factory.makeListCons(editor_2.const27,
                        factory.makeListCons(attribute.value, (IStrategoList) editor_2.constCons9));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      if (quotedAttribute3.value == null)
                      {
                        quotedAttribute3.value = term;
                        // All three strings of the third attempt are bound when this break is
                        // taken.
                        break namesBuilt;
                      }
                      if (quotedAttribute3.value == term || quotedAttribute3.value.match(term))
                      {
                        break namesBuilt;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        term = beforeNames3;
        TermReference failedNames3 = new TermReference();
        if (failedNames3.value == null)
        {
          failedNames3.value = term;
        }
        else if (failedNames3.value != term && !failedNames3.value.match(term))
        {
          break thirdAttempt;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break thirdAttempt;
        }
        lifted422 namesFailure3 = new lifted422();
        // lifted422 takes the captured term through its field a_108.
        namesFailure3.a_108 = failedNames3;
        term = report_failure_1_0.instance.invoke(context, term, namesFailure3);
        if (term == null)
        {
          break thirdAttempt;
        }
      }
      term = afterId3;
      IStrategoTerm beforeCondition3 = term;
      IStrategoTerm conditionInput3 = null;
      conditionInput3 = term;
      // The condition is invoked a third time on the same input term.
      term = condition.invoke(context, term);
      if (term == null)
      {
        term = beforeCondition3;
      }
      else
      {
        term = conditionInput3;
        IStrategoTerm deleteTarget3 = null;
        deleteTarget3 = term;
        // A missing string leaves the third attempt before execute$Update_0_1 is called.
        if (sqlId3.value == null || quotedConstructor3.value == null || quotedAttribute3.value == null)
        {
          break thirdAttempt;
        }
        term = factory.makeAppl(editor_2._consDelete_1,
            new IStrategoTerm[]{factory.makeListCons(factory.makeListCons(sqlId3.value,
                factory.makeListCons(quotedConstructor3.value,
                    factory.makeListCons(quotedAttribute3.value, (IStrategoList) editor_2.constNil0))),
                (IStrategoList) editor_2.constNil0)});
        // The third attempt can issue the same Delete again for the same object and attribute.
        term = execute$Update_0_1.instance.invoke(context, deleteTarget3, term);
        if (term == null)
        {
          break thirdAttempt;
        }
      }
      updated3 = term;
      IStrategoTerm beforeAtts3 = term;
      attsMapped:
      {
        if (object.value != null)
        {
          term = get$Atts_0_1.instance.invoke(context, object.value, attribute.value);
          if (term != null)
          {
            // lifted423 receives sqlId3, quotedConstructor3 and quotedAttribute3 through q_107,
            // r_107 and s_107, in that order.
            lifted423 attMapper3 = new lifted423();
            attMapper3.q_107 = sqlId3;
            attMapper3.r_107 = quotedConstructor3;
            attMapper3.s_107 = quotedAttribute3;
            term = map_1_0.instance.invoke(context, term, attMapper3);
            if (term != null)
            {
              atts3 = term;
              break attsMapped;
            }
          }
        }
        term = beforeAtts3;
        TermReference failedAtts3 = new TermReference();
        if (failedAtts3.value == null)
        {
          failedAtts3.value = term;
        }
        else if (failedAtts3.value != term && !failedAtts3.value.match(term))
        {
          break thirdAttempt;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break thirdAttempt;
        }
        lifted424 attsFailure3 = new lifted424();
        // lifted424 takes the captured term through its field d_108.
        attsFailure3.d_108 = failedAtts3;
        term = report_failure_1_0.instance.invoke(context, term, attsFailure3);
        if (term == null)
        {
          break thirdAttempt;
        }
      }
      term = updated3;
      resultCopy3 = updated3;
      result3 = term;
      term = resultCopy3;
      // Without a bound list the code continues into the fourth and last attempt.
      if (atts3 != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{atts3, result3});
        return term;
      }
    }
    // The last attempt is not wrapped in a labelled block: each failure that the earlier attempts
    // turned into a break returns null directly.
    term = initial3;
    IStrategoTerm objectId4 = null;
    IStrategoTerm constructor4 = null;
    TermReference sqlId4 = new TermReference();
    TermReference quotedConstructor4 = new TermReference();
    TermReference quotedAttribute4 = new TermReference();
    IStrategoTerm atts4 = null;
    IStrategoTerm start4 = null;
    IStrategoTerm afterConstructor4 = null;
    IStrategoTerm afterId4 = null;
    IStrategoTerm updated4 = null;
    IStrategoTerm result4 = null;
    IStrategoTerm resultCopy4 = null;
    start4 = term;
    IStrategoTerm beforeConstructor4 = term;
    // Unbound object or failed constructor lookup leads to the report; a null from any reporting
    // step ends the strategy with null.
    if (object.value != null && (term = get_constructor_0_0.instance.invoke(context, object.value)) != null)
    {
      constructor4 = term;
    }
    else
    {
      term = beforeConstructor4;
      TermReference failedConstructor4 = new TermReference();
      if (failedConstructor4.value == null)
      {
        failedConstructor4.value = term;
      }
      else if (failedConstructor4.value != term && !failedConstructor4.value.match(term))
      {
        // The fresh reference has just been created, so this return is taken only if the capture
        // test finds a bound, differing value.
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term == null)
      {
        return null;
      }
      lifted425 constructorFailure4 = new lifted425();
      // lifted425 receives the captured term through u_105.
      constructorFailure4.u_105 = failedConstructor4;
      term = report_failure_1_0.instance.invoke(context, term, constructorFailure4);
      if (term == null)
      {
        return null;
      }
    }
    term = start4;
    afterConstructor4 = start4;
    IStrategoTerm beforeId4 = term;
    // Id lookup of the last attempt; a failed report here returns null to update$Object$Att_1_2,
    // which pops its frame on failure.
    if (object.value != null && (term = get$Object$Id_0_0.instance.invoke(context, object.value)) != null)
    {
      objectId4 = term;
    }
    else
    {
      term = beforeId4;
      TermReference failedId4 = new TermReference();
      if (failedId4.value == null)
      {
        failedId4.value = term;
      }
      else if (failedId4.value != term && !failedId4.value.match(term))
      {
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term == null)
      {
        return null;
      }
      lifted426 idFailure4 = new lifted426();
      // lifted426 receives the captured term through z_105.
      idFailure4.z_105 = failedId4;
      term = report_failure_1_0.instance.invoke(context, term, idFailure4);
      if (term == null)
      {
        return null;
      }
    }
    term = afterConstructor4;
    afterId4 = afterConstructor4;
    IStrategoTerm beforeNames4 = term;
    namesBuilt:
    {
      namesFailed:
      {
        if (objectId4 != null)
        {
          // The names step of the last attempt builds the same three strings in sqlId4,
          // quotedConstructor4 and quotedAttribute4.
          term = string$To$S$Q$L$String_0_0.instance.invoke(context, objectId4);
          if (term != null)
          {
            if (sqlId4.value == null)
            {
              sqlId4.value = term;
            }
            else if (sqlId4.value != term && !sqlId4.value.match(term))
            {
              break namesFailed;
            }
            if (constructor4 != null)
            {
              term = factory.makeListCons(editor_2.const27,
                  factory.makeListCons(constructor4, (IStrategoList) editor_2.constCons9));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              {
                if (quotedConstructor4.value == null)
                {
                  quotedConstructor4.value = term;
                }
                else if (quotedConstructor4.value != term && !quotedConstructor4.value.match(term))
                {
                  break namesFailed;
                }
                if (attribute.value != null)
                {
                  // The attribute string is the last of the three; binding it leaves the names
                  // block without a report.
                  term = factory.makeListCons(editor_2.const27,
                      factory.makeListCons(attribute.value, (IStrategoList) editor_2.constCons9));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    if (quotedAttribute4.value == null)
                    {
                      quotedAttribute4.value = term;
                      break namesBuilt;
                    }
                    if (quotedAttribute4.value == term || quotedAttribute4.value.match(term))
                    {
                      break namesBuilt;
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reporting the names failure of the last attempt returns null when the reporter fails.
      term = beforeNames4;
      TermReference failedNames4 = new TermReference();
      if (failedNames4.value == null)
      {
        failedNames4.value = term;
      }
      else if (failedNames4.value != term && !failedNames4.value.match(term))
      {
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term == null)
      {
        return null;
      }
      lifted427 namesFailure4 = new lifted427();
      // lifted427 receives the captured term through c_106.
      namesFailure4.c_106 = failedNames4;
      term = report_failure_1_0.instance.invoke(context, term, namesFailure4);
      if (term == null)
      {
        return null;
      }
    }
    term = afterId4;
    IStrategoTerm beforeCondition4 = term;
    IStrategoTerm conditionInput4 = null;
    conditionInput4 = term;
    // A failing condition again only skips the Delete; the last attempt goes on to the mapping
    // step with the input term.
    term = condition.invoke(context, term);
    if (term == null)
    {
      term = beforeCondition4;
    }
    else
    {
      term = conditionInput4;
      IStrategoTerm deleteTarget4 = null;
      deleteTarget4 = term;
      if (sqlId4.value == null || quotedConstructor4.value == null || quotedAttribute4.value == null)
      {
        // Missing strings make the last attempt, and so the strategy, fail before any Delete is
        // built.
        return null;
      }
      term = factory.makeAppl(editor_2._consDelete_1,
          new IStrategoTerm[]{factory.makeListCons(factory.makeListCons(sqlId4.value,
              factory.makeListCons(quotedConstructor4.value,
                  factory.makeListCons(quotedAttribute4.value, (IStrategoList) editor_2.constNil0))),
              (IStrategoList) editor_2.constNil0)});
      // A failed update ends the strategy with null.
      term = execute$Update_0_1.instance.invoke(context, deleteTarget4, term);
      if (term == null)
      {
        return null;
      }
    }
    updated4 = term;
    IStrategoTerm beforeAtts4 = term;
    attsMapped:
    {
      if (object.value != null)
      {
        term = get$Atts_0_1.instance.invoke(context, object.value, attribute.value);
        if (term != null)
        {
          lifted428 attMapper4 = new lifted428();
          // lifted428 receives the three references through n_105, o_105 and p_105.
          attMapper4.n_105 = sqlId4;
          attMapper4.o_105 = quotedConstructor4;
          attMapper4.p_105 = quotedAttribute4;
          term = map_1_0.instance.invoke(context, term, attMapper4);
          if (term != null)
          {
            atts4 = term;
            break attsMapped;
          }
        }
      }
      term = beforeAtts4;
      TermReference failedAtts4 = new TermReference();
      if (failedAtts4.value == null)
      {
        failedAtts4.value = term;
      }
      else if (failedAtts4.value != term && !failedAtts4.value.match(term))
      {
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term == null)
      {
        return null;
      }
      lifted429 attsFailure4 = new lifted429();
      // lifted429 receives the captured term through f_106.
      attsFailure4.f_106 = failedAtts4;
      term = report_failure_1_0.instance.invoke(context, term, attsFailure4);
      if (term == null)
      {
        return null;
      }
    }
    term = updated4;
    resultCopy4 = updated4;
    result4 = term;
    term = resultCopy4;
    if (atts4 != null)
    {
      // The pair is (mapped attributes, term after the optional Delete), as in the other attempts.
      term = factory.makeTuple(new IStrategoTerm[]{atts4, result4});
      return term;
    }
    // Reached only when the mapping failure was reported and the reporter returned a term, leaving
    // atts4 unbound.
    return null;
  }
}
