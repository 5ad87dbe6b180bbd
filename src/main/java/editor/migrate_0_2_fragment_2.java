/*
 * Tries five migration rules in turn on a Transformation(location, change, _) term. Each rule
 * resolves the location in the model held in f_553 and, when it matches, runs a data migration on
 * e_553 framed by report$Start and report$End. Each rule sits in a labelled do/while(false) block
 * whose breaks act as failure, and each block ends by resetting term to the saved input, so the
 * next rule sees the original Transformation. The first rule that succeeds returns at once, and a
 * term with another constructor skips all five blocks. Whatever is left goes to a new
 * migrate_0_2_fragment_1 that is handed the very same TermReference objects.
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
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Third fragment of migrate_0_2: the substitutions of a primitive attribute type by a declared
 * type (data conveyed to the entity, or left as it is), the substitution of a minimum cardinality,
 * and the migration rules for whole types (removal and renaming of a type), tried in that order on
 * a Transformation term; a rule that does not apply restores the input. When none applies the term
 * goes on to migrate_0_2_fragment_1 with the same shared references.
 */
final class migrate_0_2_fragment_2 extends Strategy
{ 
  /**
   * The model the locations of the transformation are resolved in (locations of migrate_0_2).
   */
  TermReference f_553;
  /**
   * The data being migrated (input of migrate_0_2); each migration runs on it.
   */
  TermReference e_553;

