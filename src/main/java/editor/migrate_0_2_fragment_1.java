/*
 * Tries a fixed sequence of migration rules on a Transformation(location, change) term, where
 * change is a Substitution, Removal, Move or Addition. It returns the result of the first rule
 * that matches and succeeds. Each rule sits in a labelled do-while(false) block: any failed match
 * or null strategy result breaks out, the term is reset to the input, and the next rule is tried.
 * Rules resolve the location against the term held in f_553, run a migration strategy on the term
 * held in e_553, and wrap the work in report$Start and report$End, with a stack-trace report
 * through report_failure when a started migration fails. If no rule returns, the input goes on to
 * migrate_0_2_fragment_0, which gets both references.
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
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Both references must have a value before invoke for any rule here to produce a result: every
 * rule breaks on a null f_553.value, and every migration step needs e_553.value.
 */
final class migrate_0_2_fragment_1 extends Strategy
{ 
  /**
   * Its value is the term each location is resolved against (first argument of the get$...Location
   * lookups) and the last argument of most migration strategies; the reference object itself is
   * shared with lifted783 and migrate_0_2_fragment_0, so all of them read the same binding.
   */
  TermReference f_553;
  /**
   * Its value is the term each migration strategy works on; in the unchanged-attribute rule that
   * value is itself returned as the migrated result.
   */
  TermReference e_553;

