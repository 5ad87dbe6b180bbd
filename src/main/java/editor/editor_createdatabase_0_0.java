package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.separate_by_0_1;

/**
 * Takes a 5-element tuple and (re)creates the application's database from its data model: the
 * old application tables are dropped, the store is prepared, the tables of the model's schema are
 * created, and the model is stored as the current data model version. Returns a pair: the name of
 * the stored version's text file and the schema text written there. Fails, after reporting, when
 * any step fails, for example when the database refuses the connection.
 */
public class editor_createdatabase_0_0 extends Strategy 
{ 
  /**
   * One shared instance serves every call; invoke keeps all its state in locals, so calls do not
   * affect each other.
   */
  public static editor_createdatabase_0_0 instance = new editor_createdatabase_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("editor_createdatabase_0_0");
    IStrategoTerm path = null;
    IStrategoTerm projectPath = null;
    IStrategoTerm input = null;
    IStrategoTerm filename = null;
    IStrategoTerm schema = null;
    // Only a tuple of exactly five subterms is handled; subterms 0 to 2 are not read.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      path = term.getSubterm(3);
      projectPath = term.getSubterm(4);
      // The input tuple is kept because each step overwrites term, and the failure report must
      // name the input.
      input = term;
      done:
      {
        failed:
        {
          IStrategoTerm properties = null;
          IStrategoTerm model = null;
          IStrategoTerm statements = null;
          IStrategoTerm database = null;
          term = webdsl_load_properties_0_0.instance.invoke(context, term);
          if (term == null)
            break failed;
          properties = term;
          // The pair puts the project path (subterm 4) before the file path (subterm 3).
          term = termFactory.makeTuple(new IStrategoTerm[]{projectPath, path});
          term = get_source_dir_0_0.instance.invoke(context, term);
          if (term == null)
            break failed;
          term = get_app_0_1.instance.invoke(context, properties, term);
          if (term == null)
            break failed;
          model = term;
          // The connection: JDBC with the driver const358, the URL built from the server and
          // database name, and the user and password of the settings. Each lookup reports and
          // fails when its setting is missing.
          IStrategoTerm url = webdsl_database_url_0_0.instance.invoke(context, properties);
          if (url == null)
            break failed;
          IStrategoTerm user = webdsl_dbuser_0_0.instance.invoke(context, properties);
          if (user == null)
            break failed;
          IStrategoTerm password = webdsl_dbpass_0_0.instance.invoke(context, properties);
          if (password == null)
            break failed;
          term = termFactory.makeAppl(editor_2._consJDBCDatabase_5, new IStrategoTerm[]{editor_2.const358, url, user, password, editor_2.const2});
          // A fresh database term: no pending updates and no fixed ids.
          database = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{term, editor_2.constNil0, editor_2.constNone0});
          // The schema statements are derived before any table is dropped, so a model that yields
          // no schema fails with the database untouched.
          term = m32schema_string_0_0.instance.invoke(context, model);
          if (term == null)
            break failed;
          statements = term;
          // The old application tables go first; the store's own tables are kept.
          term = debug_1_0.instance.invoke(context, editor_2.const4, lifted1126.instance);
          if (term == null)
            break failed;
          term = delete$Restorable$Tables_0_0.instance.invoke(context, database);
          if (term == null)
            break failed;
          // The store is prepared on the term returned by the delete step. That prepared term
          // replaces database for the updates.
          term = init$Gterm$Database_0_0.instance.invoke(context, term);
          if (term == null)
            break failed;
          database = term;
          term = debug_1_0.instance.invoke(context, editor_2.const4, lifted1128.instance);
          if (term == null)
            break failed;
          // Every statement of the schema becomes one update; the final flush runs what is still
          // in the update cache. A table that cannot be made is logged with the statements, and
          // the run ends.
          term = execute$Updates_0_1.instance.invoke(context, database, statements);
          // The flush runs only after all updates succeeded; a failure of either one enters the
          // block below.
          if (term != null)
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if (term == null)
          {
            // The statements are wrapped so the lifted handler can put them in its message; the
            // reported term is the trace of frame names.
            TermReference failedStatements = new TermReference(statements);
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", statements, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
              break failed;
            lifted1129 handler = new lifted1129();
            handler.message = failedStatements;
            term = report_failure_1_0.instance.invoke(context, term, handler);
            if (term == null)
              break failed;
          }
          // The schema text: each statement as one string, one per line.
          term = map_1_0.instance.invoke(context, statements, lifted1125.instance);
          if (term == null)
            break failed;
          term = separate_by_0_1.instance.invoke(context, term, editor_2.const197);
          if (term == null)
            break failed;
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term == null)
            break failed;
          schema = term;
          // The model is stored as the version the database now has, with the schema as its text.
          term = webdsl_store_datamodel_version_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{model, schema}));
          if (term == null)
            break failed;
          term = webdsl_old_dm_name_text_0_0.instance.invoke(context, properties);
          if (term == null)
            break failed;
          // filename is set last, so a non-null filename means every step before it succeeded.
          filename = term;
          break done;
        }
        // The failure path reports the input tuple; the report fails, and with it the builder.
        term = input;
        // Kept because term is replaced by the trace; the report takes the input and the trace
        // separately.
        IStrategoTerm failedInput = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        // If this report returns, filename is still null, so the check below fails anyway.
        term = report_with_failure_0_2.instance.invoke(context, failedInput, editor_2.const359, term);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      if (filename != null && schema != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{filename, schema});
        context.popOnSuccess();
        return term;
      }
    }
    // Reached for any term that is not a five-element tuple, and after a failure report that
    // returned.
    context.popOnFailure();
    return null;
  }
}
