/*
 * Issues a Delete statement for one attribute of an object when a caller-supplied condition
 * succeeds, then pairs the object's mapped attribute list with the resulting term. The object's
 * constructor, its id and the attribute name are turned into three strings. These feed both the
 * Delete statement, run through execute$Update_0_1, and the strategy that map_1_0 applies to the
 * list from get$Atts_0_1. Each failed lookup is passed to report_failure_1_0 with the stack frame
 * names. When this attempt ends without an attribute list, update$Object$Att_1_2_fragment_0
 * repeats the sequence from the original term; the frame pushed on entry is popped on both exits.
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

public class update$Object$Att_1_2 extends Strategy
{
  /**
   * Shared instance through which callers run the strategy; the class has no other fields, so all
   * per-call values live in locals and TermReference objects.
   */
  public static update$Object$Att_1_2 instance = new update$Object$Att_1_2();

  /**
   * condition only decides whether the Delete is issued; refObject and refAttribute are the object
   * and the attribute name. The result is the pair (mapped attributes, term after the optional
   * Delete), or null when the fallback fails too.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy condition, IStrategoTerm refObject,
      IStrategoTerm refAttribute)
  {
    ITermFactory factory = context.getFactory();
    TermReference object = new TermReference(refObject);
    TermReference attribute = new TermReference(refAttribute);
    // Each return below is preceded by popOnSuccess or popOnFailure, so the frame pushed here is
    // closed on every exit; a new return path must do the same.
    context.push("updateObjectAtt_1_2");
    // Kept untouched so the fallback can restart from the caller's term after any step of this
    // attempt has replaced term.
    IStrategoTerm initial = term;
    IStrategoTerm objectId = null;
    IStrategoTerm constructor = null;
    TermReference sqlId = new TermReference();
    TermReference quotedConstructor = new TermReference();
    TermReference quotedAttribute = new TermReference();
    IStrategoTerm atts = null;
    IStrategoTerm start = null;
    IStrategoTerm afterConstructor = null;
    IStrategoTerm afterId = null;
    IStrategoTerm updated = null;
    IStrategoTerm result = null;
    IStrategoTerm resultCopy = null;
    start = term;
    IStrategoTerm beforeConstructor = term;
    firstAttempt:
    {
      // If the object reference is unbound or get_constructor_0_0 fails, constructor stays null,
      // and the names step below cannot bind its strings.
      if (object.value != null && (term = get_constructor_0_0.instance.invoke(context, object.value)) != null)
      {
        constructor = term;
      }
      else
      {
        term = beforeConstructor;
        // The reference is created here, so it is unbound on the next line and just captures the
        // current term for the failure message.
        TermReference failedConstructor = new TermReference();
        if (failedConstructor.value == null)
        {
          failedConstructor.value = term;
        }
        else if (failedConstructor.value != term && !failedConstructor.value.match(term))
        {
          break firstAttempt;
        }
        // The current term is swapped for the stack frame names, which become the input that
        // report_failure_1_0 works on.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break firstAttempt;
        }
        lifted338 constructorFailure = new lifted338();
        constructorFailure.message = failedConstructor;
        // A null result from the reporter abandons this attempt and jumps to the fallback; a
        // non-null result lets the code go on with the missing value left null.
        term = report_failure_1_0.instance.invoke(context, term, constructorFailure);
        if (term == null)
        {
          break firstAttempt;
        }
      }
      // The lookups do not change the term that flows on: both afterConstructor and afterId are
      // the input term, so the condition receives exactly what the caller passed.
      term = start;
      afterConstructor = start;
      IStrategoTerm beforeId = term;
      if (object.value != null && (term = get$Object$Id_0_0.instance.invoke(context, object.value)) != null)
      {
        objectId = term;
      }
      else
      {
        term = beforeId;
        TermReference failedId = new TermReference();
        if (failedId.value == null)
        {
          failedId.value = term;
        }
        else if (failedId.value != term && !failedId.value.match(term))
        {
          break firstAttempt;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break firstAttempt;
        }
        lifted339 idFailure = new lifted339();
        idFailure.message = failedId;
        term = report_failure_1_0.instance.invoke(context, term, idFailure);
        if (term == null)
        {
          break firstAttempt;
        }
      }
      term = afterConstructor;
      afterId = afterConstructor;
      IStrategoTerm beforeNames = term;
      namesBuilt:
      {
        namesFailed:
        {
          if (objectId != null)
          {
            // The object id is converted by string$To$S$Q$L$String_0_0; sqlId is fresh, so the
            // bind branch always takes the value and the match branch only guards a repeated
            // binding.
            term = string$To$S$Q$L$String_0_0.instance.invoke(context, objectId);
            if (term != null)
            {
              if (sqlId.value == null)
              {
                sqlId.value = term;
              }
              else if (sqlId.value != term && !sqlId.value.match(term))
              {
                break namesFailed;
              }
              if (constructor != null)
              {
                // Builds the list const27 :: constructor :: elements of constCons9 and
                // concatenates it; with const27 = A and constCons9 = [B], a constructor named
                // Person becomes the single string APersonB.
                term = factory.makeListCons(editor_2.const27,
                    factory.makeListCons(constructor, (IStrategoList) editor_2.constCons9));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  if (quotedConstructor.value == null)
                  {
                    quotedConstructor.value = term;
                  }
                  else if (quotedConstructor.value != term && !quotedConstructor.value.match(term))
                  {
                    break namesFailed;
                  }
                  if (attribute.value != null)
                  {
                    // The attribute name gets the same framing as the constructor, so both strings
                    // share their surrounding characters.
                    term = factory.makeListCons(editor_2.const27,
                        factory.makeListCons(attribute.value, (IStrategoList) editor_2.constCons9));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      if (quotedAttribute.value == null)
                      {
                        quotedAttribute.value = term;
                        // Only this exit and the one below skip the failure report; any null or
                        // mismatch in the three conversions falls through to it.
                        break namesBuilt;
                      }
                      if (quotedAttribute.value == term || quotedAttribute.value.match(term))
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
        // The failure path restores the input term before reporting, so the message is built from
        // the term that entered the names step.
        term = beforeNames;
        TermReference failedNames = new TermReference();
        if (failedNames.value == null)
        {
          failedNames.value = term;
        }
        else if (failedNames.value != term && !failedNames.value.match(term))
        {
          break firstAttempt;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break firstAttempt;
        }
        lifted341 namesFailure = new lifted341();
        namesFailure.message = failedNames;
        term = report_failure_1_0.instance.invoke(context, term, namesFailure);
        if (term == null)
        {
          break firstAttempt;
        }
      }
      term = afterId;
      IStrategoTerm beforeCondition = term;
      IStrategoTerm conditionInput = null;
      // The condition runs on the input term, and its result is only used to choose between the
      // two branches below.
      conditionInput = term;
      // Only delete the stored attribute when the condition holds
      term = condition.invoke(context, term);
      if (term == null)
      {
        // A failing condition is not an error: the input term is restored and the method goes on
        // to map the attributes without issuing a Delete.
        term = beforeCondition;
      }
      else
      {
        // The condition's own output is discarded; execute$Update_0_1 receives the term the
        // condition was given.
        term = conditionInput;
        IStrategoTerm deleteTarget = null;
        deleteTarget = term;
        // Needed when the reporter let a failed names step continue; without all three strings no
        // Delete statement can be built, so the attempt is abandoned.
        if (sqlId.value == null || quotedConstructor.value == null || quotedAttribute.value == null)
        {
          break firstAttempt;
        }
        // The statement is Delete with a one-element list whose only element is the three-element
        // list [sqlId, quotedConstructor, quotedAttribute].
        term = factory.makeAppl(editor_2._consDelete_1,
            new IStrategoTerm[]{factory.makeListCons(factory.makeListCons(sqlId.value,
                factory.makeListCons(quotedConstructor.value,
                    factory.makeListCons(quotedAttribute.value, (IStrategoList) editor_2.constNil0))),
                (IStrategoList) editor_2.constNil0)});
        // A failed update abandons this attempt; otherwise its result becomes the second element
        // of the returned pair.
        term = execute$Update_0_1.instance.invoke(context, deleteTarget, term);
        if (term == null)
        {
          break firstAttempt;
        }
      }
      updated = term;
      IStrategoTerm beforeAtts = term;
      attsMapped:
      {
        if (object.value != null)
        {
          // get$Atts_0_1 is given both the object and the attribute value; the attribute value is
          // passed even if it was never bound.
          term = get$Atts_0_1.instance.invoke(context, object.value, attribute.value);
          if (term != null)
          {
            // The mapper is given the three TermReference objects themselves, so it sees whatever
            // strings the names step bound in them.
            lifted342 attMapper = new lifted342();
            attMapper.name = sqlId;
            attMapper.code = quotedConstructor;
            attMapper.attribute = quotedAttribute;
            term = map_1_0.instance.invoke(context, term, attMapper);
            if (term != null)
            {
              atts = term;
              break attsMapped;
            }
          }
        }
        term = beforeAtts;
        TermReference failedAtts = new TermReference();
        if (failedAtts.value == null)
        {
          failedAtts.value = term;
        }
        else if (failedAtts.value != term && !failedAtts.value.match(term))
        {
          break firstAttempt;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (term == null)
        {
          break firstAttempt;
        }
        lifted344 attsFailure = new lifted344();
        attsFailure.message = failedAtts;
        term = report_failure_1_0.instance.invoke(context, term, attsFailure);
        if (term == null)
        {
          break firstAttempt;
        }
      }
      term = updated;
      resultCopy = updated;
      result = term;
      term = resultCopy;
      // atts is still null only when a failed step was reported and the reporter returned a term;
      // that case, like every break above, drops into the fallback.
      if (atts != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{atts, result});
        context.popOnSuccess();
        return term;
      }
    }
    term = initial;
    // Fall back to the remaining alternatives
    update$Object$Att_1_2_fragment_0 fragment = new update$Object$Att_1_2_fragment_0();
    fragment.condition = condition;
    fragment.object = object;
    fragment.attribute = attribute;
    term = fragment.invoke(context, term);
    if (term == null)
    {
      // Failure of every fallback attempt makes the whole strategy fail with null after the frame
      // is closed.
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