  /**
   * Returns the migrated term, or whatever migrate_0_2_fragment_0 returns when no rule here
   * succeeds; a null result means failure, as the null checks after every strategy call throughout
   * this method show.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();
    // Kept so a failed rule can restore the input; the local term is overwritten by every lookup
    // and strategy result along the way.
    IStrategoTerm termStart = term;

    // Substitution of the primitive type of an attribute
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // cons is null for any non-application term, so such input skips every rule that tests cons;
    // the owner-type rule below checks the constructor itself.
    if (cons == editor_2._consTransformation_3)
    { IStrategoTerm location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      IStrategoTerm newType = null;
      IStrategoTerm typeName = null;
      IStrategoTerm attributeName = null;
      IStrategoTerm entity = null;
      IStrategoTerm migrated = null;

      // Rule: the location is the name inside an attribute's primitive type and the change
      // substitutes it. For Att(Name("age"), PrimType(Name("int")), _) with new type s,
      // attribute_type_change_migration receives "age", "int" and s.
      attributeTypeChange: do
      {
        // Only a Substitution change qualifies here; Removal, Move and Addition are handled by
        // later rules.
        if (change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
          break attributeTypeChange;
        newType = change.getSubterm(0);
        // Each lookup needs f_553.value; a null value makes the rule fail instead of being passed
        // on.
        if (f_553.value == null)
          break attributeTypeChange;
        // The node above the location must be Name(typeName), so typeName is the string the
        // location points at.
        term = get$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)term).getConstructor())
          break attributeTypeChange;
        typeName = term.getSubterm(0);
        if (f_553.value == null)
          break attributeTypeChange;
        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
        // The get$Grand$Grand$Parent$Location result must be the attribute itself, with a Name and
        // a PrimType as its first two subterms.
        if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
          break attributeTypeChange;
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
          break attributeTypeChange;
        attributeName = nameTerm.getSubterm(0);
        IStrategoTerm typeTerm = term.getSubterm(1);
        if (typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)typeTerm).getConstructor())
          break attributeTypeChange;
        IStrategoTerm primName = typeTerm.getSubterm(0);
        if (primName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)primName).getConstructor())
          break attributeTypeChange;
        // Reference equality is a cheap shortcut before the structural match; together they
        // confirm the string at the location equals the primitive type's name, e.g. "int" for
        // PrimType(Name("int")), and not the attribute's own name.
        if (primName.getSubterm(0) != typeName && !typeName.match(primName.getSubterm(0)))
          break attributeTypeChange;
        if (f_553.value == null)
          break attributeTypeChange;
        // This result is only checked for success; it is used as the report subject and as an
        // argument of the migration, without any constructor test.
        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null)
          break attributeTypeChange;
        entity = term;
        // If report$Start fails, the inner block skips the migration and goes straight to the
        // failure report.
        term = report$Start_0_1.instance.invoke(context, entity, editor_2.const132);
        reported: do
        {
          // The migration result is stored in migrated before report$End runs, so if report$End
          // fails but the failure report then succeeds, that stored result is still returned
          // below.
          if (term != null && e_553.value != null)
          { term = attribute_type_change_migration_0_5.instance.invoke(context, e_553.value, attributeName, typeName, newType, entity, f_553.value);
            if (term != null)
            { migrated = term;
              // report$End succeeding is the only way to skip the failure report.
              term = report$End_0_0.instance.invoke(context, term);
              if (term != null)
                break reported;
            }
          }
          // Failure path, reached when report$Start, the migration or report$End fails, or
          // e_553.value is null. The fresh reference always has a null value here, so it is simply
          // bound to the entity.
          term = entity;
          TermReference failed = new TermReference();
          if (failed.value == null)
            failed.value = term;
          else
          if (failed.value != term && !failed.value.match(term))
            break attributeTypeChange;
          // The names of the current stack frames become the term that report_failure works on.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break attributeTypeChange;
          // The lifted strategy receives the bound reference through its field; if report_failure
          // itself fails, the whole rule fails.
          lifted781 l781 = new lifted781();
          l781.x_308 = failed;
          term = report_failure_1_0.instance.invoke(context, term, l781);
          if (term == null)
            break attributeTypeChange;
        }
        while (false);
        // With migrated still null the rule produces nothing and control falls through to the next
        // rule, even though a failure was reported.
        term = entity;
        if (migrated != null)
        { term = migrated;
          return term;
        }
      }
      while (false);
      // Restores the input so the next rule matches the original Transformation rather than a
      // lookup result.
      term = termStart;
    }

    // Substitution of a declared type by one of its super types
    if (cons == editor_2._consTransformation_3)
    { IStrategoTerm location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);

      // Rule: the attribute has a declared type DeclType(Name(typeName)) and the change replaces
      // it with newType. It applies only when is$Super succeeds on the pair against the f_553
      // term; the migration is identity_migration, and no failure report is made for any failed
      // step.
      superTypeChange: do
      {
        if (change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
          break superTypeChange;
        IStrategoTerm newType = change.getSubterm(0);
        if (f_553.value == null)
          break superTypeChange;
        term = get$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)term).getConstructor())
          break superTypeChange;
        IStrategoTerm typeName = term.getSubterm(0);
        if (f_553.value == null)
          break superTypeChange;
        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
          break superTypeChange;
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
          break superTypeChange;
        IStrategoTerm typeTerm = term.getSubterm(1);
        // Same chain of lookups as the rule above, but the attribute's type must be DeclType
        // instead of PrimType.
        if (typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)typeTerm).getConstructor())
          break superTypeChange;
        IStrategoTerm declName = typeTerm.getSubterm(0);
        if (declName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)declName).getConstructor())
          break superTypeChange;
        // Confirms the string at the location is the declared type's name, e.g. "Address" for
        // DeclType(Name("Address")).
        if (declName.getSubterm(0) != typeName && !typeName.match(declName.getSubterm(0)))
          break superTypeChange;
        if (f_553.value == null)
          break superTypeChange;
        // The result is discarded; only whether this lookup succeeds matters.
        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null)
          break superTypeChange;
        // The pair is built new type first, current type second, e.g. ("Base", "Derived") when
        // Derived is replaced by Base.
        term = termFactory.makeTuple(new IStrategoTerm[]{newType, typeName});
        term = is$Super_0_1.instance.invoke(context, term, f_553.value);
        if (term == null)
          break superTypeChange;
        IStrategoTerm superCheck = term;
        // The term returned by is$Super is the report subject here, not an entity.
        term = report$Start_0_1.instance.invoke(context, superCheck, editor_2.const134);
        if (term == null || e_553.value == null)
          break superTypeChange;
        term = identity_migration_0_0.instance.invoke(context, e_553.value);
        if (term == null)
          break superTypeChange;
        term = report$End_0_0.instance.invoke(context, term);
        if (term != null)
          return term;
      }
      while (false);
      term = termStart;
    }

    // Substitution of the declared type of an entity that owns a primitive attribute
    IStrategoTerm termMid = term;

    // Rule: the change substitutes DeclType(Name(entityName)) and the node above the location is
    // an attribute Att(Name(attributeName), PrimType(Name(primTypeName)), _). The type named
    // entityName is looked up, one of its attributes is chosen via get$Att$Of$Type and lifted782,
    // and the work is handed to object$Conveyor.
    ownerTypeChange: do
    {
      IStrategoTerm location = null;
      IStrategoTerm entityName = null;
      IStrategoTerm primTypeName = null;
      // These are TermReferences instead of plain locals because lifted783 receives them by
      // reference; each starts unbound, so the first bind below always stores the value.
      TermReference entityType = new TermReference();
      TermReference oppositeName = new TermReference();
      IStrategoTerm owner = null;
      TermReference attributeName = new TermReference();
      IStrategoTerm migrated = null;
      IStrategoTerm scopeValue = null;
      IStrategoTerm entityTypeName = null;
      IStrategoTerm ownerTypeName = null;
      IStrategoTerm started = null;

      // This rule tests the constructor itself instead of relying on cons.
      if (term.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor())
        break ownerTypeChange;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      if (change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
        break ownerTypeChange;
      IStrategoTerm declType = change.getSubterm(0);
      if (declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declType).getConstructor())
        break ownerTypeChange;
      IStrategoTerm declName = declType.getSubterm(0);
      if (declName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)declName).getConstructor())
        break ownerTypeChange;
      entityName = declName.getSubterm(0);
      if (f_553.value == null)
        break ownerTypeChange;
      term = f_553.value;
      scopeValue = f_553.value;
      // Here the location's direct parent must already be the Att, one lookup closer than in the
      // two rules above.
      term = get$Parent$Location_0_1.instance.invoke(context, term, location);
      if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
        break ownerTypeChange;
      IStrategoTerm nameTerm = term.getSubterm(0);
      if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
        break ownerTypeChange;
      if (attributeName.value == null)
        attributeName.value = nameTerm.getSubterm(0);
      else
      if (attributeName.value != nameTerm.getSubterm(0) && !attributeName.value.match(nameTerm.getSubterm(0)))
        break ownerTypeChange;
      IStrategoTerm typeTerm = term.getSubterm(1);
      if (typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)typeTerm).getConstructor())
        break ownerTypeChange;
      IStrategoTerm primName = typeTerm.getSubterm(0);
      if (primName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)primName).getConstructor())
        break ownerTypeChange;
      primTypeName = primName.getSubterm(0);
      term = scopeValue;
      // The get$Grand$Grand$Parent$Location result is the owner, later named via type$Name for the
      // report message and passed to object$Conveyor.
      term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, location);
      if (term == null)
        break ownerTypeChange;
      owner = term;
      term = scopeValue;
      // Looks up the type called entityName in the f_553 term; its result is bound into the shared
      // entityType reference.
      term = get$Type_0_1.instance.invoke(context, term, entityName);
      if (term == null)
        break ownerTypeChange;
      if (entityType.value == null)
        entityType.value = term;
      else
      if (entityType.value != term && !entityType.value.match(term))
        break ownerTypeChange;
      term = scopeValue;
      if (entityType.value == null)
        break ownerTypeChange;
      // Finds the attributes that get$Att$Of$Type returns for entityType and primTypeName in the
      // f_553 term.
      term = get$Att$Of$Type_0_2.instance.invoke(context, entityType.value, primTypeName, f_553.value);
      if (term == null)
        break ownerTypeChange;
      // getfirst yields the result of lifted782 on the first list element where it succeeds; that
      // result must be an Att, whose name is bound into oppositeName.
      term = getfirst_1_0.instance.invoke(context, term, lifted782.instance);
      if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
        break ownerTypeChange;
      IStrategoTerm oppositeTerm = term.getSubterm(0);
      if (oppositeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)oppositeTerm).getConstructor())
        break ownerTypeChange;
      if (oppositeName.value == null)
        oppositeName.value = oppositeTerm.getSubterm(0);
      else
      if (oppositeName.value != oppositeTerm.getSubterm(0) && !oppositeName.value.match(oppositeTerm.getSubterm(0)))
        break ownerTypeChange;
      if (entityType.value == null)
        break ownerTypeChange;
      // Both type names are computed before the message is built; a failing type$Name on either
      // term ends the rule.
      term = type$Name_0_0.instance.invoke(context, entityType.value);
      if (term == null)
        break ownerTypeChange;
      entityTypeName = term;
      term = type$Name_0_0.instance.invoke(context, owner);
      if (term == null)
        break ownerTypeChange;
      ownerTypeName = term;
      term = entityTypeName;
      if (attributeName.value == null)
        break ownerTypeChange;
      // Builds the message from const137, the owner's type name, const136 and the attribute name,
      // placed ahead of the list constant constCons17, then joins them with concat_strings in that
      // order.
      term = termFactory.makeListCons(editor_2.const137, termFactory.makeListCons(ownerTypeName, termFactory.makeListCons(editor_2.const136, termFactory.makeListCons(attributeName.value, ((IStrategoList)editor_2.constCons17)))));
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
        break ownerTypeChange;
      // Reporting starts on the entity type's name, not on the owner.
      term = report$Start_0_1.instance.invoke(context, entityTypeName, term);
      if (term == null)
        break ownerTypeChange;
      started = term;
      conveyed: do
      {
        if (e_553.value != null)
        { term = e_553.value;
          // lifted783 shares the entityType, oppositeName, attributeName and f_553 references, so
          // it reads the bindings made above.
          lifted783 l783 = new lifted783();
          l783.k_306 = entityType;
          l783.m_306 = oppositeName;
          l783.o_306 = attributeName;
          l783.f_553 = f_553;
          // object$Conveyor gets four strategies (lifted783, identity, flush$Update$Cache,
          // identity) and four terms (the e_553 value, the owner, the f_553 value and the
          // attribute name); its result is the migrated term.
          term = object$Conveyor_4_4.instance.invoke(context, term, l783, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, e_553.value, owner, f_553.value, attributeName.value);
          if (term != null)
          { migrated = term;
            break conveyed;
          }
        }
        // Failure path when e_553.value is null or object$Conveyor fails; the report_failure step
        // works on the stack frames, with the report$Start result bound for lifted789.
        term = started;
        TermReference failed = new TermReference();
        if (failed.value == null)
          failed.value = term;
        else
        if (failed.value != term && !failed.value.match(term))
          break ownerTypeChange;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break ownerTypeChange;
        lifted789 l789 = new lifted789();
        l789.b_307 = failed;
        term = report_failure_1_0.instance.invoke(context, term, l789);
        if (term == null)
          break ownerTypeChange;
      }
      while (false);
      term = started;
      // Unlike the first rule, report$End runs only after the conveyed block; if it fails, this
      // rule returns nothing and the next one is tried.
      if (migrated != null)
      { term = report$End_0_0.instance.invoke(context, migrated);
        if (term != null)
          return term;
      }
    }
    while (false);
    // termMid equals the original input here, because every rule above restores term before
    // leaving.
    term = termMid;

    // Substitution of the declared type of an entity whose attribute is left unchanged
    cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // cons is recomputed from the restored term and reused by all remaining rules.
    if (cons == editor_2._consTransformation_3)
    { IStrategoTerm location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      IStrategoTerm migrated = null;

      // Rule: same match as the rule above, except that the chosen attribute's name is not kept,
      // and it is reached whenever that rule produced nothing, for example when object$Conveyor
      // failed. It reports with const138 and returns e_553.value itself, passed through
      // report$End.
      unchangedAttribute: do
      {
        if (change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
          break unchangedAttribute;
        IStrategoTerm declType = change.getSubterm(0);
        if (declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declType).getConstructor())
          break unchangedAttribute;
        IStrategoTerm declName = declType.getSubterm(0);
        if (declName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)declName).getConstructor())
          break unchangedAttribute;
        IStrategoTerm entityName = declName.getSubterm(0);
        if (f_553.value == null)
          break unchangedAttribute;
        term = f_553.value;
        IStrategoTerm scopeValue = f_553.value;
        term = get$Parent$Location_0_1.instance.invoke(context, term, location);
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
        IStrategoTerm primTypeName = primName.getSubterm(0);
        term = scopeValue;
        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, location);
        if (term == null)
          break unchangedAttribute;
        IStrategoTerm owner = term;
        term = scopeValue;
        term = get$Type_0_1.instance.invoke(context, term, entityName);
        if (term == null)
          break unchangedAttribute;
        IStrategoTerm entityType = term;
        term = get$Att$Of$Type_0_2.instance.invoke(context, term, primTypeName, f_553.value);
        if (term == null)
          break unchangedAttribute;
        // The Att found here is checked for shape only; its name is not used by this rule.
        term = getfirst_1_0.instance.invoke(context, term, lifted790.instance);
        if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
          break unchangedAttribute;
        IStrategoTerm oppositeTerm = term.getSubterm(0);
        if (oppositeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)oppositeTerm).getConstructor())
          break unchangedAttribute;
        term = type$Name_0_0.instance.invoke(context, entityType);
        if (term == null)
          break unchangedAttribute;
        IStrategoTerm entityTypeName = term;
        term = type$Name_0_0.instance.invoke(context, owner);
        if (term == null)
          break unchangedAttribute;
        // Same message layout as in the rule above, but starting with const138, with the owner's
        // type name taken straight from the type$Name result.
        term = termFactory.makeListCons(editor_2.const138, termFactory.makeListCons(term, termFactory.makeListCons(editor_2.const136, termFactory.makeListCons(attributeName, ((IStrategoList)editor_2.constCons17)))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
          break unchangedAttribute;
        term = report$Start_0_1.instance.invoke(context, entityTypeName, term);
        if (term == null)
          break unchangedAttribute;
        IStrategoTerm started = term;
        // Without e_553.value there is nothing to return, so only the failure report is made; if
        // it succeeds, migrated stays null and the rule ends without a result.
        if (e_553.value == null)
        { term = started;
          TermReference failed = new TermReference();
          if (failed.value == null)
            failed.value = term;
          else
          if (failed.value != term && !failed.value.match(term))
            break unchangedAttribute;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break unchangedAttribute;
          lifted791 l791 = new lifted791();
          l791.n_305 = failed;
          term = report_failure_1_0.instance.invoke(context, term, l791);
          if (term == null)
            break unchangedAttribute;
        }
        else
        { term = e_553.value;
          // The e_553 term is taken unchanged as this rule's migrated result.
          migrated = e_553.value;
        }
        term = started;
        // A failing report$End leaves the rule without a result, so control passes to the removal
        // rule.
        if (migrated != null)
        { term = report$End_0_0.instance.invoke(context, migrated);
          if (term != null)
            return term;
        }
      }
      while (false);
      term = termMid;
    }

    // Removal of an attribute
    if (cons == editor_2._consTransformation_3)
    { IStrategoTerm location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      IStrategoTerm migrated = null;

      attributeRemoval: do
      {
        // Rule: the change is Removal() and the location itself, resolved with get$Location rather
        // than a parent lookup, must be an Att. Its name and the get$Grand$Parent$Location result
        // go to remove_attribute_migration, with failure handling as in the first rule.
        if (change.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_0 != ((IStrategoAppl)change).getConstructor() || f_553.value == null)
          break attributeRemoval;
        term = get$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
          break attributeRemoval;
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
          break attributeRemoval;
        IStrategoTerm attributeName = nameTerm.getSubterm(0);
        if (f_553.value == null)
          break attributeRemoval;
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null)
          break attributeRemoval;
        IStrategoTerm owner = term;
        // The owner is the report subject and is also the term bound for the failure report.
        term = report$Start_0_1.instance.invoke(context, owner, editor_2.const150);
        reported: do
        {
          if (term != null && e_553.value != null)
          { term = remove_attribute_migration_0_3.instance.invoke(context, e_553.value, attributeName, owner, f_553.value);
            if (term != null)
            { migrated = term;
              term = report$End_0_0.instance.invoke(context, term);
              if (term != null)
                break reported;
            }
          }
          term = owner;
          TermReference failed = new TermReference();
          if (failed.value == null)
            failed.value = term;
          else
          if (failed.value != term && !failed.value.match(term))
            break attributeRemoval;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break attributeRemoval;
          lifted792 l792 = new lifted792();
          l792.g_304 = failed;
          term = report_failure_1_0.instance.invoke(context, term, l792);
          if (term == null)
            break attributeRemoval;
        }
        while (false);
        // As in the first rule, a result stored before a failing report$End is still returned if
        // the failure report succeeds.
        term = owner;
        if (migrated != null)
        { term = migrated;
          return term;
        }
      }
      while (false);
      term = termMid;
    }

    // Renaming of an attribute
    if (cons == editor_2._consTransformation_3)
    { IStrategoTerm location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      IStrategoTerm migrated = null;

      // Rule: the change substitutes an attribute's name. The node above the location must be
      // Name(oldName), and the get$Grand$Parent$Location result an Att whose own Name holds the
      // same oldName, which ties the location to the attribute's name rather than to a type name.
      attributeRename: do
      {
        if (change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
          break attributeRename;
        IStrategoTerm newName = change.getSubterm(0);
        if (f_553.value == null)
          break attributeRename;
        term = get$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)term).getConstructor())
          break attributeRename;
        IStrategoTerm oldName = term.getSubterm(0);
        if (f_553.value == null)
          break attributeRename;
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
          break attributeRename;
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
          break attributeRename;
        // E.g. for Att(Name("age"), _, _) the location's parent must be Name("age"); a primitive
        // type name fails this check because its grand parent is PrimType, not Att.
        if (nameTerm.getSubterm(0) != oldName && !oldName.match(nameTerm.getSubterm(0)))
          break attributeRename;
        if (f_553.value == null)
          break attributeRename;
        // The owner passed to rename_attribute_migration comes from a lookup one step deeper than
        // in the removal rule, because here the location sits inside the Name node.
        term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null)
          break attributeRename;
        IStrategoTerm owner = term;
        // From here on the flow repeats the first rule: migrate, store, report$End, or a failure
        // report against the owner.
        term = report$Start_0_1.instance.invoke(context, owner, editor_2.const151);
        reported: do
        {
          if (term != null && e_553.value != null)
          { term = rename_attribute_migration_0_4.instance.invoke(context, e_553.value, oldName, newName, owner, f_553.value);
            if (term != null)
            { migrated = term;
              term = report$End_0_0.instance.invoke(context, term);
              if (term != null)
                break reported;
            }
          }
          term = owner;
          TermReference failed = new TermReference();
          if (failed.value == null)
            failed.value = term;
          else
          if (failed.value != term && !failed.value.match(term))
            break attributeRename;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break attributeRename;
          lifted793 l793 = new lifted793();
          l793.q_303 = failed;
          term = report_failure_1_0.instance.invoke(context, term, l793);
          if (term == null)
            break attributeRename;
        }
        while (false);
        term = owner;
        if (migrated != null)
        { term = migrated;
          return term;
        }
      }
      while (false);
      term = termMid;
    }

    // Move of an attribute
    if (cons == editor_2._consTransformation_3)
    { IStrategoTerm location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);

      // Rule: the change is Move(target) and the target must resolve to an Att in the f_553 term.
      // last$Index$Difference is applied to (location, target) and its result is the report
      // subject; the migration is identity_migration, and no failure report is made.
      attributeMove: do
      {
        if (change.getTermType() != IStrategoTerm.APPL || editor_2._consMove_1 != ((IStrategoAppl)change).getConstructor())
          break attributeMove;
        IStrategoTerm target = change.getSubterm(0);
        if (f_553.value == null)
          break attributeMove;
        term = get$Location_0_1.instance.invoke(context, f_553.value, target);
        if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
          break attributeMove;
        // The tuple order is location first, target second.
        term = termFactory.makeTuple(new IStrategoTerm[]{location, target});
        term = last$Index$Difference_0_0.instance.invoke(context, term);
        if (term == null)
          break attributeMove;
        IStrategoTerm difference = term;
        term = report$Start_0_1.instance.invoke(context, difference, editor_2.const152);
        if (term == null || e_553.value == null)
          break attributeMove;
        term = identity_migration_0_0.instance.invoke(context, e_553.value);
        if (term == null)
          break attributeMove;
        term = report$End_0_0.instance.invoke(context, term);
        if (term != null)
          return term;
      }
      while (false);
      term = termMid;
    }

    // Addition of a primitive attribute with a minimum cardinality
    if (cons == editor_2._consTransformation_3)
    { IStrategoTerm location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      IStrategoTerm migrated = null;

      // Rule: the change adds Att(Name(attributeName), PrimType(_), annotations), and get$Att$Ann
      // with const115 must find MinCard(minCard) among the annotations.
      // add$Default$Attributes$To$Type then gets the container, the cardinality as an int, the
      // name and the type.
      attributeAddition: do
      {
        if (change.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl)change).getConstructor())
          break attributeAddition;
        IStrategoTerm attribute = change.getSubterm(0);
        if (attribute.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)attribute).getConstructor())
          break attributeAddition;
        IStrategoTerm nameTerm = attribute.getSubterm(0);
        if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
          break attributeAddition;
        IStrategoTerm attributeName = nameTerm.getSubterm(0);
        IStrategoTerm attributeType = attribute.getSubterm(1);
        if (attributeType.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)attributeType).getConstructor())
          break attributeAddition;
        IStrategoTerm annotations = attribute.getSubterm(2);
        term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const115);
        if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consMinCard_1 != ((IStrategoAppl)term).getConstructor())
          break attributeAddition;
        IStrategoTerm minCard = term.getSubterm(0);
        if (f_553.value == null)
          break attributeAddition;
        // The get$Grand$Parent$Location result decides which node counts as the container.
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null)
          break attributeAddition;
        IStrategoTerm grandParent = term;
        IStrategoTerm container = null;
        // A list as grand parent means the attribute's parent is the owning type
        term = is_list_0_0.instance.invoke(context, grandParent);
        // is_list returns null when the grand parent is not a list, and then the grand parent
        // itself is the container.
        if (term == null)
        { term = grandParent;
          container = grandParent;
        }
        else
        { term = grandParent;
          if (f_553.value == null)
            break attributeAddition;
          term = get$Parent$Location_0_1.instance.invoke(context, f_553.value, location);
          if (term == null)
            break attributeAddition;
          container = term;
        }
        // The container is the report subject and the term bound for any failure report.
        term = report$Start_0_1.instance.invoke(context, container, editor_2.const153);
        reported: do
        {
          if (term != null && e_553.value != null)
          { IStrategoTerm model = e_553.value;
            // make_int turns the minCard subterm into an integer term; if it fails, the failure
            // report is made instead of the migration.
            term = make_int_0_0.instance.invoke(context, minCard);
            if (term != null)
            { term = add$Default$Attributes$To$Type_0_5.instance.invoke(context, model, container, term, attributeName, attributeType, f_553.value);
              if (term != null)
              { migrated = term;
                term = report$End_0_0.instance.invoke(context, term);
                if (term != null)
                  break reported;
              }
            }
          }
          term = container;
          TermReference failed = new TermReference();
          if (failed.value == null)
            failed.value = term;
          else
          if (failed.value != term && !failed.value.match(term))
            break attributeAddition;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
            break attributeAddition;
          lifted794 l794 = new lifted794();
          l794.j_302 = failed;
          term = report_failure_1_0.instance.invoke(context, term, l794);
          if (term == null)
            break attributeAddition;
        }
        while (false);
        term = container;
        if (migrated != null)
        { term = migrated;
          return term;
        }
      }
      while (false);
      term = termMid;
    }

    // No rule here produced a result, so the input goes on to the next fragment with the same two
    // reference objects, letting its rules read the same bindings.
    migrate_0_2_fragment_0 fragment = new migrate_0_2_fragment_0();
    fragment.newModel = f_553;
    fragment.oldModel = e_553;
    term = fragment.invoke(context, term);
    // A null result from the fragment is passed on as null, the failure signal used throughout
    // this method.
    if (term == null)
      return null;
    return term;
  }

}
