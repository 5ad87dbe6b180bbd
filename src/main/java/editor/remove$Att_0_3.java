/*
 * Removes attribute attName from type typeName, with args, in any of three model forms, trying
 * alternatives in order until one succeeds. For a model accepted by is$Model$Database it builds an
 * update command from fixed constants, attName and the sub-type query from get$Sub$Type$Query,
 * runs it with execute$Update and then flushes the cache. For a list, or a Model(...) application,
 * it passes lifted615 bound to attName to on$Type together with typeName and args. Each
 * alternative restarts from the saved input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

public class remove$Att_0_3 extends Strategy 
{ 

  public static remove$Att_0_3 instance = new remove$Att_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_attName, IStrategoTerm typeName, IStrategoTerm args)
  {
    ITermFactory factory = context.getFactory();
    // Held in a TermReference so lifted615 can read the same binding through j_551.
    TermReference attName = new TermReference(ref_attName);
    context.push("removeAtt_0_3");

    // Saved so every alternative restarts from the unmodified input.
    IStrategoTerm original = term;

    // Successful alternatives leave this block with break done, the last one by reaching its end;
    // failures return from inside it.
    done: {
      /*database: run an update query and flush the cache*/
      term = is$Model$Database_0_0.instance.invoke(context, term);
      // The database alternative is tried four times in a row from the saved input before the list
      // alternative.
      if(term != null)
      {
        IStrategoTerm database = term;
        // The query comes from typeName and args alone; the model returned by is$Model$Database is
        // kept in database for the update.
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, args);
        if(term != null)
        {
          IStrategoTerm query = term;
          term = database;
          // An unbound attName skips this alternative, since the command needs its value.
          if(attName.value != null)
          {
            // Builds the update command as the list [const68, attName, const27, const50, query |
            // constCons13].
            term = factory.makeListCons(editor_2.const68, factory.makeListCons(attName.value, factory.makeListCons(editor_2.const27, factory.makeListCons(editor_2.const50, factory.makeListCons(query, (IStrategoList) editor_2.constCons13)))));
            // execute$Update runs on the database with the command as its argument; its result
            // goes to flush$Update$Cache, and failure of either moves on to the next alternative.
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                break done;
              }
            }
          }
        }
      }

      // Second database attempt from the saved input.
      term = original;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        IStrategoTerm database = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, args);
        if(term != null)
        {
          IStrategoTerm query = term;
          term = database;
          if(attName.value != null)
          {
            term = factory.makeListCons(editor_2.const68, factory.makeListCons(attName.value, factory.makeListCons(editor_2.const27, factory.makeListCons(editor_2.const50, factory.makeListCons(query, (IStrategoList) editor_2.constCons13)))));
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                break done;
              }
            }
          }
        }
      }

      term = original;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        IStrategoTerm database = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, args);
        if(term != null)
        {
          IStrategoTerm query = term;
          term = database;
          if(attName.value != null)
          {
            term = factory.makeListCons(editor_2.const68, factory.makeListCons(attName.value, factory.makeListCons(editor_2.const27, factory.makeListCons(editor_2.const50, factory.makeListCons(query, (IStrategoList) editor_2.constCons13)))));
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                break done;
              }
            }
          }
        }
      }

      term = original;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        IStrategoTerm database = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, args);
        if(term != null)
        {
          IStrategoTerm query = term;
          term = database;
          if(attName.value != null)
          {
            term = factory.makeListCons(editor_2.const68, factory.makeListCons(attName.value, factory.makeListCons(editor_2.const27, factory.makeListCons(editor_2.const50, factory.makeListCons(query, (IStrategoList) editor_2.constCons13)))));
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                break done;
              }
            }
          }
        }
      }

      /*list of declarations*/
      term = original;
      // A plain list is handled by on$Type, with lifted615 bound to attName through j_551;
      // is_list_0_0 fails on any other term.
      term = is_list_0_0.instance.invoke(context, term);
      if(term != null)
      {
        lifted615 s_1_0 = new lifted615();
        s_1_0.j_551 = attName;
        term = on$Type_1_2.instance.invoke(context, term, s_1_0, typeName, args);
        if(term != null)
        {
          break done;
        }
      }

      // The database update is tried again after the list alternative fails.
      term = original;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        IStrategoTerm database = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, args);
        if(term != null)
        {
          IStrategoTerm query = term;
          term = database;
          if(attName.value != null)
          {
            term = factory.makeListCons(editor_2.const68, factory.makeListCons(attName.value, factory.makeListCons(editor_2.const27, factory.makeListCons(editor_2.const50, factory.makeListCons(query, (IStrategoList) editor_2.constCons13)))));
            term = execute$Update_0_1.instance.invoke(context, database, term);
            if(term != null)
            {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                break done;
              }
            }
          }
        }
      }

      /*Model(_)*/
      term = original;
      // The last alternative accepts only a Model(...) application; any other term fails the whole
      // call here.
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consModel_1 != ((IStrategoAppl)term).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      lifted615 s_3_1 = new lifted615();
      s_3_1.j_551 = attName;
      // Same on$Type call as for a list; its failure fails the call.
      term = on$Type_1_2.instance.invoke(context, term, s_3_1, typeName, args);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }

}
