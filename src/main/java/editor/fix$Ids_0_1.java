/*
 * Checks a ModelDatabase term against an id, and otherwise rewrites the database and runs an
 * update for that id. invoke first tests whether the term is a ModelDatabase whose third subterm
 * is the id, binding the id if it is still unbound. If that test fails, it rewrites the term
 * through $Model$Database_3_0 with lifted457, applies unfix$Ids_0_0 and derives an id code. It
 * then runs execute$Update_0_1 with a list built from that code, flushes the update cache and
 * rewrites again with lifted460. This match-or-update pair is tried five times on the same
 * original input, with the shared idRef keeping any binding earlier steps made, and failure of the
 * fifth try fails the whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;

/**
 * Strategy with one term argument, the id, which is held by reference so that this method and the
 * lifted strategies share its binding.
 */
public class fix$Ids_0_1 extends Strategy 
{ 
  /**
   * Shared singleton; no per-call state lives in fields, only in locals and in idRef.
   */
  public static fix$Ids_0_1 instance = new fix$Ids_0_1();

  /**
   * Returns the resulting term on success or null on failure; a null idRefTerm means the id is
   * unbound and gets bound by the first successful match.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm idRefTerm)
  {
    ITermFactory termFactory = context.getFactory();
    // Wrapping idRefTerm lets this method and the lifted strategies read and write the same
    // binding, so a value set in one attempt is still set in the later attempts.
    TermReference idRef = new TermReference(idRefTerm);
    // Pushes a frame for the strategy trace; every return path pops it, with popOnFailure before
    // each null return and popOnSuccess at the end.
    context.push("fixIds_0_1");
    // Kept so that a failed match can restore the untouched input before the update branch runs.
    IStrategoTerm matchStart1 = term;
    done:
    {
      // A ModelDatabase whose third subterm binds or matches the id is left as it is
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
      {
        // Unbound id: bind it to the third subterm and succeed with the term unchanged.
        if (idRef.value == null)
        {
          idRef.value = term.getSubterm(2);
          break done;
        }
        // Reference equality is a quick check; match compares the terms structurally, so an equal
        // but distinct subterm also succeeds.
        if (idRef.value == term.getSubterm(2) || idRef.value.match(term.getSubterm(2)))
        {
          break done;
        }
      }
      // Otherwise rewrite the database, execute the update and flush the cache
      term = matchStart1;
      // Saved so that a failure anywhere inside update1 falls back to the original term for the
      // next attempt.
      IStrategoTerm updateStart1 = term;
      IStrategoTerm idCode1 = null;
      IStrategoTerm repDb1 = null;
      IStrategoTerm updateTarget1 = null;
      // lifted457 receives the same TermReference object rather than a copy, so any binding it
      // makes through w_549 is seen by the eq and concatenation steps below.
      lifted457 lifted457Strategy = new lifted457();
      lifted457Strategy.w_549 = idRef;
      // Identity is passed for the first two strategy arguments; a null result means this rewrite
      // failed, and control leaves update1 to try the next attempt.
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted457Strategy);
      update1:
      {
        if (term != null)
        {
          // Its result becomes the database for the update; repDb1 keeps it while term is reused
          // for computing the code.
          term = unfix$Ids_0_0.instance.invoke(context, term);
          if (term != null)
          {
            repDb1 = term;
            IStrategoTerm codeStart1 = term;
            IStrategoTerm repDbCopy1 = null;
            repDbCopy1 = term;
            code1:
            {
              // An id equal to const4 is used as the code directly
              if (idRef.value != null)
              {
                term = termFactory.makeTuple(idRef.value, editor_2.const4);
                // eq_0_0 returns null when the two tuple elements differ, which sends control on
                // to the string-built code.
                term = eq_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  term = repDbCopy1;
                  term = editor_2.const4;
                  idCode1 = editor_2.const4;
                  break code1;
                }
              }
              term = codeStart1;
              // With no id bound there is nothing to build a code from, so this attempt fails.
              if (idRef.value == null)
              {
                break update1;
              }
              // Builds the list const34, then the id, then the elements of constCons12, in that
              // order; concat_strings_0_0 joins them into one string and returns null if it
              // cannot, which ends this attempt.
              term = termFactory.makeListCons(editor_2.const34, termFactory.makeListCons(idRef.value, (IStrategoList) editor_2.constCons12));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null)
              {
                break update1;
              }
              idCode1 = term;
            }
            updateTarget1 = repDb1;
            // The update argument is the list const36, the id code, then the elements of
            // constCons13; execute$Update_0_1 receives the database from unfix$Ids_0_0 as its term
            // and this list as its argument.
            term = termFactory.makeListCons(editor_2.const36, termFactory.makeListCons(idCode1, (IStrategoList) editor_2.constCons13));
            term = execute$Update_0_1.instance.invoke(context, updateTarget1, term);
            if (term != null)
            {
              // The cache flush runs only after the update succeeded, and it runs on the update's
              // result.
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if (term != null)
              {
                // The final rewrite uses lifted460 with the same shared idRef; only if it succeeds
                // does the attempt end, with its result left in term.
                lifted460 lifted460Strategy = new lifted460();
                lifted460Strategy.w_549 = idRef;
                term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted460Strategy);
                if (term != null)
                {
                  break done;
                }
              }
            }
          }
        }
      }
      // Second attempt, identical to the first: it starts again from the original input, but idRef
      // is as the first attempt left it.
      term = updateStart1;
      IStrategoTerm matchStart2 = term;
      // Repeated because the previous attempt may have changed idRef through the lifted
      // strategies, so this check can give a different answer on the same input.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
      {
        if (idRef.value == null)
        {
          idRef.value = term.getSubterm(2);
          break done;
        }
        if (idRef.value == term.getSubterm(2) || idRef.value.match(term.getSubterm(2)))
        {
          break done;
        }
      }
      term = matchStart2;
      IStrategoTerm updateStart2 = term;
      IStrategoTerm idCode2 = null;
      IStrategoTerm repDb2 = null;
      IStrategoTerm updateTarget2 = null;
      // Despite the variable name, this is again a lifted457 instance sharing idRef, not a
      // different strategy.
      lifted457 lifted463Strategy = new lifted457();
      lifted463Strategy.w_549 = idRef;
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted463Strategy);
      update2:
      {
        if (term != null)
        {
          term = unfix$Ids_0_0.instance.invoke(context, term);
          if (term != null)
          {
            repDb2 = term;
            IStrategoTerm codeStart2 = term;
            IStrategoTerm repDbCopy2 = null;
            repDbCopy2 = term;
            code2:
            {
              if (idRef.value != null)
              {
                term = termFactory.makeTuple(idRef.value, editor_2.const4);
                term = eq_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  term = repDbCopy2;
                  term = editor_2.const4;
                  idCode2 = editor_2.const4;
                  break code2;
                }
              }
              term = codeStart2;
              if (idRef.value == null)
              {
                break update2;
              }
              term = termFactory.makeListCons(editor_2.const34, termFactory.makeListCons(idRef.value, (IStrategoList) editor_2.constCons12));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null)
              {
                break update2;
              }
              idCode2 = term;
            }
            updateTarget2 = repDb2;
            term = termFactory.makeListCons(editor_2.const36, termFactory.makeListCons(idCode2, (IStrategoList) editor_2.constCons13));
            term = execute$Update_0_1.instance.invoke(context, updateTarget2, term);
            if (term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if (term != null)
              {
                // Despite the variable name, this is again a lifted460 instance sharing idRef.
                lifted460 lifted466Strategy = new lifted460();
                lifted466Strategy.w_549 = idRef;
                term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted466Strategy);
                if (term != null)
                {
                  break done;
                }
              }
            }
          }
        }
      }
      // Third attempt, with the same shape as the ones before and the same fallback to the
      // original input.
      term = updateStart2;
      IStrategoTerm matchStart3 = term;
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
      {
        if (idRef.value == null)
        {
          idRef.value = term.getSubterm(2);
          break done;
        }
        if (idRef.value == term.getSubterm(2) || idRef.value.match(term.getSubterm(2)))
        {
          break done;
        }
      }
      term = matchStart3;
      IStrategoTerm updateStart3 = term;
      IStrategoTerm idCode3 = null;
      IStrategoTerm repDb3 = null;
      IStrategoTerm updateTarget3 = null;
      lifted457 lifted469Strategy = new lifted457();
      lifted469Strategy.w_549 = idRef;
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted469Strategy);
      update3:
      {
        if (term != null)
        {
          term = unfix$Ids_0_0.instance.invoke(context, term);
          if (term != null)
          {
            repDb3 = term;
            IStrategoTerm codeStart3 = term;
            IStrategoTerm repDbCopy3 = null;
            repDbCopy3 = term;
            code3:
            {
              if (idRef.value != null)
              {
                term = termFactory.makeTuple(idRef.value, editor_2.const4);
                term = eq_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  term = repDbCopy3;
                  term = editor_2.const4;
                  idCode3 = editor_2.const4;
                  break code3;
                }
              }
              term = codeStart3;
              if (idRef.value == null)
              {
                break update3;
              }
              term = termFactory.makeListCons(editor_2.const34, termFactory.makeListCons(idRef.value, (IStrategoList) editor_2.constCons12));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null)
              {
                break update3;
              }
              idCode3 = term;
            }
            updateTarget3 = repDb3;
            term = termFactory.makeListCons(editor_2.const36, termFactory.makeListCons(idCode3, (IStrategoList) editor_2.constCons13));
            term = execute$Update_0_1.instance.invoke(context, updateTarget3, term);
            if (term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if (term != null)
              {
                lifted460 lifted472Strategy = new lifted460();
                lifted472Strategy.w_549 = idRef;
                term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted472Strategy);
                if (term != null)
                {
                  break done;
                }
              }
            }
          }
        }
      }
      // Fourth attempt; a failure inside update4 still falls back to the original input for one
      // more try.
      term = updateStart3;
      IStrategoTerm matchStart4 = term;
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
      {
        if (idRef.value == null)
        {
          idRef.value = term.getSubterm(2);
          break done;
        }
        if (idRef.value == term.getSubterm(2) || idRef.value.match(term.getSubterm(2)))
        {
          break done;
        }
      }
      term = matchStart4;
      IStrategoTerm updateStart4 = term;
      IStrategoTerm idCode4 = null;
      IStrategoTerm repDb4 = null;
      IStrategoTerm updateTarget4 = null;
      lifted457 lifted475Strategy = new lifted457();
      lifted475Strategy.w_549 = idRef;
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted475Strategy);
      update4:
      {
        if (term != null)
        {
          term = unfix$Ids_0_0.instance.invoke(context, term);
          if (term != null)
          {
            repDb4 = term;
            IStrategoTerm codeStart4 = term;
            IStrategoTerm repDbCopy4 = null;
            repDbCopy4 = term;
            code4:
            {
              if (idRef.value != null)
              {
                term = termFactory.makeTuple(idRef.value, editor_2.const4);
                term = eq_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  term = repDbCopy4;
                  term = editor_2.const4;
                  idCode4 = editor_2.const4;
                  break code4;
                }
              }
              term = codeStart4;
              if (idRef.value == null)
              {
                break update4;
              }
              term = termFactory.makeListCons(editor_2.const34, termFactory.makeListCons(idRef.value, (IStrategoList) editor_2.constCons12));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null)
              {
                break update4;
              }
              idCode4 = term;
            }
            updateTarget4 = repDb4;
            term = termFactory.makeListCons(editor_2.const36, termFactory.makeListCons(idCode4, (IStrategoList) editor_2.constCons13));
            term = execute$Update_0_1.instance.invoke(context, updateTarget4, term);
            if (term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if (term != null)
              {
                lifted460 lifted478Strategy = new lifted460();
                lifted478Strategy.w_549 = idRef;
                term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted478Strategy);
                if (term != null)
                {
                  break done;
                }
              }
            }
          }
        }
      }
      // Fifth and last match check on the original input; after it comes the update that has no
      // fallback.
      term = updateStart4;
      IStrategoTerm matchStart5 = term;
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
      {
        if (idRef.value == null)
        {
          idRef.value = term.getSubterm(2);
          break done;
        }
        if (idRef.value == term.getSubterm(2) || idRef.value.match(term.getSubterm(2)))
        {
          break done;
        }
      }
      // Last alternative: any failure here fails the whole strategy
      term = matchStart5;
      IStrategoTerm idCode5 = null;
      IStrategoTerm repDb5 = null;
      IStrategoTerm updateTarget5 = null;
      lifted457 lifted481Strategy = new lifted457();
      lifted481Strategy.w_549 = idRef;
      // Unlike the earlier attempts, each failure from here on pops the trace frame and returns
      // null instead of retrying.
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted481Strategy);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = unfix$Ids_0_0.instance.invoke(context, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      repDb5 = term;
      IStrategoTerm codeStart5 = term;
      IStrategoTerm repDbCopy5 = null;
      repDbCopy5 = term;
      code5:
      {
        if (idRef.value != null)
        {
          term = termFactory.makeTuple(idRef.value, editor_2.const4);
          term = eq_0_0.instance.invoke(context, term);
          if (term != null)
          {
            term = repDbCopy5;
            term = editor_2.const4;
            idCode5 = editor_2.const4;
            break code5;
          }
        }
        term = codeStart5;
        // The id is still unbound at the last attempt, so no code can be built and the whole
        // strategy fails.
        if (idRef.value == null)
        {
          context.popOnFailure();
          return null;
        }
        term = termFactory.makeListCons(editor_2.const34, termFactory.makeListCons(idRef.value, (IStrategoList) editor_2.constCons12));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        idCode5 = term;
      }
      updateTarget5 = repDb5;
      term = termFactory.makeListCons(editor_2.const36, termFactory.makeListCons(idCode5, (IStrategoList) editor_2.constCons13));
      // Same update list shape as in the earlier attempts, applied to repDb5 from unfix$Ids_0_0.
      term = execute$Update_0_1.instance.invoke(context, updateTarget5, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = flush$Update$Cache_0_0.instance.invoke(context, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted460 lifted484Strategy = new lifted460();
      lifted484Strategy.w_549 = idRef;
      // The result of this rewrite is what the strategy returns.
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted484Strategy);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Reached by any break out of done, whether from a match or from a completed update; term
    // holds the untouched input after a match and the rewritten database after an update.
    context.popOnSuccess();
    return term;
  } 
}
