/*
 * Computes an integer from a query result. The constructor strategy, applied to the input term,
 * only decides which query text is built: one from type$Name_0_0, or one from
 * get$Sub$Type$Query_0_1 together with the signature. The text pieces are consed onto a constant
 * list tail and passed, with the original term, to execute$Query_0_1. Two getfirst calls unpack
 * that result and string_to_int parses it. A context push opens the call and is matched by exactly
 * one pop on whichever path exits, while each labelled block holds a full attempt that either
 * returns or hands over to the next.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

public class get$Fixed$Id$Count_1_2 extends Strategy 
{ 

  /**
   * Shared singleton through which callers reach the strategy; the class has no other fields, so
   * one instance serves every call.
   */
  public static get$Fixed$Id$Count_1_2 instance = new get$Fixed$Id$Count_1_2();

  /**
   * Returns an integer term, or null after popOnFailure when every attempt fails. original is both
   * the term the constructor strategy tests and the term given to execute$Query_0_1, while type
   * and signature only feed the query builders.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm original, Strategy constructor, IStrategoTerm type, IStrategoTerm signature)  
  {
    ITermFactory factory = context.getFactory();
    // Pushes the strategy name on the context's stack; every return below is preceded by exactly
    // one popOnSuccess or popOnFailure so that stack stays balanced.
    context.push("getFixedIdCount_1_2");
    IStrategoTerm t = original;
    // The same query is attempted up to five times before the strategy fails.
    l1:
    {
      // The constructor result is only a success test: t is overwritten in both branches, so the
      // value it returns is never used.
      t = constructor.invoke(context, original);
      if(t==null)
      {
        // Path taken when the constructor strategy fails: the type's name becomes the variable
        // part of the query.
        t = type$Name_0_0.instance.invoke(context, type);
        if(t==null)
          break l1;
        // Prepends two elements to the constant tail, giving [const44, name | constCons15] with
        // the name in second place.
        t = factory.makeListCons(editor_2.const44, factory.makeListCons(t, (IStrategoList)editor_2.constCons15));
        t = execute$Query_0_1.instance.invoke(context, original, t);
        if(t==null)
          break l1;
      }
      else
      {
        // When the constructor succeeds, the query fragment comes from the type and the signature
        // rather than from the type name alone.
        t = get$Sub$Type$Query_0_1.instance.invoke(context, type, signature);
        if(t==null)
          break l1;
        // Same list shape as the other branch but with const42 in front and constCons13 as the
        // tail.
        t = factory.makeListCons(editor_2.const42, factory.makeListCons(t, (IStrategoList)editor_2.constCons13));
        t = execute$Query_0_1.instance.invoke(context, original, t);
        if(t==null)
          break l1;
      }
      // getfirst with the identity strategy yields the head of a list and fails on an empty one,
      // so these two calls take the first element of the first element; a result shaped [["3",
      // ...], ...] becomes "3".
      t = getfirst_1_0.instance.invoke(context, t,  _Id.instance);
      if(t!=null)
      {
        t = getfirst_1_0.instance.invoke(context, t,  _Id.instance);
        if(t!=null)
        {
          // string_to_int fails on text that is not a number, and that failure sends control to
          // the next attempt just like a failed query.
          t = string_to_int_0_0.instance.invoke(context, t);
          if(t!=null)
          {
            context.popOnSuccess();
            return t;
          }
        }
      }
    }
    // Entered when the block above broke out or fell past its nested checks without returning; t
    // is reassigned from the start, so nothing from the failed attempt carries over.
    l2:
    {
      t = constructor.invoke(context, original);
      if(t==null)
      {
        t = type$Name_0_0.instance.invoke(context, type);
        if(t==null)
          break l2;
        t = factory.makeListCons(editor_2.const44, factory.makeListCons(t, (IStrategoList)editor_2.constCons15));
        t = execute$Query_0_1.instance.invoke(context, original, t);
        if(t==null)
          break l2;
      }
      else
      {
        t = get$Sub$Type$Query_0_1.instance.invoke(context, type, signature);
        if(t==null)
          break l2;
        t = factory.makeListCons(editor_2.const42, factory.makeListCons(t, (IStrategoList)editor_2.constCons13));
        t = execute$Query_0_1.instance.invoke(context, original, t);
        if(t==null)
          break l2;
      }
      t = getfirst_1_0.instance.invoke(context, t,  _Id.instance);
      if(t!=null)
      {
        t = getfirst_1_0.instance.invoke(context, t,  _Id.instance);
        if(t!=null)
        {
          t = string_to_int_0_0.instance.invoke(context, t);
          if(t!=null)
          {
            context.popOnSuccess();
            return t;
          }
        }
      }
    }
    l3:
    {
      t = constructor.invoke(context, original);
      if(t==null)
      {
        t = type$Name_0_0.instance.invoke(context, type);
        if(t==null)
          break l3;
        t = factory.makeListCons(editor_2.const44, factory.makeListCons(t, (IStrategoList)editor_2.constCons15));
        t = execute$Query_0_1.instance.invoke(context, original, t);
        if(t==null)
          break l3;
      }
      else
      {
        t = get$Sub$Type$Query_0_1.instance.invoke(context, type, signature);
        if(t==null)
          break l3;
        t = factory.makeListCons(editor_2.const42, factory.makeListCons(t, (IStrategoList)editor_2.constCons13));
        t = execute$Query_0_1.instance.invoke(context, original, t);
        if(t==null)
          break l3;
      }
      t = getfirst_1_0.instance.invoke(context, t,  _Id.instance);
      if(t!=null)
      {
        t = getfirst_1_0.instance.invoke(context, t,  _Id.instance);
        if(t!=null)
        {
          t = string_to_int_0_0.instance.invoke(context, t);
          if(t!=null)
          {
            context.popOnSuccess();
            return t;
          }
        }
      }
    }
    l4:
    {
      t = constructor.invoke(context, original);
      if(t==null)
      {
        t = type$Name_0_0.instance.invoke(context, type);
        if(t==null)
          break l4;
        t = factory.makeListCons(editor_2.const44, factory.makeListCons(t, (IStrategoList)editor_2.constCons15));
        t = execute$Query_0_1.instance.invoke(context, original, t);
        if(t==null)
          break l4;
      }
      else
      {
        t = get$Sub$Type$Query_0_1.instance.invoke(context, type, signature);
        if(t==null)
          break l4;
        t = factory.makeListCons(editor_2.const42, factory.makeListCons(t, (IStrategoList)editor_2.constCons13));
        t = execute$Query_0_1.instance.invoke(context, original, t);
        if(t==null)
          break l4;
      }
      t = getfirst_1_0.instance.invoke(context, t,  _Id.instance);
      if(t!=null)
      {
        t = getfirst_1_0.instance.invoke(context, t,  _Id.instance);
        if(t!=null)
        {
          t = string_to_int_0_0.instance.invoke(context, t);
          if(t!=null)
          {
            context.popOnSuccess();
            return t;
          }
        }
      }
    }
    // Last attempt: unlike the labelled blocks, each failure here pops with popOnFailure and
    // returns null instead of moving on.
    t = constructor.invoke(context, original);
    if(t==null)
    {
      t = type$Name_0_0.instance.invoke(context, type);
      if(t==null)
      {
        context.popOnFailure();
        return null;
      }
      t = factory.makeListCons(editor_2.const44, factory.makeListCons(t, (IStrategoList)editor_2.constCons15));
      t = execute$Query_0_1.instance.invoke(context, original, t);
      if(t==null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      t = get$Sub$Type$Query_0_1.instance.invoke(context, type, signature);
      if(t==null)
      {
        context.popOnFailure();
        return null;
      }
      t = factory.makeListCons(editor_2.const42, factory.makeListCons(t, (IStrategoList)editor_2.constCons13));
      t = execute$Query_0_1.instance.invoke(context, original, t);
      if(t==null)
      {
        context.popOnFailure();
        return null;
      }
    }
    t = getfirst_1_0.instance.invoke(context, t,  _Id.instance);
    // The short-circuit || keeps the order: the second getfirst runs only if the first succeeded,
    // and string_to_int only if both did, each assigning t on the way.
    if(t==null || (t = getfirst_1_0.instance.invoke(context, t,  _Id.instance))==null
        || (t = string_to_int_0_0.instance.invoke(context, t))==null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return t;
  }
}
