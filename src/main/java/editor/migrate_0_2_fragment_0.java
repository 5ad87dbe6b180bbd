/*
 * Migrates the model held in oldModel according to a transformation term or a TransformationList,
 * using newModel to resolve the locations a transformation names. invoke tries a fixed chain of
 * pattern cases on the input, each guarded by the input's constructor. When a case fails at any
 * step it restores the input and the next case runs. The first case that completes returns the
 * resulting model, and null is returned when none does. Every single-transformation case wraps its
 * work in report$Start and report$End. List cases handle the head with migrate_0_2 and
 * transform_0_1, then call migrate_0_2 on the tail with the updated pair of models.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * A Strategy whose invoke returns the migrated model, or null when no case applies, which the
 * Stratego runtime treats as failure. Both TermReference fields must be bound before invoke runs
 * for most cases to succeed.
 */
final class migrate_0_2_fragment_0 extends Strategy
{
  /**
   * Model in which the locations inside a transformation are resolved. The substitution cases
   * check value for null before each lookup and skip when it is unset, while the list cases pass
   * it on unchecked.
   */
  TermReference newModel;
  /**
   * The model being migrated. The single-transformation cases and the empty-list case need a
   * non-null value and fall through without one.
   */
  TermReference oldModel;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Used to build the tuples for geq_0_0 and is$Super_0_1, the report-text lists and the tail
    // TransformationList used for recursion.
    ITermFactory termFactory = context.getFactory();
    // Kept so each failed case can reset term before the next case is tried, because the cases
    // reuse term for every helper result.
    IStrategoTerm original = term;
    // Constructor of the input, or null for a non-application term. A null matches no consA guard,
    // so such input can only reach the later cases and otherwise the final null.
    IStrategoConstructor consA = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

