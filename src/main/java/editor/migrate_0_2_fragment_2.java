package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Third fragment of migrate_0_2: the migration rules for whole types (removal and renaming of a
 * type), tried in that order on a Transformation term; a rule that does not apply restores the
 * input. When neither applies the term goes on to migrate_0_2_fragment_1 with the same shared
 * references.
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

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm termStart = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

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
        term = get$Location_0_1.instance.invoke(context, f_553.value, location);
        if (term == null || term.getTermType() != IStrategoTerm.APPL
            || (editor_2._consType_3 != ((IStrategoAppl)term).getConstructor() && editor_2._consAbstractType_3 != ((IStrategoAppl)term).getConstructor()))
          break typeRemoval;
        IStrategoTerm type = term;
        term = type$Name_0_0.instance.invoke(context, type);
        if (term == null)
          break typeRemoval;
        IStrategoTerm typeName = term;
        term = report$Start_0_1.instance.invoke(context, type, editor_2.const139);
        reported: do
        {
          if (term != null && e_553.value != null)
          { term = remove_type_migration_0_1.instance.invoke(context, e_553.value, typeName);
            if (term != null)
            { migrated = term;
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
        if (migrated != null)
        { term = migrated;
          return term;
        }
      }
      while (false);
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
          lifted779 l779 = new lifted779();
          l779.message = failed;
          term = report_failure_1_0.instance.invoke(context, term, l779);
          if (term == null)
            break typeRename;
        }
        while (false);
        term = type;
        if (migrated != null)
        { term = migrated;
          return term;
        }
      }
      while (false);
      term = termStart;
    }

    // The attribute rules come next, with the same shared references. A null result from them is
    // passed back as a failure of the whole strategy.
    migrate_0_2_fragment_1 fragment = new migrate_0_2_fragment_1();
    fragment.f_553 = f_553;
    fragment.e_553 = e_553;
    term = fragment.invoke(context, term);
    if (term == null)
      return null;
    return term;
  }

}
