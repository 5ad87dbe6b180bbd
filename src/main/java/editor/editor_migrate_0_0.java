package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.separate_by_0_1;

/**
 * Takes a 5-element tuple whose ast is the transformation open in the editor, and migrates the
 * stored data by it: the transformation is desugared against the stored data model, the rows of
 * the application's tables are flattened into the store, the store goes through
 * migrate_internal_0_2, the tables of the model the transformation makes of the stored one replace
 * the application's tables and take the migrated store, and that model is stored as the new data
 * model version. Returns a pair: the name of the stored version's text file and the schema text
 * written there. Fails, after reporting, when any step fails; a migration rule that cannot go on
 * logs its failure and ends the run.
 */
public class editor_migrate_0_0 extends Strategy 
{ 
  public static editor_migrate_0_0 instance = new editor_migrate_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Every exit below pops this frame exactly once: popOnSuccess on the one successful return,
    // popOnFailure on each null return.
    context.push("editor_migrate_0_0");
    IStrategoTerm ast = null;
    IStrategoTerm input = null;
    IStrategoTerm filename = null;
    IStrategoTerm schema = null;
    // Only a tuple of exactly five subterms is handled; subterms 0, 1, 3 and 4 are not read.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      ast = term.getSubterm(2);
      // The whole tuple is kept in input because term is overwritten at each step; it is read
      // again for the stored model and for the failure report.
      input = term;
      done:
      {
        failed:
        {
          IStrategoTerm properties = null;
          IStrategoTerm oldModel = null;
          IStrategoTerm trafo = null;
          IStrategoTerm database = null;
          IStrategoTerm newModel = null;
          // Properties are loaded from the whole tuple; the same properties give the connection
          // settings and the name of the stored version's file.
          term = webdsl_load_properties_0_0.instance.invoke(context, term);
          if (term == null)
            break failed;
          properties = term;
          // The stored data model, desugared; the paths of the transformation are read against it.
          term = webdsl_old_dm_0_0.instance.invoke(context, input);
          if (term == null)
            break failed;
          oldModel = term;
          // The transformation is desugared on its own first, then against oldModel, which must
          // already be loaded by this point.
          term = desugar$Mmt_0_0.instance.invoke(context, ast);
          if (term == null)
            break failed;
          term = desugar_mmt_m3_0_1.instance.invoke(context, term, oldModel);
          if (term == null)
            break failed;
          trafo = term;
          // The connection, as createdatabase makes it: JDBC with the driver const358, the URL of
          // the server and database name, and the user and password of the settings.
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
          database = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{term, editor_2.constNil0, editor_2.constNone0});
          // The store starts empty and takes the application's rows: the columns of each entity
          // table, then the rows of each reference table.
          term = debug_1_0.instance.invoke(context, editor_2.const4, lifted1130.instance);
          if (term == null)
            break failed;
          term = lifted1136.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{editor_2.const84, database}));
          if (term == null)
            break failed;
          term = init$Gterm$Database_0_0.instance.invoke(context, term);
          if (term == null)
            break failed;
          term = flatten$Database$Objects_0_0.instance.invoke(context, term);
          if (term == null)
            break failed;
          term = flatten$Database$Refs_0_0.instance.invoke(context, term);
          if (term == null)
            break failed;
          // Cached updates are run here so the store holds every flattened row before the
          // migration reads it.
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if (term == null)
            break failed;
          database = term;
          // The data is migrated step by step, each step against the model as the steps before it
          // left it; the updates still in the cache are run at the end.
          // No process is started yet: the list that waiting reads starts empty, as the first
          // conditional fork would seed it.
          term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const332, editor_2.constNil0});
          term = dr_set_rule_0_3.instance.invoke(context, editor_2.constNil0, editor_2.const331, editor_2.constCons29, term);
          if (term == null)
            break failed;
          term = debug_1_0.instance.invoke(context, editor_2.const4, lifted1131.instance);
          if (term == null)
            break failed;
          // The migration reads oldModel, not the model it produces; transform_0_1 below builds
          // that new model separately from the same two inputs.
          term = migrate_internal_0_2.instance.invoke(context, database, trafo, oldModel);
          if (term == null)
            break failed;
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if (term == null)
            break failed;
          // Waiting comes before purging, so temporary files are removed only once no started
          // process is still running.
          term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
          if (term == null)
            break failed;
          term = purge$Process$Temp$Files_0_0.instance.invoke(context, term);
          if (term == null)
            break failed;
          database = term;
          // The new version is the stored model changed by the transformation.
          term = transform_0_1.instance.invoke(context, trafo, oldModel);
          if (term == null)
            break failed;
          newModel = term;
          term = m32schema_string_0_0.instance.invoke(context, newModel);
          if (term == null)
            break failed;
          // The same statements are both executed below and written as the schema text, so the
          // stored text matches the tables that were made.
          IStrategoTerm statements = term;
          // The application's tables are made anew for the new model, and the migrated store is
          // written into them, each update run as it is made.
          term = debug_1_0.instance.invoke(context, editor_2.const4, lifted1133.instance);
          if (term == null)
            break failed;
          term = delete$Restorable$Tables_0_0.instance.invoke(context, database);
          if (term == null)
            break failed;
          term = execute$Updates_0_1.instance.invoke(context, term, statements);
          if (term == null)
            break failed;
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if (term == null)
            break failed;
          database = term;
          // The restore strategy reads the database through arg, so it sees the store as flushed
          // just above.
          lifted1132 restore = new lifted1132();
          restore.arg = new TermReference(database);
          term = gterm2sql_1_1.instance.invoke(context, database, restore, newModel);
          if (term == null)
            break failed;
          // Its schema text, as createdatabase writes it: each statement as one string, one per
          // line.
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
          // The version is stored before its file name is read, so a failure in reading the name
          // still leaves the new version stored.
          term = webdsl_store_datamodel_version_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{newModel, schema}));
          if (term == null)
            break failed;
          term = webdsl_old_dm_name_text_0_0.instance.invoke(context, properties);
          if (term == null)
            break failed;
          filename = term;
          // Success skips the report; filename and schema are both set by now.
          break done;
        }
        // The failure path reports the input tuple; the report fails, and with it the builder.
        term = input;
        IStrategoTerm failedInput = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        term = report_with_failure_0_2.instance.invoke(context, failedInput, editor_2.const361, term);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      // On the failure path filename stays null, so even a report that returns still ends in
      // failure here.
      if (filename != null && schema != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{filename, schema});
        context.popOnSuccess();
        return term;
      }
    }
    // A term that is not a five-element tuple fails here without any report.
    context.popOnFailure();
    return null;
  }
}
