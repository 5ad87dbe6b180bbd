/*
 * Migrates a model for one Transformation(location, Substitution(replacement), _) term, using an
 * input reference and a locations table that the get$...Location strategies search from location.
 * Two cases are tried in place. In the first, the Att found above location has type
 * PrimType(Name(n)), n matching the parent Name, and attribute_type_change_migration_0_5 rewrites
 * the input. In the second, the type is DeclType(Name(n)), is$Super_0_1 accepts the replacement,
 * and identity_migration_0_0 keeps the input. Each case is bracketed by report$Start_0_1 and
 * report$End_0_0. Everything else goes to migrate_0_2_fragment_2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class migrate_0_2 extends Strategy 
{ 

  public static migrate_0_2 instance = new migrate_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_input, IStrategoTerm ref_locations)
  { 
    ITermFactory factory = context.getFactory();
 
    // Wrapping both arguments in TermReference lets the fragment object at the end share them as
    // fields. A null argument leaves value null, which the cases below check before each use.
    TermReference input = new TermReference(ref_input);
    TermReference locations = new TermReference(ref_locations);
    context.push("migrate_0_2");

    IStrategoTerm original = term;
    // A non-application term gets a null constructor, so both Transformation cases are skipped and
    // only the fragment runs.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // Substitution of the primitive type of an attribute
    if (cons == editor_2._consTransformation_3)
    {
      IStrategoTerm location = null;
      IStrategoTerm attributeName = null;
      IStrategoTerm typeName = null;
      IStrategoTerm replacement = null;
      IStrategoTerm objectLocation = null;
      IStrategoTerm migrated = null;
      IStrategoTerm saved = null;

      // location is the first child of the Transformation; lookups from it in locations supply the
      // type name, the Att and the object location.
      location = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);
      // Every break out of this label abandons the case, and term is then reset to the original
      // below.
      matchFailed:
      {
        if (substitution.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor())
        {
          replacement = substitution.getSubterm(0);
          if (locations.value != null)
          {
            // The parent lookup must give Name(typeName); typeName is compared with the
            // attribute's type name further down.
            term = get$Parent$Location_0_1.instance.invoke(context, locations.value, location);
            if (term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            {
              typeName = term.getSubterm(0);
              if (locations.value != null)
              {
                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, locations.value, location);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  // The Att's first child must be Name(attributeName) and its second
                  // PrimType(...); its third child is not inspected.
                  IStrategoTerm attributeNameTerm = term.getSubterm(0);
                  if (attributeNameTerm.getTermType() == IStrategoTerm.APPL
                      && editor_2._consName_1 == ((IStrategoAppl)attributeNameTerm).getConstructor())
                  {
                    attributeName = attributeNameTerm.getSubterm(0);
                    IStrategoTerm attributeType = term.getSubterm(1);
                    if (attributeType.getTermType() == IStrategoTerm.APPL
                        && editor_2._consPrimType_1 == ((IStrategoAppl)attributeType).getConstructor())
                    {
                      IStrategoTerm primTypeName = attributeType.getSubterm(0);
                      // The identity test is a shortcut before the structural match. For example,
                      // typeName "T" accepts PrimType(Name("T")) but not PrimType(Name("U")).
                      if (primTypeName.getTermType() == IStrategoTerm.APPL
                          && editor_2._consName_1 == ((IStrategoAppl)primTypeName).getConstructor()
                          && (primTypeName.getSubterm(0) == typeName || typeName.match(primTypeName.getSubterm(0)))
                          && locations.value != null)
                      {
                        // This lookup gives the object location, which is passed to both the start
                        // report and the migration.
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                            locations.value, location);
                        if (term != null)
                        {
                          objectLocation = term;
                          // saved and beforeReport keep the object location, because the report
                          // and migration calls overwrite term.
                          saved = term;
                          IStrategoTerm beforeReport = term;
                          IStrategoTerm reportSubject = null;
                          reportSubject = term;
                          // A failing report$Start_0_1 or a null input skips the migration and
                          // goes straight to failure reporting.
                          term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const132);
                          reported:
                          {
                            if (term != null && input.value != null)
                            {
                              term = attribute_type_change_migration_0_5.instance.invoke(context,
                                  input.value, attributeName, typeName, replacement, objectLocation,
                                  locations.value);
                              if (term != null)
                              {
                                // migrated is kept even if report$End_0_0 then fails, so the
                                // result is still returned when the failure report below succeeds.
                                migrated = term;
                                term = report$End_0_0.instance.invoke(context, term);
                                if (term != null)
                                  break reported;
                              }
                            }
                            // Migration failed: report it along with the current stack trace
                            term = beforeReport;
                            // The fresh reference takes the object location, which lifted769
                            // carries into report_failure_1_0 through its message field.
                            TermReference failed = new TermReference();
                            if (failed.value == null)
                              failed.value = term;
                            else if (failed.value != term && !failed.value.match(term))
                              break matchFailed;
                            // The stack frame names become the current term for
                            // report_failure_1_0; if this primitive or the report fails, the whole
                            // case is abandoned.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term == null)
                              break matchFailed;
                            lifted769 failureMessage = new lifted769();
                            failureMessage.message = failed;
                            term = report_failure_1_0.instance.invoke(context, term, failureMessage);
                            if (term == null)
                              break matchFailed;
                          }
                          term = saved;
                          // Without a migrated result, the case ends here and falls through to the
                          // declared-type case with the original term.
                          if (migrated != null)
                          {
                            term = migrated;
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
      // Restoring the input lets the second case match the same Transformation after any failure
      // above.
      term = original;
    }

    // Substitution of a declared type by a super type
    if (cons == editor_2._consTransformation_3)
    {
      IStrategoTerm location = null;
      IStrategoTerm replacement = null;
      IStrategoTerm typeName = null;
      IStrategoTerm superType = null;

      // Same location, parent and Att checks as above, except that the Att must have
      // DeclType(Name(n)) with n equal to typeName, and its name is checked but not bound.
      location = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);
      if (substitution.getTermType() == IStrategoTerm.APPL
          && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor())
      {
        replacement = substitution.getSubterm(0);
        if (locations.value != null)
        {
          term = get$Parent$Location_0_1.instance.invoke(context, locations.value, location);
          if (term != null && term.getTermType() == IStrategoTerm.APPL
              && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
          {
            typeName = term.getSubterm(0);
            if (locations.value != null)
            {
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, locations.value, location);
              if (term != null && term.getTermType() == IStrategoTerm.APPL
                  && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
              {
                IStrategoTerm attributeNameTerm = term.getSubterm(0);
                if (attributeNameTerm.getTermType() == IStrategoTerm.APPL
                    && editor_2._consName_1 == ((IStrategoAppl)attributeNameTerm).getConstructor())
                {
                  IStrategoTerm attributeType = term.getSubterm(1);
                  if (attributeType.getTermType() == IStrategoTerm.APPL
                      && editor_2._consDeclType_1 == ((IStrategoAppl)attributeType).getConstructor())
                  {
                    IStrategoTerm declTypeName = attributeType.getSubterm(0);
                    if (declTypeName.getTermType() == IStrategoTerm.APPL
                        && editor_2._consName_1 == ((IStrategoAppl)declTypeName).getConstructor()
                        && (declTypeName.getSubterm(0) == typeName || typeName.match(declTypeName.getSubterm(0)))
                        && locations.value != null)
                    {
                      // This lookup only has to succeed; its result is replaced by the
                      // (replacement, typeName) tuple that is$Super_0_1 tests against locations.
                      term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                          locations.value, location);
                      if (term != null)
                      {
                        term = factory.makeTuple(new IStrategoTerm[]{replacement, typeName});
                        term = is$Super_0_1.instance.invoke(context, term, locations.value);
                        if (term != null)
                        {
                          // The is$Super_0_1 result is what the start report receives; the
                          // migration itself is identity_migration_0_0 applied to the input.
                          superType = term;
                          term = report$Start_0_1.instance.invoke(context, superType, editor_2.const134);
                          if (term != null && input.value != null)
                          {
                            term = identity_migration_0_0.instance.invoke(context, input.value);
                            if (term != null)
                            {
                              term = report$End_0_0.instance.invoke(context, term);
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
      }
      // Restored so the fragment sees the untouched term, even when a case matched partway.
      term = original;
    }

    // The fragment gets the same input and locations references and the term that neither case
    // accepted; its failure fails the whole strategy.
    migrate_0_2_fragment_2 remainingCases = new migrate_0_2_fragment_2();
    remainingCases.f_553 = locations;
    remainingCases.e_553 = input;
    term = remainingCases.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  } 

}