    // Adding an attribute with minimum cardinality 0 keeps the data as it is
    if (consA == editor_2._consTransformation_3) {
      IStrategoTerm annotations = null;
      IStrategoTerm annotationsCopy = null;
      IStrategoTerm minCard = null;
      // Subterm 1 of a Transformation holds the change itself. Subterm 0, the location, is not
      // examined in the cardinality cases.
      IStrategoTerm addition = term.getSubterm(1);
      if (addition.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) addition).getConstructor()) {
        IStrategoTerm att = addition.getSubterm(0);
        if (att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) att).getConstructor()) {
          IStrategoTerm attName = att.getSubterm(0);
          if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()) {
            IStrategoTerm attType = att.getSubterm(1);
            if (attType.getTermType() == IStrategoTerm.APPL
                && editor_2._consDeclType_1 == ((IStrategoAppl) attType).getConstructor()) {
              // The third argument of Att holds the attribute annotations. They are searched with
              // get$Att$Ann_0_1, passing editor_2.const115 as its second argument.
              annotations = att.getSubterm(2);
              annotationsCopy = annotations;
              term = get$Att$Ann_0_1.instance.invoke(context, annotationsCopy, editor_2.const115);
              // Only a MinCard application is accepted here; a failed lookup or any other
              // constructor ends this case.
              if (term != null && term.getTermType() == IStrategoTerm.APPL
                  && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                IStrategoTerm cardinality = term.getSubterm(0);
                // The minimum must be an INT equal to zero. For example, MinCard(0) continues,
                // while MinCard(1) drops through to the required-attribute case below.
                if (cardinality.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) cardinality).intValue()) {
                  minCard = term;
                  // The report is started on the MinCard term with editor_2.const154. Its result
                  // is discarded once the old model is known to be present.
                  term = report$Start_0_1.instance.invoke(context, minCard, editor_2.const154);
                  if (term != null && oldModel.value != null) {
                    // The old model goes through identity_migration_0_0, and whatever report$End
                    // returns for that result is returned.
                    term = identity_migration_0_0.instance.invoke(context, oldModel.value);
                    if (term != null) {
                      term = report$End_0_0.instance.invoke(context, term);
                      if (term != null) {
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
      // Reached on any mismatch or failed call above, so the next case sees the untouched
      // Transformation.
      term = original;
    }
    // Adding a required attribute cannot be migrated
    if (consA == editor_2._consTransformation_3) {
      IStrategoTerm annotations = null;
      IStrategoTerm minCardValue = null;
      IStrategoTerm transformation = null;
      IStrategoTerm reportTerm = null;
      IStrategoTerm annotationsCopy = null;
      IStrategoTerm startTerm = null;
      IStrategoTerm model = null;
      IStrategoTerm addition = term.getSubterm(1);
      if (addition.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) addition).getConstructor()) {
        IStrategoTerm att = addition.getSubterm(0);
        if (att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) att).getConstructor()) {
          IStrategoTerm attName = att.getSubterm(0);
          if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()) {
            IStrategoTerm attType = att.getSubterm(1);
            if (attType.getTermType() == IStrategoTerm.APPL
                && editor_2._consDeclType_1 == ((IStrategoAppl) attType).getConstructor()) {
              annotations = att.getSubterm(2);
              // transformation and reportTerm both keep the whole Transformation, because term is
              // overwritten by the annotation lookup that follows.
              transformation = term;
              reportTerm = term;
              annotationsCopy = annotations;
              term = get$Att$Ann_0_1.instance.invoke(context, annotationsCopy, editor_2.const115);
              if (term != null && term.getTermType() == IStrategoTerm.APPL
                  && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                minCardValue = term.getSubterm(0);
                // Builds the pair (minimum, editor_2.const2) for geq_0_0, which succeeds when the
                // first integer is at least the second. For example, a minimum of 3 passes
                // whenever const2 is 3 or less, and the case stops otherwise.
                term = termFactory.makeTuple(new IStrategoTerm[] {minCardValue, editor_2.const2});
                term = geq_0_0.instance.invoke(context, term);
                if (term != null) {
                  startTerm = reportTerm;
                  // Unlike the zero-cardinality case, the report here is started on the whole
                  // Transformation term with editor_2.const154.
                  term = report$Start_0_1.instance.invoke(context, startTerm, editor_2.const154);
                  if (term != null && oldModel.value != null) {
                    model = oldModel.value;
                    // impossible_migration_0_1 receives the old model and editor_2.const155. Its
                    // result only feeds report$End and must be non-null for the case to go on.
                    term = impossible_migration_0_1.instance.invoke(context, model, editor_2.const155);
                    if (term != null) {
                      term = report$End_0_0.instance.invoke(context, term);
                      if (term != null) {
                        // After report$End succeeds, the returned value is oldModel.value itself,
                        // not anything produced by impossible_migration_0_1 or report$End.
                        term = transformation;
                        if (oldModel.value != null) {
                          term = oldModel.value;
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
      term = original;
    }
    // An empty TransformationList returns the old model directly, with no report. With a null old
    // model this rule does not apply and the input falls through.
    if (consA == editor_2._consTransformationList_1) {
      IStrategoTerm transformations = term.getSubterm(0);
      if (transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList) transformations).isEmpty() && oldModel.value != null) {
        term = oldModel.value;
        return term;
      }
      term = original;
    }
    // Migrate with the first transformation, then with the rest against the transformed model
    if (consA == editor_2._consTransformationList_1) {
      IStrategoTerm tail = null;
      IStrategoTerm migrated = null;
      IStrategoTerm head = null;
      IStrategoTerm transformed = null;
      IStrategoTerm transformations = term.getSubterm(0);
      // The labelled block lets a failed errf_0_1 call leave the case at once. A non-empty list is
      // split into head and tail first.
      listCase: {
        if (transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList) transformations).isEmpty()) {
          head = ((IStrategoList) transformations).head();
          tail = ((IStrategoList) transformations).tail();
          term = head;
          IStrategoTerm savedTerm1 = term;
          // Migrates the head through migrate_0_2, passing the current old and new model values as
          // its two term arguments.
          term = migrate_0_2.instance.invoke(context, term, oldModel.value, newModel.value);
          // On failure, errf_0_1 is invoked on the head with editor_2.const156. If it returns a
          // term, that term is taken as the migrated model and processing continues; if it fails,
          // the case ends.
          if (term == null) {
            term = savedTerm1;
            IStrategoTerm failedTerm = null;
            failedTerm = term;
            term = errf_0_1.instance.invoke(context, failedTerm, editor_2.const156);
            if (term == null) {
              break listCase;
            }
          }
          migrated = term;
          term = head;
          IStrategoTerm savedTerm2 = term;
          // The head is also applied to the new model through transform_0_1, so the tail is
          // handled against the model as it looks after this transformation.
          term = transform_0_1.instance.invoke(context, term, newModel.value);
          if (term == null) {
            term = savedTerm2;
            IStrategoTerm failedTerm = null;
            failedTerm = term;
            // Same failure handling as for the migration step, but with editor_2.const157.
            term = errf_0_1.instance.invoke(context, failedTerm, editor_2.const157);
            if (term == null) {
              break listCase;
            }
          }
          transformed = term;
          // Rebuilds TransformationList(tail) and calls migrate_0_2 with migrated and transformed
          // as the model arguments. For example, for [t1, t2], t1 yields m1 from the old model and
          // n1 from the new one, then [t2] is migrated with m1 and n1.
          term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[] {tail});
          term = migrate_0_2.instance.invoke(context, term, migrated, transformed);
          // A failed recursive call makes the whole list case fail, and the input is restored.
          if (term != null) {
            return term;
          }
        }
      }
      term = original;
    }
    // Matches Transformation(APath(RootPath), Identity), an identity change at the root path,
    // which needs a non-null old model.
    if (consA == editor_2._consTransformation_3) {
      IStrategoTerm migrated = null;
      IStrategoTerm path = term.getSubterm(0);
      if (path.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) path).getConstructor()) {
        IStrategoTerm rootPath = path.getSubterm(0);
        if (rootPath.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl) rootPath).getConstructor()) {
          IStrategoTerm identity = term.getSubterm(1);
          if (identity.getTermType() == IStrategoTerm.APPL
              && editor_2._consIdentity_0 == ((IStrategoAppl) identity).getConstructor()
              && oldModel.value != null) {
            term = identity_migration_0_0.instance.invoke(context, oldModel.value);
            if (term != null) {
              migrated = term;
              // Here the report is started on the migrated model with editor_2.const158. The
              // result of report$Start is what report$End receives, and report$End's result is
              // returned.
              term = report$Start_0_1.instance.invoke(context, migrated, editor_2.const158);
              if (term != null) {
                term = report$End_0_0.instance.invoke(context, term);
                if (term != null) {
                  return term;
                }
              }
            }
          }
        }
      }
      term = original;
    }
    // Substituting the primitive type of an attribute
    if (consA == editor_2._consTransformation_3) {
      IStrategoTerm location = null;
      IStrategoTerm attName = null;
      IStrategoTerm typeName = null;
      IStrategoTerm substitution = null;
      IStrategoTerm entityLocation = null;
      IStrategoTerm migrated = null;
      IStrategoTerm entityTerm = null;
      // Subterm 0 is the location inside the new model that the substitution targets. It is
      // resolved through the parent lookups below.
      location = term.getSubterm(0);
      IStrategoTerm substitutionTerm = term.getSubterm(1);
      attributeTypeCase: {
        if (substitutionTerm.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) substitutionTerm).getConstructor()) {
          substitution = substitutionTerm.getSubterm(0);
          if (newModel.value != null) {
            // The direct parent of the location must be a Name. Its string is taken as the type
            // name being replaced.
            term = get$Parent$Location_0_1.instance.invoke(context, newModel.value, location);
            if (term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
              typeName = term.getSubterm(0);
              if (newModel.value != null) {
                // Three levels up must be an Att whose second argument is a PrimType. An attribute
                // with a DeclType there is left to the super-type case.
                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, newModel.value, location);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                  IStrategoTerm attNameTerm = term.getSubterm(0);
                  if (attNameTerm.getTermType() == IStrategoTerm.APPL
                      && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
                    attName = attNameTerm.getSubterm(0);
                    IStrategoTerm primType = term.getSubterm(1);
                    if (primType.getTermType() == IStrategoTerm.APPL
                        && editor_2._consPrimType_1 == ((IStrategoAppl) primType).getConstructor()) {
                      IStrategoTerm primTypeName = primType.getSubterm(0);
                      // The attribute's primitive type name must equal the parent's name, compared
                      // by reference first and by match otherwise. For example, Name of the same
                      // string passes, and a different string ends the case.
                      if (primTypeName.getTermType() == IStrategoTerm.APPL
                          && editor_2._consName_1 == ((IStrategoAppl) primTypeName).getConstructor()
                          && (primTypeName.getSubterm(0) == typeName
                          || typeName.match(primTypeName.getSubterm(0))) && newModel.value != null) {
                        // The lookup five levels up gives the enclosing element. Its location is
                        // both the report subject and an argument to the migration.
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                            newModel.value, location);
                        if (term != null) {
                          entityLocation = term;
                          entityTerm = term;
                          IStrategoTerm savedTerm3 = term;
                          IStrategoTerm startTerm = null;
                          startTerm = term;
                          // The report is started on the enclosing element with editor_2.const132.
                          term = report$Start_0_1.instance.invoke(context, startTerm, editor_2.const132);
                          // The block is left early only with a migrated model. Every other path
                          // runs the failure reporting that follows.
                          migrationDone: {
                            if (term != null && oldModel.value != null) {
                              // attribute_type_change_migration_0_5 receives, in order, the old
                              // model, attribute name, old type name, substitution, enclosing
                              // location and new model.
                              term = attribute_type_change_migration_0_5.instance.invoke(context,
                                  oldModel.value, attName, typeName, substitution, entityLocation,
                                  newModel.value);
                              if (term != null) {
                                migrated = term;
                                term = report$End_0_0.instance.invoke(context, term);
                                if (term != null) {
                                  break migrationDone;
                                }
                              }
                            }
                            // On failure, term is reset to the enclosing location and bound into a
                            // new TermReference. lifted795 receives that reference through o_299
                            // for report_failure_1_0.
                            term = savedTerm3;
                            TermReference failedTerm = new TermReference();
                            if (failedTerm.value == null) {
                              failedTerm.value = term;
                            } else if (failedTerm.value != term && !failedTerm.value.match(term)) {
                              break attributeTypeCase;
                            }
                            // report_failure_1_0 is invoked on the stack frame names returned by
                            // this primitive, and a null result leaves the case.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term == null) {
                              break attributeTypeCase;
                            }
                            lifted795 failureReport = new lifted795();
                            failureReport.o_299 = failedTerm;
                            // Whether report_failure_1_0 fails or returns, migrated stays null on
                            // this path, so the case falls through and the input is restored.
                            term = report_failure_1_0.instance.invoke(context, term, failureReport);
                            if (term == null) {
                              break attributeTypeCase;
                            }
                          }
                          // The value returned is the migration result itself, not the term
                          // report$End produced for it.
                          term = entityTerm;
                          if (migrated != null) {
                            term = migrated;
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
      term = original;
    }
    // Substituting the declared type of an attribute by a super type keeps the data as it is
    if (consA == editor_2._consTransformation_3) {
      IStrategoTerm location = null;
      IStrategoTerm substitution = null;
      IStrategoTerm typeName = null;
      IStrategoTerm superCheck = null;
      location = term.getSubterm(0);
      IStrategoTerm substitutionTerm = term.getSubterm(1);
      if (substitutionTerm.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) substitutionTerm).getConstructor()) {
        substitution = substitutionTerm.getSubterm(0);
        if (newModel.value != null) {
          term = get$Parent$Location_0_1.instance.invoke(context, newModel.value, location);
          if (term != null && term.getTermType() == IStrategoTerm.APPL
              && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
            typeName = term.getSubterm(0);
            if (newModel.value != null) {
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, newModel.value, location);
              if (term != null && term.getTermType() == IStrategoTerm.APPL
                  && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                IStrategoTerm attNameTerm = term.getSubterm(0);
                if (attNameTerm.getTermType() == IStrategoTerm.APPL
                    && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
                  IStrategoTerm declType = term.getSubterm(1);
                  if (declType.getTermType() == IStrategoTerm.APPL
                      && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
                    IStrategoTerm declTypeName = declType.getSubterm(0);
                    if (declTypeName.getTermType() == IStrategoTerm.APPL
                        && editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor()
                        && (declTypeName.getSubterm(0) == typeName || typeName.match(declTypeName.getSubterm(0)))
                        && newModel.value != null) {
                      // This lookup five levels up must succeed, but its result is overwritten at
                      // once by the tuple for is$Super_0_1.
                      term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                          newModel.value, location);
                      if (term != null) {
                        // is$Super_0_1 is applied to the pair (substitution, old type name) with
                        // the new model as argument. Only when it succeeds is the old model kept
                        // as it is.
                        term = termFactory.makeTuple(new IStrategoTerm[] {substitution, typeName});
                        term = is$Super_0_1.instance.invoke(context, term, newModel.value);
                        if (term != null) {
                          superCheck = term;
                          // The report is started on the result of is$Super_0_1 with
                          // editor_2.const134. The old model then goes through
                          // identity_migration_0_0 and report$End.
                          term = report$Start_0_1.instance.invoke(context, superCheck, editor_2.const134);
                          if (term != null && oldModel.value != null) {
                            term = identity_migration_0_0.instance.invoke(context, oldModel.value);
                            if (term != null) {
                              term = report$End_0_0.instance.invoke(context, term);
                              if (term != null) {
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
      term = original;
    }
    // Saves the input so term can be reset after the conveyor case, whichever path leaves that
    // block.
    IStrategoTerm startTerm = term;
    IStrategoTerm location = null;
    IStrategoTerm newTypeName = null;
    IStrategoTerm primTypeName = null;
    // These three are TermReferences because the lifted797 strategy built below reads them. Each
    // starts unbound here, so its first binding inside the case takes the found value.
    TermReference newType = new TermReference();
    TermReference matchingAttName = new TermReference();
    IStrategoTerm entityLocation = null;
    TermReference attName = new TermReference();
    IStrategoTerm migrated = null;
    IStrategoTerm model = null;
    IStrategoTerm modelCopy = null;
    IStrategoTerm modelCopy2 = null;
    IStrategoTerm newTypeLabel = null;
    IStrategoTerm entityTypeName = null;
    IStrategoTerm newTypeLabelCopy = null;
    IStrategoTerm started = null;
    // Substituting a primitive attribute type by a declared type that has a matching attribute
    conveyorCase: {
      // Matches Transformation(location, Substitution(DeclType(Name(n)))), where n is the name of
      // the new declared type. It is checked directly rather than through consA.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
        location = term.getSubterm(0);
        IStrategoTerm substitutionTerm = term.getSubterm(1);
        if (substitutionTerm.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) substitutionTerm).getConstructor()) {
          IStrategoTerm declType = substitutionTerm.getSubterm(0);
          if (declType.getTermType() == IStrategoTerm.APPL
              && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
            IStrategoTerm declTypeName = declType.getSubterm(0);
            if (declTypeName.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor()) {
              newTypeName = declTypeName.getSubterm(0);
              if (newModel.value != null) {
                term = newModel.value;
                model = newModel.value;
                // Here the direct parent of the location must itself be the Att, whose second
                // argument must be a PrimType. In the earlier substitution cases that parent is a
                // Name.
                term = get$Parent$Location_0_1.instance.invoke(context, term, location);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                  IStrategoTerm attNameTerm = term.getSubterm(0);
                  if (attNameTerm.getTermType() == IStrategoTerm.APPL
                      && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
                    if (attName.value == null) {
                      attName.value = attNameTerm.getSubterm(0);
                    } else if (attName.value != attNameTerm.getSubterm(0)
                        && !attName.value.match(attNameTerm.getSubterm(0))) {
                      break conveyorCase;
                    }
                    IStrategoTerm primType = term.getSubterm(1);
                    if (primType.getTermType() == IStrategoTerm.APPL
                        && editor_2._consPrimType_1 == ((IStrategoAppl) primType).getConstructor()) {
                      IStrategoTerm primTypeNameTerm = primType.getSubterm(0);
                      if (primTypeNameTerm.getTermType() == IStrategoTerm.APPL
                          && editor_2._consName_1 == ((IStrategoAppl) primTypeNameTerm).getConstructor()) {
                        primTypeName = primTypeNameTerm.getSubterm(0);
                        term = model;
                        modelCopy = model;
                        // The element three levels up from the location is kept as the enclosing
                        // location. It is passed to type$Name_0_0 and to the conveyor.
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, location);
                        if (term != null) {
                          entityLocation = term;
                          term = modelCopy;
                          modelCopy2 = modelCopy;
                          // The declared type named n is looked up in the new model and bound to
                          // newType.
                          term = get$Type_0_1.instance.invoke(context, term, newTypeName);
                          if (term != null) {
                            if (newType.value == null) {
                              newType.value = term;
                            } else if (newType.value != term && !newType.value.match(term)) {
                              break conveyorCase;
                            }
                            term = modelCopy2;
                            if (newType.value != null) {
                              // get$Att$Of$Type_0_2 is called with newType, the old primitive type
                              // name and the new model. getfirst_1_0 then yields lifted796's
                              // result on the first element where it succeeds, which must be an
                              // Att with a Name.
                              term = get$Att$Of$Type_0_2.instance.invoke(context, newType.value, primTypeName, newModel.value);
                              if (term != null) {
                                term = getfirst_1_0.instance.invoke(context, term, lifted796.instance);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                  IStrategoTerm foundAttName = term.getSubterm(0);
                                  if (foundAttName.getTermType() == IStrategoTerm.APPL
                                      && editor_2._consName_1 == ((IStrategoAppl) foundAttName).getConstructor()) {
                                    if (matchingAttName.value == null) {
                                      // The name of the attribute found in the new type is bound
                                      // for lifted797 to read.
                                      matchingAttName.value = foundAttName.getSubterm(0);
                                    } else if (matchingAttName.value != foundAttName.getSubterm(0)
                                        && !matchingAttName.value.match(foundAttName.getSubterm(0))) {
                                      break conveyorCase;
                                    }
                                    if (newType.value != null) {
                                      // type$Name_0_0 gives the new type's label, which is the
                                      // report subject. It then gives the enclosing element's type
                                      // name, which goes into the report text.
                                      term = type$Name_0_0.instance.invoke(context, newType.value);
                                      if (term != null) {
                                        newTypeLabel = term;
                                        newTypeLabelCopy = term;
                                        term = type$Name_0_0.instance.invoke(context, entityLocation);
                                        if (term != null) {
                                          entityTypeName = term;
                                          term = newTypeLabelCopy;
                                          if (attName.value != null) {
                                            // The report text concatenates, via
                                            // concat_strings_0_0, editor_2.const137, the enclosing
                                            // type name, editor_2.const136, the attribute name and
                                            // the strings in editor_2.constCons17.
                                            term = termFactory.makeListCons(editor_2.const137,
                                                termFactory.makeListCons(entityTypeName,
                                                termFactory.makeListCons(editor_2.const136,
                                                termFactory.makeListCons(attName.value,
                                                (IStrategoList) editor_2.constCons17))));
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                              term = report$Start_0_1.instance.invoke(context, newTypeLabel, term);
                                              if (term != null) {
                                                started = term;
                                                IStrategoTerm savedTerm4 = term;
                                                conveyed: {
                                                  if (oldModel.value != null) {
                                                    term = oldModel.value;
                                                    // lifted797 gets the references themselves, so it
                                                    // sees newType, matchingAttName, attName and
                                                    // newModel as they are bound at this point.
                                                    lifted797 conveyorStrategy = new lifted797();
                                                    conveyorStrategy.x_287 = newType;
                                                    conveyorStrategy.y_287 = matchingAttName;
                                                    conveyorStrategy.a_288 = attName;
                                                    conveyorStrategy.f_553 = newModel;
                                                    // object$Conveyor_4_4 runs on the old model. Its
                                                    // strategy arguments are lifted797, _Id,
                                                    // flush$Update$Cache_0_0 and _Id, and its term
                                                    // arguments are the old model, enclosing location,
                                                    // new model and attribute name.
                                                    term = object$Conveyor_4_4.instance.invoke(context, term,
                                                        conveyorStrategy, _Id.instance,
                                                        flush$Update$Cache_0_0.instance, _Id.instance,
                                                        oldModel.value, entityLocation, newModel.value, attName.value);
                                                    if (term != null) {
                                                      migrated = term;
                                                      break conveyed;
                                                    }
                                                  }
                                                  // A failed conveyor run is reported through
                                                  // report_failure_1_0, with lifted803 holding the
                                                  // report$Start result. migrated stays null, so this
                                                  // case returns nothing.
                                                  term = savedTerm4;
                                                  TermReference failedTerm = new TermReference();
                                                  if (failedTerm.value == null) {
                                                    failedTerm.value = term;
                                                  } else if (failedTerm.value != term && !failedTerm.value.match(term)) {
                                                    break conveyorCase;
                                                  }
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                      term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if (term == null) {
                                                    break conveyorCase;
                                                  }
                                                  lifted803 failureReport = new lifted803();
                                                  failureReport.w_297 = failedTerm;
                                                  term = report_failure_1_0.instance.invoke(context, term, failureReport);
                                                  if (term == null) {
                                                    break conveyorCase;
                                                  }
                                                }
                                                // Only a conveyor result reaches report$End, and
                                                // what report$End returns is the result of the case.
                                                term = started;
                                                if (migrated != null) {
                                                  term = report$End_0_0.instance.invoke(context, migrated);
                                                  if (term != null) {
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
    // Restores the input after the conveyor case. consB is taken from it for the remaining cases.
    term = startTerm;
    IStrategoTerm secondOriginal = term;
    IStrategoConstructor consB = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Reached only if the conveyor case did not return. It matches the same shape and needs the
    // same matching attribute in the new type, but keeps the old model unchanged instead of
    // conveying it.
    if (consB == editor_2._consTransformation_3) {
      IStrategoTerm substLocation = null;
      IStrategoTerm substTypeName = null;
      IStrategoTerm substPrimTypeName = null;
      IStrategoTerm substType = null;
      IStrategoTerm substEntityLocation = null;
      IStrategoTerm substAttName = null;
      IStrategoTerm substMigrated = null;
      IStrategoTerm substModel = null;
      IStrategoTerm substModelCopy = null;
      IStrategoTerm substTypeLabel = null;
      IStrategoTerm substStarted = null;
      substLocation = term.getSubterm(0);
      IStrategoTerm substitutionTerm = term.getSubterm(1);
      substitutionCase: {
        if (substitutionTerm.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) substitutionTerm).getConstructor()) {
          IStrategoTerm declType = substitutionTerm.getSubterm(0);
          if (declType.getTermType() == IStrategoTerm.APPL
              && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
            IStrategoTerm declTypeName = declType.getSubterm(0);
            if (declTypeName.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor()) {
              substTypeName = declTypeName.getSubterm(0);
              if (newModel.value != null) {
                term = newModel.value;
                substModel = newModel.value;
                term = get$Parent$Location_0_1.instance.invoke(context, term, substLocation);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                  IStrategoTerm attNameTerm = term.getSubterm(0);
                  if (attNameTerm.getTermType() == IStrategoTerm.APPL
                      && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
                    substAttName = attNameTerm.getSubterm(0);
                    IStrategoTerm primType = term.getSubterm(1);
                    if (primType.getTermType() == IStrategoTerm.APPL
                        && editor_2._consPrimType_1 == ((IStrategoAppl) primType).getConstructor()) {
                      IStrategoTerm primTypeNameTerm = primType.getSubterm(0);
                      if (primTypeNameTerm.getTermType() == IStrategoTerm.APPL
                          && editor_2._consName_1 == ((IStrategoAppl) primTypeNameTerm).getConstructor()) {
                        substPrimTypeName = primTypeNameTerm.getSubterm(0);
                        term = substModel;
                        substModelCopy = substModel;
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, substLocation);
                        if (term != null) {
                          substEntityLocation = term;
                          term = substModelCopy;
                          term = get$Type_0_1.instance.invoke(context, term, substTypeName);
                          if (term != null) {
                            substType = term;
                            term = get$Att$Of$Type_0_2.instance.invoke(context, term, substPrimTypeName,
                                newModel.value);
                            if (term != null) {
                              // lifted804 selects the element here. The found attribute's name is
                              // only checked for shape and is not kept.
                              term = getfirst_1_0.instance.invoke(context, term, lifted804.instance);
                              if (term != null && term.getTermType() == IStrategoTerm.APPL
                                  && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                IStrategoTerm foundAttName = term.getSubterm(0);
                                if (foundAttName.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consName_1 == ((IStrategoAppl) foundAttName).getConstructor()) {
                                  term = type$Name_0_0.instance.invoke(context, substType);
                                  if (term != null) {
                                    substTypeLabel = term;
                                    term = type$Name_0_0.instance.invoke(context, substEntityLocation);
                                    if (term != null) {
                                      // The report text is built like the conveyor case's, but it
                                      // starts with editor_2.const138 instead of const137.
                                      term = termFactory.makeListCons(editor_2.const138,
                                          termFactory.makeListCons(term,
                                          termFactory.makeListCons(editor_2.const136,
                                          termFactory.makeListCons(substAttName,
                                          (IStrategoList) editor_2.constCons17))));
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if (term != null) {
                                        term = report$Start_0_1.instance.invoke(context, substTypeLabel, term);
                                        if (term != null) {
                                          substStarted = term;
                                          IStrategoTerm savedTerm5 = term;
                                          // With no old model, the failure is reported through
                                          // lifted805 and substMigrated stays null. Otherwise the
                                          // old model is taken as the migrated result.
                                          if (oldModel.value == null) {
                                            term = savedTerm5;
                                            TermReference failedTerm = new TermReference();
                                            if (failedTerm.value == null) {
                                              failedTerm.value = term;
                                            } else if (failedTerm.value != term && !failedTerm.value.match(term)) {
                                              break substitutionCase;
                                            }
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (term == null) {
                                              break substitutionCase;
                                            }
                                            lifted805 failureReport = new lifted805();
                                            failureReport.z_286 = failedTerm;
                                            term = report_failure_1_0.instance.invoke(context, term, failureReport);
                                            if (term == null) {
                                              break substitutionCase;
                                            }
                                          } else {
                                            term = oldModel.value;
                                            substMigrated = oldModel.value;
                                          }
                                          term = substStarted;
                                          if (substMigrated != null) {
                                            // Returns what report$End gives for the unchanged old
                                            // model.
                                            term = report$End_0_0.instance.invoke(context, substMigrated);
                                            if (term != null) {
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
                  }
                }
              }
            }
          }
        }
      }
      term = secondOriginal;
    }
    // The empty-list, non-empty-list and root identity rules are checked again here, keyed on
    // consB, with the same steps as above.
    if (consB == editor_2._consTransformationList_1) {
      IStrategoTerm transformations = term.getSubterm(0);
      if (transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList) transformations).isEmpty() && oldModel.value != null) {
        term = oldModel.value;
        return term;
      }
      term = secondOriginal;
    }
    if (consB == editor_2._consTransformationList_1) {
      IStrategoTerm tail = null;
      IStrategoTerm listMigrated = null;
      IStrategoTerm head = null;
      IStrategoTerm transformed = null;
      IStrategoTerm transformations = term.getSubterm(0);
      secondListCase: {
        if (transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList) transformations).isEmpty()) {
          head = ((IStrategoList) transformations).head();
          tail = ((IStrategoList) transformations).tail();
          term = head;
          IStrategoTerm savedTerm6 = term;
          // As before, the head is migrated against the current models, and a failure goes to
          // errf_0_1 with editor_2.const156.
          term = migrate_0_2.instance.invoke(context, term, oldModel.value, newModel.value);
          if (term == null) {
            term = savedTerm6;
            IStrategoTerm failedTerm = null;
            failedTerm = term;
            term = errf_0_1.instance.invoke(context, failedTerm, editor_2.const156);
            if (term == null) {
              break secondListCase;
            }
          }
          listMigrated = term;
          term = head;
          IStrategoTerm savedTerm7 = term;
          term = transform_0_1.instance.invoke(context, term, newModel.value);
          if (term == null) {
            term = savedTerm7;
            IStrategoTerm failedTerm = null;
            failedTerm = term;
            term = errf_0_1.instance.invoke(context, failedTerm, editor_2.const157);
            if (term == null) {
              break secondListCase;
            }
          }
          transformed = term;
          // Recurses on TransformationList(tail) with the migrated and transformed models, as in
          // the earlier list case.
          term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[] {tail});
          term = migrate_0_2.instance.invoke(context, term, listMigrated, transformed);
          if (term != null) {
            return term;
          }
        }
      }
      term = secondOriginal;
    }
    if (consB == editor_2._consTransformation_3) {
      IStrategoTerm identityMigrated = null;
      IStrategoTerm path = term.getSubterm(0);
      if (path.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) path).getConstructor()) {
        IStrategoTerm rootPath = path.getSubterm(0);
        if (rootPath.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl) rootPath).getConstructor()) {
          IStrategoTerm identity = term.getSubterm(1);
          if (identity.getTermType() == IStrategoTerm.APPL
              && editor_2._consIdentity_0 == ((IStrategoAppl) identity).getConstructor()
              && oldModel.value != null) {
            // Root identity again: the old model goes through identity_migration_0_0, then
            // report$Start with editor_2.const158, then report$End.
            term = identity_migration_0_0.instance.invoke(context, oldModel.value);
            if (term != null) {
              identityMigrated = term;
              term = report$Start_0_1.instance.invoke(context, identityMigrated, editor_2.const158);
              if (term != null) {
                term = report$End_0_0.instance.invoke(context, term);
                if (term != null) {
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // No case completed, so null signals failure of this strategy to the caller.
    return null;
  }

}
