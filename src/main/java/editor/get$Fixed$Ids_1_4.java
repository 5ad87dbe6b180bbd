/*
 * Runs a query whose text carries a lower and an upper bound and returns the query result term
 * unchanged. As in the count strategy, the constructor strategy applied to the input only chooses
 * between a query built from type$Name_0_0 and one built from get$Sub$Type$Query_0_1 with the
 * signature. lo and hi are turned into strings with int_to_string and placed between constant
 * pieces, and the finished list goes with original to execute$Query_0_1. All attempts sit inside
 * one labelled block: a successful query breaks out to the shared success return, and the last
 * attempt returns null itself when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;

public class get$Fixed$Ids_1_4 extends Strategy 
{ 

  /**
   * Shared singleton instance; the class keeps no per-call state, so concurrent callers only share
   * the Context they pass in.
   */
  public static get$Fixed$Ids_1_4 instance = new get$Fixed$Ids_1_4();

  /**
   * int_to_string must succeed on lo and hi, otherwise the attempt counts as failed. The value
   * returned is whatever execute$Query_0_1 produced, with no unpacking.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm original, Strategy constructor, IStrategoTerm type, IStrategoTerm signature, IStrategoTerm lo, IStrategoTerm hi)  
  {
    ITermFactory factory = context.getFactory();
    // Pushed once here and popped once on the single success exit or on one of the failure returns
    // in the last attempt.
    context.push("getFixedIds_1_4");
    IStrategoTerm t = original;
    // The same query is attempted up to five times before the strategy fails.
    l1:
    {
      // Here break l1 means success: it skips the remaining attempts and lands on popOnSuccess
      // with t holding the query result, while any failure falls through to the next attempt.
      t = constructor.invoke(context, original);
      if(t==null)
      {
        t = type$Name_0_0.instance.invoke(context, type);
        if(t!=null)
        {
          // Saved because t is reused for the bound strings below.
          IStrategoTerm name = t;
          t = int_to_string_0_0.instance.invoke(context, lo);
          if(t!=null)
          {
            // Kept aside so t can take the upper bound text, which goes straight into the list
            // from t.
            IStrategoTerm loText = t;
            t = int_to_string_0_0.instance.invoke(context, hi);
            if(t!=null)
            {
              // Six elements prepended to constCons13; for lo = 1, hi = 10 and type name N the
              // list is [const41, N, const40, "1", const24, "10" | constCons13].
              t = factory.makeListCons(editor_2.const41, factory.makeListCons(name, factory.makeListCons(editor_2.const40, factory.makeListCons(loText, factory.makeListCons(editor_2.const24, factory.makeListCons(t, (IStrategoList)editor_2.constCons13))))));
              t = execute$Query_0_1.instance.invoke(context, original, t);
              if(t!=null)
                break l1;
            }
          }
        }
      }
      else
      {
        // Sub-type branch with the same layout: const39 and const38 surround the query fragment,
        // while const24 and the tail are shared with the name branch.
        t = get$Sub$Type$Query_0_1.instance.invoke(context, type, signature);
        if(t!=null)
        {
          // Held separately since t next receives the lower bound string.
          IStrategoTerm query = t;
          t = int_to_string_0_0.instance.invoke(context, lo);
          if(t!=null)
          {
            IStrategoTerm loText = t;
            t = int_to_string_0_0.instance.invoke(context, hi);
            if(t!=null)
            {
              // For lo = 0, hi = 5 and fragment Q this gives [const39, Q, const38, "0", const24,
              // "5" | constCons13].
              t = factory.makeListCons(editor_2.const39, factory.makeListCons(query, factory.makeListCons(editor_2.const38, factory.makeListCons(loText, factory.makeListCons(editor_2.const24, factory.makeListCons(t, (IStrategoList)editor_2.constCons13))))));
              t = execute$Query_0_1.instance.invoke(context, original, t);
              if(t!=null)
                break l1;
            }
          }
        }
      }
      // Second attempt, reached only when the first did not break out; it restarts from the
      // constructor test, so partial results from the failed attempt are discarded.
      t = constructor.invoke(context, original);
      if(t==null)
      {
        t = type$Name_0_0.instance.invoke(context, type);
        if(t!=null)
        {
          IStrategoTerm name = t;
          t = int_to_string_0_0.instance.invoke(context, lo);
          if(t!=null)
          {
            IStrategoTerm loText = t;
            t = int_to_string_0_0.instance.invoke(context, hi);
            if(t!=null)
            {
              t = factory.makeListCons(editor_2.const41, factory.makeListCons(name, factory.makeListCons(editor_2.const40, factory.makeListCons(loText, factory.makeListCons(editor_2.const24, factory.makeListCons(t, (IStrategoList)editor_2.constCons13))))));
              t = execute$Query_0_1.instance.invoke(context, original, t);
              if(t!=null)
                break l1;
            }
          }
        }
      }
      else
      {
        t = get$Sub$Type$Query_0_1.instance.invoke(context, type, signature);
        if(t!=null)
        {
          IStrategoTerm query = t;
          t = int_to_string_0_0.instance.invoke(context, lo);
          if(t!=null)
          {
            IStrategoTerm loText = t;
            t = int_to_string_0_0.instance.invoke(context, hi);
            if(t!=null)
            {
              t = factory.makeListCons(editor_2.const39, factory.makeListCons(query, factory.makeListCons(editor_2.const38, factory.makeListCons(loText, factory.makeListCons(editor_2.const24, factory.makeListCons(t, (IStrategoList)editor_2.constCons13))))));
              t = execute$Query_0_1.instance.invoke(context, original, t);
              if(t!=null)
                break l1;
            }
          }
        }
      }
      t = constructor.invoke(context, original);
      if(t==null)
      {
        t = type$Name_0_0.instance.invoke(context, type);
        if(t!=null)
        {
          IStrategoTerm name = t;
          t = int_to_string_0_0.instance.invoke(context, lo);
          if(t!=null)
          {
            IStrategoTerm loText = t;
            t = int_to_string_0_0.instance.invoke(context, hi);
            if(t!=null)
            {
              t = factory.makeListCons(editor_2.const41, factory.makeListCons(name, factory.makeListCons(editor_2.const40, factory.makeListCons(loText, factory.makeListCons(editor_2.const24, factory.makeListCons(t, (IStrategoList)editor_2.constCons13))))));
              t = execute$Query_0_1.instance.invoke(context, original, t);
              if(t!=null)
                break l1;
            }
          }
        }
      }
      else
      {
        t = get$Sub$Type$Query_0_1.instance.invoke(context, type, signature);
        if(t!=null)
        {
          IStrategoTerm query = t;
          t = int_to_string_0_0.instance.invoke(context, lo);
          if(t!=null)
          {
            IStrategoTerm loText = t;
            t = int_to_string_0_0.instance.invoke(context, hi);
            if(t!=null)
            {
              t = factory.makeListCons(editor_2.const39, factory.makeListCons(query, factory.makeListCons(editor_2.const38, factory.makeListCons(loText, factory.makeListCons(editor_2.const24, factory.makeListCons(t, (IStrategoList)editor_2.constCons13))))));
              t = execute$Query_0_1.instance.invoke(context, original, t);
              if(t!=null)
                break l1;
            }
          }
        }
      }
      t = constructor.invoke(context, original);
      if(t==null)
      {
        t = type$Name_0_0.instance.invoke(context, type);
        if(t!=null)
        {
          IStrategoTerm name = t;
          t = int_to_string_0_0.instance.invoke(context, lo);
          if(t!=null)
          {
            IStrategoTerm loText = t;
            t = int_to_string_0_0.instance.invoke(context, hi);
            if(t!=null)
            {
              t = factory.makeListCons(editor_2.const41, factory.makeListCons(name, factory.makeListCons(editor_2.const40, factory.makeListCons(loText, factory.makeListCons(editor_2.const24, factory.makeListCons(t, (IStrategoList)editor_2.constCons13))))));
              t = execute$Query_0_1.instance.invoke(context, original, t);
              if(t!=null)
                break l1;
            }
          }
        }
      }
      else
      {
        t = get$Sub$Type$Query_0_1.instance.invoke(context, type, signature);
        if(t!=null)
        {
          IStrategoTerm query = t;
          t = int_to_string_0_0.instance.invoke(context, lo);
          if(t!=null)
          {
            IStrategoTerm loText = t;
            t = int_to_string_0_0.instance.invoke(context, hi);
            if(t!=null)
            {
              t = factory.makeListCons(editor_2.const39, factory.makeListCons(query, factory.makeListCons(editor_2.const38, factory.makeListCons(loText, factory.makeListCons(editor_2.const24, factory.makeListCons(t, (IStrategoList)editor_2.constCons13))))));
              t = execute$Query_0_1.instance.invoke(context, original, t);
              if(t!=null)
                break l1;
            }
          }
        }
      }
      // Final attempt with the branches tested in the opposite order, constructor success first,
      // but the same queries are built; here every failure pops with popOnFailure and returns
      // null.
      t = constructor.invoke(context, original);
      if(t!=null)
      {
        t = get$Sub$Type$Query_0_1.instance.invoke(context, type, signature);
        if(t==null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm query = t;
        t = int_to_string_0_0.instance.invoke(context, lo);
        if(t==null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm loText = t;
        t = int_to_string_0_0.instance.invoke(context, hi);
        if(t==null)
        {
          context.popOnFailure();
          return null;
        }
        t = factory.makeListCons(editor_2.const39, factory.makeListCons(query, factory.makeListCons(editor_2.const38, factory.makeListCons(loText, factory.makeListCons(editor_2.const24, factory.makeListCons(t, (IStrategoList)editor_2.constCons13))))));
        t = execute$Query_0_1.instance.invoke(context, original, t);
        if(t==null)
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        // Name branch of the final attempt, building the const41/const40 list exactly as in the
        // earlier attempts.
        t = type$Name_0_0.instance.invoke(context, type);
        if(t==null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm name = t;
        t = int_to_string_0_0.instance.invoke(context, lo);
        if(t==null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm loText = t;
        t = int_to_string_0_0.instance.invoke(context, hi);
        if(t==null)
        {
          context.popOnFailure();
          return null;
        }
        t = factory.makeListCons(editor_2.const41, factory.makeListCons(name, factory.makeListCons(editor_2.const40, factory.makeListCons(loText, factory.makeListCons(editor_2.const24, factory.makeListCons(t, (IStrategoList)editor_2.constCons13))))));
        t = execute$Query_0_1.instance.invoke(context, original, t);
        if(t==null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    // Reached both through break l1 from an earlier attempt and by falling out of the final
    // attempt, so t holds the successful query result either way.
    context.popOnSuccess();
    return t;
  }
}