  /**
   * Returns null only when migrate_0_2_fragment_1 returns null; every rule in this fragment either
   * returns a result or restores the input.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Saved so each failed rule can restore the input before the next one reads its subterms; the
    // cardinality rule also passes it to transform_0_1 as the transformation to apply.
    IStrategoTerm termStart = term;
    // A term that is not an application gets a null constructor, which matches none of the five
    // guards, so it reaches fragment_1 unchanged.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // Substitution of the declared type of an entity that owns a primitive attribute
    if (cons == editor_2._consTransformation_3)
    { IStrategoTerm location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      // Set only when object$Conveyor succeeds; after the failure path it decides whether the rule
      // returns or restores the input.
      IStrategoTerm migrated = null;
      // References, as lifted771 reads them from inside object$Conveyor
      TermReference attributeName = new TermReference();
      TermReference entityType = new TermReference();
      TermReference oppositeName = new TermReference();

      // Runs once; each break out of ownerTypeChange stands for failure of this rule and lands on
      // the restore of the input below.
      ownerTypeChange: do
      {
        if (change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
          break ownerTypeChange;
        IStrategoTerm declType = change.getSubterm(0);
        if (declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declType).getConstructor())
          break ownerTypeChange;
        IStrategoTerm declName = declType.getSubterm(0);
        // Without a bound model no location can be resolved, so the rule fails before any lookup.
        if (declName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)declName).getConstructor() || f_553.value == null)
          break ownerTypeChange;
        // The location points at the primitive type of an attribute, which the declared type
        // replaces.
        term = get$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
        // Together with the checks below this matches Att(Name(a), PrimType(Name(p)), _), binding
        // the attribute name a and the primitive type name p from the parent of the location.
        if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
          break ownerTypeChange;
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
          break ownerTypeChange;
        // Stored in a shared reference rather than a local because lifted771 reads it as its
        // qualifier during the conveyor run.
        attributeName.value = nameTerm.getSubterm(0);
        IStrategoTerm typeTerm = term.getSubterm(1);
        if (typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)typeTerm).getConstructor())
          break ownerTypeChange;
        IStrategoTerm primName = typeTerm.getSubterm(0);
        if (primName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)primName).getConstructor())
          break ownerTypeChange;
        // The owner is passed to the conveyor, and its type name goes into the start message.
        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null)
          break ownerTypeChange;
        IStrategoTerm owner = term;
        // Looks up the declared type by its name in the model; an unknown name fails the rule.
        entityType.value = get$Type_0_1.instance.invoke(context, f_553.value, declName.getSubterm(0));
        if (entityType.value == null)
          break ownerTypeChange;
        // The single unique attribute of the entity type with the same primitive type is the one
        // the conveyor fills with the old values.
        term = get$Att$Of$Type_0_2.instance.invoke(context, entityType.value, primName.getSubterm(0), f_553.value);
        if (term == null)
          break ownerTypeChange;
        // lifted770 accepts only an Att(Name(_), _, _).
        term = getfirst_1_0.instance.invoke(context, term, lifted770.instance);
        if (term == null)
          break ownerTypeChange;
        // Takes the string inside the Name of the accepted attribute, for example Att(Name("id"),
        // _, _) binds "id".
        oppositeName.value = term.getSubterm(0).getSubterm(0);
        IStrategoTerm entityTypeName = type$Name_0_0.instance.invoke(context, entityType.value);
        term = type$Name_0_0.instance.invoke(context, owner);
        if (entityTypeName == null || term == null)
          break ownerTypeChange;
        // Builds a list of const137, the owner's type name, const136, the attribute name and then
        // the elements of constCons17, which concat_strings joins into the start message reported
        // for the entity type.
        term = termFactory.makeListCons(editor_2.const137, termFactory.makeListCons(term, termFactory.makeListCons(editor_2.const136, termFactory.makeListCons(attributeName.value, ((IStrategoList)editor_2.constCons17)))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
          break ownerTypeChange;
        term = report$Start_0_1.instance.invoke(context, entityTypeName, term);
        if (term == null)
          break ownerTypeChange;
        // Kept so the term can be reset after the conveyor or the failure report has replaced it.
        IStrategoTerm started = term;
        conveyed: do
        {
          // With no data bound, the conveyor is skipped and control goes straight to the failure
          // report.
          if (e_553.value != null)
          { lifted771 l771 = new lifted771();
            l771.qualifier = attributeName;
            l771.name = entityType;
            l771.origin = oppositeName;
            l771.scope = f_553;
            // The strategy arguments are lifted771, two identity strategies and
            // flush$Update$Cache_0_0, in that order; the data is both the current term and the
            // first term argument, followed by the owner, the model and the attribute name.
            term = object$Conveyor_4_4.instance.invoke(context, e_553.value, l771, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, e_553.value, owner, f_553.value, attributeName.value);
            if (term != null)
            { migrated = term;
              break conveyed;
            }
          }
          term = started;
          // A fresh reference starts unbound, so the first branch binds it to the start result,
          // which lifted777 then receives as its message.
          TermReference failed = new TermReference();
          if (failed.value == null)
            failed.value = term;
          else
          if (failed.value != term && !failed.value.match(term))
            break ownerTypeChange;
          // The current stack frame names become the input of report_failure.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break ownerTypeChange;
          lifted777 l777 = new lifted777();
          l777.message = failed;
          term = report_failure_1_0.instance.invoke(context, term, l777);
          if (term == null)
            break ownerTypeChange;
        }
        while (false);
        // If report_failure returned, migrated is still null and the rule falls through to the
        // restore below.
        term = started;
        // The rule returns the report$End result rather than the conveyor output; if report$End
        // fails, the input is restored and the next rule is tried.
        if (migrated != null)
        { term = report$End_0_0.instance.invoke(context, migrated);
          if (term != null)
            return term;
        }
      }
      while (false);
      // Needed because the next rule calls getSubterm on term, which must be the original
      // Transformation again.
      term = termStart;
    }

    // Substitution of the declared type of an entity whose attribute is left unchanged
    if (cons == editor_2._consTransformation_3)
    { IStrategoTerm location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      IStrategoTerm migrated = null;

      // Reached only when the first rule failed; it repeats that rule's matching, but with locals,
      // since no lifted strategy reads these values.
      unchangedAttribute: do
      {
        if (change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
          break unchangedAttribute;
        IStrategoTerm declType = change.getSubterm(0);
        if (declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declType).getConstructor())
          break unchangedAttribute;
        IStrategoTerm declName = declType.getSubterm(0);
        if (declName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)declName).getConstructor() || f_553.value == null)
          break unchangedAttribute;
        term = get$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
          break unchangedAttribute;
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
          break unchangedAttribute;
        IStrategoTerm attributeName = nameTerm.getSubterm(0);
        IStrategoTerm typeTerm = term.getSubterm(1);
        if (typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)typeTerm).getConstructor())
          break unchangedAttribute;
        IStrategoTerm primName = typeTerm.getSubterm(0);
        if (primName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)primName).getConstructor())
          break unchangedAttribute;
        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null)
          break unchangedAttribute;
        IStrategoTerm owner = term;
        IStrategoTerm entityType = get$Type_0_1.instance.invoke(context, f_553.value, declName.getSubterm(0));
        if (entityType == null)
          break unchangedAttribute;
        // Here the entity type's single attribute of that primitive type is not unique, so the
        // stored data is kept as it is.
        term = get$Att$Of$Type_0_2.instance.invoke(context, entityType, primName.getSubterm(0), f_553.value);
        if (term == null)
          break unchangedAttribute;
        // Succeeds only when lifted778 accepts an element of the attribute list; that element is
        // not used further.
        term = getfirst_1_0.instance.invoke(context, term, lifted778.instance);
        if (term == null)
          break unchangedAttribute;
        IStrategoTerm entityTypeName = type$Name_0_0.instance.invoke(context, entityType);
        term = type$Name_0_0.instance.invoke(context, owner);
        if (entityTypeName == null || term == null)
          break unchangedAttribute;
        term = termFactory.makeListCons(editor_2.const138, termFactory.makeListCons(term, termFactory.makeListCons(editor_2.const136, termFactory.makeListCons(attributeName, ((IStrategoList)editor_2.constCons17)))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
          break unchangedAttribute;
        term = report$Start_0_1.instance.invoke(context, entityTypeName, term);
        if (term == null)
          break unchangedAttribute;
        IStrategoTerm started = term;
        // Without data, the failure report runs with the start result as the lifted779 message;
        // with data, the data itself becomes the result, unchanged.
        if (e_553.value == null)
        { TermReference failed = new TermReference();
          if (failed.value == null)
            failed.value = term;
          else
          if (failed.value != term && !failed.value.match(term))
            break unchangedAttribute;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break unchangedAttribute;
          lifted779 l779 = new lifted779();
          l779.message = failed;
          term = report_failure_1_0.instance.invoke(context, term, l779);
          if (term == null)
            break unchangedAttribute;
        }
        else
          migrated = e_553.value;
        term = started;
        // As in the first rule, the report$End result is what returns; with no data, migrated
        // stays null and the input is restored.
        if (migrated != null)
        { term = report$End_0_0.instance.invoke(context, migrated);
          if (term != null)
            return term;
        }
      }
      while (false);
      // Restores the Transformation for the cardinality rule.
      term = termStart;
    }

    // Substitution of the minimum cardinality of an attribute
    if (cons == editor_2._consTransformation_3)
    { IStrategoTerm location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);

      cardinalityChange: do
      {
        // Any Substitution payload is accepted; only the MinCard parent found below selects this
        // rule.
        if (change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)change).getConstructor() || f_553.value == null)
          break cardinalityChange;
        // The location points at the number of a MinCard; the type that owns the attribute is five
        // levels up.
        term = get$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consMinCard_1 != ((IStrategoAppl)term).getConstructor())
          break cardinalityChange;
        // The ancestor in the old model is the type whose objects are visited.
        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null)
          break cardinalityChange;
        IStrategoTerm type = term;
        // Each object of the type is completed to the cardinalities of the type as the
        // transformation leaves it.
        term = transform_0_1.instance.invoke(context, termStart, f_553.value);
        if (term == null)
          break cardinalityChange;
        // The same ancestor path is resolved in the model produced by transform_0_1, giving the
        // type with its new cardinality, which lifted780 reads through this shared reference.
        TermReference cardinality = new TermReference(get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, location));
        if (cardinality.value == null)
          break cardinalityChange;
        term = report$Start_0_1.instance.invoke(context, type, editor_2.const141);
        // Unlike the other rules, a failed start report or missing data fails this rule without
        // any failure report.
        if (term == null || e_553.value == null)
          break cardinalityChange;
        lifted780 l780 = new lifted780();
        l780.cardinality = cardinality;
        // on$Type applies lifted780 to the data for the type found in the old model.
        term = on$Type_1_2.instance.invoke(context, e_553.value, l780, type, f_553.value);
        if (term == null)
          break cardinalityChange;
        // The report$End result is the rule's result; its failure restores the input.
        term = report$End_0_0.instance.invoke(context, term);
        if (term != null)
          return term;
      }
      while (false);
      // Restores the Transformation for the type removal rule.
      term = termStart;
    }

    // Removal of a type
    if (cons == editor_2._consTransformation_3)
    { IStrategoTerm location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      IStrategoTerm migrated = null;

      typeRemoval: do
      {
        // As for an attribute, the removed node sits at the location itself; here it is a type.
        if (change.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_0 != ((IStrategoAppl)change).getConstructor() || f_553.value == null)
          break typeRemoval;
        // Matches a Type or an AbstractType, each with three subterms.
        term = get$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null || term.getTermType() != IStrategoTerm.APPL
            || (editor_2._consType_3 != ((IStrategoAppl)term).getConstructor() && editor_2._consAbstractType_3 != ((IStrategoAppl)term).getConstructor()))
          break typeRemoval;
        IStrategoTerm type = term;
        term = type$Name_0_0.instance.invoke(context, type);
        if (term == null)
          break typeRemoval;
        IStrategoTerm typeName = term;
        // A failed start report skips the migration and goes straight to the failure path.
        term = report$Start_0_1.instance.invoke(context, type, editor_2.const139);
        reported: do
        {
          if (term != null && e_553.value != null)
          { term = remove_type_migration_0_1.instance.invoke(context, e_553.value, typeName);
            if (term != null)
            { migrated = term;
              // On success the rule returns migrated below, not this report$End output, which only
              // decides whether the failure path is skipped.
              term = report$End_0_0.instance.invoke(context, term);
              if (term != null)
                break reported;
            }
          }
          // Failure path: the type is recorded in a fresh reference and reported with the stack
          // frame names; the handler logs it and exits.
          term = type;
          TermReference failed = new TermReference();
          if (failed.value == null)
            failed.value = term;
          else
          if (failed.value != term && !failed.value.match(term))
            break typeRemoval;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break typeRemoval;
          lifted777 l777 = new lifted777();
          l777.message = failed;
          term = report_failure_1_0.instance.invoke(context, term, l777);
          if (term == null)
            break typeRemoval;
        }
        while (false);
        term = type;
        // If report$End failed after a successful migration, migrated is still returned once
        // report_failure has returned; if report_failure fails, the break above restores the input
        // instead.
        if (migrated != null)
        { term = migrated;
          return term;
        }
      }
      while (false);
      // Restores the Transformation for the renaming rule.
      term = termStart;
    }

    // Renaming of a type
    if (cons == editor_2._consTransformation_3)
    { IStrategoTerm location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      IStrategoTerm migrated = null;

      typeRename: do
      {
        if (change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
          break typeRename;
        IStrategoTerm newName = change.getSubterm(0);
        if (f_553.value == null)
          break typeRename;
        // The parent of the location must be a Name; its string is taken as the old name.
        term = get$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)term).getConstructor())
          break typeRename;
        IStrategoTerm oldName = term.getSubterm(0);
        if (f_553.value == null)
          break typeRename;
        // The location points at the type's own Name when the type two levels up carries the old
        // name found one level up; a Name inside an attribute has an Att or a PrimType there.
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null || term.getTermType() != IStrategoTerm.APPL
            || (editor_2._consType_3 != ((IStrategoAppl)term).getConstructor() && editor_2._consAbstractType_3 != ((IStrategoAppl)term).getConstructor()))
          break typeRename;
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
          break typeRename;
        // Example: in Type(Name("Order"), _, _) with the location inside its Name, the old name is
        // "Order" and the grandparent is that type, whose Name also holds "Order", so the check
        // passes; inside Att(Name("Order"), _, _) the grandparent is not a type and the rule
        // fails.
        if (nameTerm.getSubterm(0) != oldName && !oldName.match(nameTerm.getSubterm(0)))
          break typeRename;
        IStrategoTerm type = term;
        term = report$Start_0_1.instance.invoke(context, type, editor_2.const140);
        reported: do
        {
          if (term != null && e_553.value != null)
          { term = rename_type_migration_0_2.instance.invoke(context, e_553.value, type, newName);
            if (term != null)
            { migrated = term;
              term = report$End_0_0.instance.invoke(context, term);
              if (term != null)
                break reported;
            }
          }
          term = type;
          TermReference failed = new TermReference();
          if (failed.value == null)
            failed.value = term;
          else
          if (failed.value != term && !failed.value.match(term))
            break typeRename;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break typeRename;
          // The message strategy here is lifted779, as in the unchanged-attribute rule, not
          // lifted777 as in the type removal rule.
          lifted779 l779 = new lifted779();
          l779.message = failed;
          term = report_failure_1_0.instance.invoke(context, term, l779);
          if (term == null)
            break typeRename;
        }
        while (false);
        term = type;
        // As in type removal, the migrated data is returned, not the report$End result.
        if (migrated != null)
        { term = migrated;
          return term;
        }
      }
      while (false);
      // Restores the input before handing over to the attribute rules.
      term = termStart;
    }

    // The attribute rules come next, with the same shared references. A null result from them is
    // passed back as a failure of the whole strategy.
    migrate_0_2_fragment_1 fragment = new migrate_0_2_fragment_1();
    // The same TermReference objects are assigned, not their values, so a binding made on either
    // side is seen by the other.
    fragment.f_553 = f_553;
    fragment.e_553 = e_553;
    // term is the original input here, because every failed rule resets it and a term that is not
    // a Transformation never changes it.
    term = fragment.invoke(context, term);
    if (term == null)
      return null;
    return term;
  }

}
