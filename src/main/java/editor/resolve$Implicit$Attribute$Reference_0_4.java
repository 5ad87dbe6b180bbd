/*
 * Resolves an attribute reference against a list of objects. Given (name, (target, objects)), it
 * looks up an object that carries the attribute, or creates one when none is found. It then sets
 * the attribute on target to that object's id and returns (updatedTarget, newObjects). The object
 * type, constructor and environment arguments flow into the lookup and creation helpers. Three
 * attempts with the same steps run in turn, each restarting from the original input and differing
 * only in the lifted helper handed to _2_0; the first success returns and failure is signalled by
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class resolve$Implicit$Attribute$Reference_0_4 extends Strategy 
{ 
  /**
   * Holds no per-call state, so callers share this single instance.
   */
  public static resolve$Implicit$Attribute$Reference_0_4 instance = new resolve$Implicit$Attribute$Reference_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm subject, IStrategoTerm objectType, IStrategoTerm objectCons, IStrategoTerm env)
  {
    ITermFactory termFactory = context.getFactory();
    // The parameters are wrapped in references so the lifted helper objects can read them through
    // their fields in the creation branch.
    TermReference objectTypeRef = new TermReference(objectType);
    TermReference objectConsRef = new TermReference(objectCons);
    // Pushes a trace frame; each exit path pops it exactly once, with popOnSuccess before a return
    // or popOnFailure at the end.
    context.push("resolveImplicitAttributeReference_0_4");
    // The input is kept because result is overwritten step by step, and each later attempt
    // restarts from this unmodified term.
    IStrategoTerm startTerm = term;
    IStrategoTerm result = term;
    
    // input is (name, (target, objects))
    do
    {
      TermReference nameRef = new TermReference();
      IStrategoTerm target = null;
      IStrategoTerm objects = null;
      IStrategoTerm found = null;
      IStrategoTerm remaining = null;
      IStrategoTerm object = null;
      IStrategoTerm newObjects = null;
      // Anything other than a 2-tuple ends this attempt and falls through to the next one.
      if (result.getTermType() != IStrategoTerm.TUPLE || result.getSubtermCount() != 2)
        break;
      if (nameRef.value == null)
      {
        // The reference is new in this attempt, so the first tuple element is bound here as the
        // attribute name.
        nameRef.value = result.getSubterm(0);
      }
      else if (nameRef.value != result.getSubterm(0) && !nameRef.value.match(result.getSubterm(0)))
        break;
      IStrategoTerm pair = result.getSubterm(1);
      if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2)
        break;
      target = pair.getSubterm(0);
      objects = pair.getSubterm(1);
      // The object list is the current term of the lookup, which also receives constructor, name,
      // type and environment; it must yield a pair (found, remaining).
      result = find$Object$With$Attribute_0_4.instance.invoke(context, objects, objectConsRef.value, nameRef.value, objectTypeRef.value, env);
      if (result == null || result.getTermType() != IStrategoTerm.TUPLE || result.getSubtermCount() != 2)
        break;
      found = result.getSubterm(0);
      remaining = result.getSubterm(1);
      IStrategoTerm lookup = result;
      // getfirst with identity yields the first element of found, for example o1 from [o1, o2],
      // and fails on an empty list, which selects the creation branch below.
      result = getfirst_1_0.instance.invoke(context, found, _Id.instance);
      if (result == null)
      {
        // no existing object: create a new one
        result = remaining;
        IStrategoTerm objectsBefore = remaining;
        if (objectConsRef.value == null || nameRef.value == null)
          break;
        // SSL_mkterm builds a term from a constructor and an argument list, so constructor C with
        // name "x" gives C("x"), the attribute of the new object.
        IStrategoTerm attTerm = context.invokePrimitive("SSL_mkterm", result, Term.NO_STRATEGIES,
            new IStrategoTerm[] {objectConsRef.value, termFactory.makeListCons(nameRef.value,
            (IStrategoList)editor_2.constNil0)});
        if (attTerm == null)
          break;
        result = termFactory.makeListCons(attTerm, (IStrategoList)editor_2.constNil0);
        // The new object is built from the remaining objects, the object type and the one-element
        // attribute list; a null here ends the attempt.
        result = new$Object_0_3.instance.invoke(context, objectsBefore, objectTypeRef.value, result, env);
        if (result == null)
          break;
        // The helper gets the same constructor, name and type references, and _2_0 with it and
        // identity must produce a pair (object, newObjects).
        lifted807 l807 = new lifted807();
        l807.i_553 = objectConsRef;
        l807.b_320 = nameRef;
        l807.h_553 = objectTypeRef;
        result = _2_0.instance.invoke(context, result, l807, _Id.instance);
        if (result == null || result.getTermType() != IStrategoTerm.TUPLE || result.getSubtermCount() != 2)
          break;
        object = result.getSubterm(0);
        newObjects = result.getSubterm(1);
      }
      else
      {
        // An existing object is reused and the object list stays as the lookup left it in
        // remaining.
        object = result;
        result = lookup;
        result = remaining;
        newObjects = remaining;
      }
      // The object's id, not the object itself, becomes the attribute value that set$Att stores on
      // target for subject and name.
      result = get$Object$Id_0_0.instance.invoke(context, object);
      if (result == null)
        break;
      result = set$Att_0_3.instance.invoke(context, target, subject, nameRef.value, result);
      if (result == null)
        break;
      // Pairing the updated target with the possibly extended list hands back both results of one
      // resolution.
      result = termFactory.makeTuple(new IStrategoTerm[] {result, newObjects});
      context.popOnSuccess();
      return result;
    } while(false); 
    
    // Second attempt: same steps on the original input, with lifted810 in place of lifted807.
    result = startTerm;
    
    do
    {
      TermReference nameRef = new TermReference();
      IStrategoTerm target = null;
      IStrategoTerm objects = null;
      IStrategoTerm found = null;
      IStrategoTerm remaining = null;
      IStrategoTerm object = null;
      IStrategoTerm newObjects = null;
      if (result.getTermType() != IStrategoTerm.TUPLE || result.getSubtermCount() != 2)
        break;
      if (nameRef.value == null)
      {
        nameRef.value = result.getSubterm(0);
      }
      else if (nameRef.value != result.getSubterm(0) && !nameRef.value.match(result.getSubterm(0)))
        break;
      IStrategoTerm pair = result.getSubterm(1);
      if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2)
        break;
      target = pair.getSubterm(0);
      objects = pair.getSubterm(1);
      result = find$Object$With$Attribute_0_4.instance.invoke(context, objects, objectConsRef.value, nameRef.value, objectTypeRef.value, env);
      if (result == null || result.getTermType() != IStrategoTerm.TUPLE || result.getSubtermCount() != 2)
        break;
      found = result.getSubterm(0);
      remaining = result.getSubterm(1);
      IStrategoTerm lookup = result;
      result = getfirst_1_0.instance.invoke(context, found, _Id.instance);
      if (result == null)
      {
        // no existing object: create a new one
        result = remaining;
        IStrategoTerm objectsBefore = remaining;
        if (objectConsRef.value == null || nameRef.value == null)
          break;
        IStrategoTerm attTerm = context.invokePrimitive("SSL_mkterm", result, Term.NO_STRATEGIES,
            new IStrategoTerm[] {objectConsRef.value, termFactory.makeListCons(nameRef.value,
            (IStrategoList)editor_2.constNil0)});
        if (attTerm == null)
          break;
        result = termFactory.makeListCons(attTerm, (IStrategoList)editor_2.constNil0);
        result = new$Object_0_3.instance.invoke(context, objectsBefore, objectTypeRef.value, result, env);
        if (result == null)
          break;
        // Only this helper and its name field differ from the first attempt.
        lifted810 l810 = new lifted810();
        l810.i_553 = objectConsRef;
        l810.g_319 = nameRef;
        l810.h_553 = objectTypeRef;
        result = _2_0.instance.invoke(context, result, l810, _Id.instance);
        if (result == null || result.getTermType() != IStrategoTerm.TUPLE || result.getSubtermCount() != 2)
          break;
        object = result.getSubterm(0);
        newObjects = result.getSubterm(1);
      }
      else
      {
        object = result;
        result = lookup;
        result = remaining;
        newObjects = remaining;
      }
      result = get$Object$Id_0_0.instance.invoke(context, object);
      if (result == null)
        break;
      result = set$Att_0_3.instance.invoke(context, target, subject, nameRef.value, result);
      if (result == null)
        break;
      result = termFactory.makeTuple(new IStrategoTerm[] {result, newObjects});
      context.popOnSuccess();
      return result;
    } while(false); 
    
    // Third attempt, again from the original input, using lifted813.
    result = startTerm;
    
    do
    {
      TermReference nameRef = new TermReference();
      IStrategoTerm target = null;
      IStrategoTerm objects = null;
      IStrategoTerm found = null;
      IStrategoTerm remaining = null;
      IStrategoTerm object = null;
      IStrategoTerm newObjects = null;
      if (result.getTermType() != IStrategoTerm.TUPLE || result.getSubtermCount() != 2)
        break;
      if (nameRef.value == null)
      {
        nameRef.value = result.getSubterm(0);
      }
      else if (nameRef.value != result.getSubterm(0) && !nameRef.value.match(result.getSubterm(0)))
        break;
      IStrategoTerm pair = result.getSubterm(1);
      if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2)
        break;
      target = pair.getSubterm(0);
      objects = pair.getSubterm(1);
      result = find$Object$With$Attribute_0_4.instance.invoke(context, objects, objectConsRef.value, nameRef.value, objectTypeRef.value, env);
      if (result == null || result.getTermType() != IStrategoTerm.TUPLE || result.getSubtermCount() != 2)
        break;
      found = result.getSubterm(0);
      remaining = result.getSubterm(1);
      IStrategoTerm lookup = result;
      result = getfirst_1_0.instance.invoke(context, found, _Id.instance);
      if (result == null)
      {
        // no existing object: create a new one
        result = remaining;
        IStrategoTerm objectsBefore = remaining;
        if (objectConsRef.value == null || nameRef.value == null)
          break;
        IStrategoTerm attTerm = context.invokePrimitive("SSL_mkterm", result, Term.NO_STRATEGIES,
            new IStrategoTerm[] {objectConsRef.value, termFactory.makeListCons(nameRef.value,
            (IStrategoList)editor_2.constNil0)});
        if (attTerm == null)
          break;
        result = termFactory.makeListCons(attTerm, (IStrategoList)editor_2.constNil0);
        result = new$Object_0_3.instance.invoke(context, objectsBefore, objectTypeRef.value, result, env);
        if (result == null)
          break;
        lifted813 l813 = new lifted813();
        l813.i_553 = objectConsRef;
        l813.g_318 = nameRef;
        l813.h_553 = objectTypeRef;
        result = _2_0.instance.invoke(context, result, l813, _Id.instance);
        if (result == null || result.getTermType() != IStrategoTerm.TUPLE || result.getSubtermCount() != 2)
          break;
        object = result.getSubterm(0);
        newObjects = result.getSubterm(1);
      }
      else
      {
        object = result;
        result = lookup;
        result = remaining;
        newObjects = remaining;
      }
      result = get$Object$Id_0_0.instance.invoke(context, object);
      if (result == null)
        break;
      result = set$Att_0_3.instance.invoke(context, target, subject, nameRef.value, result);
      if (result == null)
        break;
      result = termFactory.makeTuple(new IStrategoTerm[] {result, newObjects});
      context.popOnSuccess();
      return result;
    } while(false);
    // All three attempts failed, so the frame is popped as a failure and null is returned.
    context.popOnFailure();
    return null; 
  }
}
