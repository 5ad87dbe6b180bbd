/*
 * Adds an object to a model term, choosing a path by the model's form. A ModelDatabase whose third
 * subterm is None goes straight to update$Object_1_1. Any other ModelDatabase first runs
 * execute$Update_0_1 with a list built from the object's first argument and constructor, and then
 * runs update$Object_1_1. A list gets the object prepended, and otherwise the object is added to
 * the bundle named by its constructor through on$Bundle_1_1. As a last resort $Model_1_0 is
 * applied with a closure over the object, and this strategy recurses on the result. The first
 * alternative that succeeds gives the result, and if none does the strategy fails.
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
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

public class add$Object_0_1 extends Strategy 
{ 
  public static add$Object_0_1 instance = new add$Object_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_object) 
  {
    final ITermFactory termFactory = context.getFactory();
    // object is boxed so the closures for the bundle and model paths share its binding.
    TermReference object = new TermReference(ref_object);
    context.push("addObject_0_1");
    // original is restored after every failed alternative so that the next one starts from the
    // input.
    final IStrategoTerm original = term;
    // constructor is null for anything but an application, so the ModelDatabase tests are skipped
    // for lists and other terms.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    l1: {
      // the same two database alternatives are tried several times in a row
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm store = term.getSubterm(2);
        // The third subterm of the database selects the path: None goes straight to
        // update$Object_1_1, with _Fail.instance as its strategy argument and the object as its
        // term argument.
        if(store.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)store).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
          if(term != null)
          {
            break l1;
          }
        }
        term = original;
      }
      if(constructor == editor_2._consModelDatabase_3)
      {
        final IStrategoTerm database = term;
        IStrategoTerm store = term.getSubterm(2);
        // This alternative is the complement of the previous one and runs only when the third
        // subterm is not None.
        if(store.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)store).getConstructor())
        {
          // An unbound object skips this alternative.
          if(object.value != null)
          {
            IStrategoTerm objectConstructor = context.invokePrimitive("SSL_get_constructor", object.value, Term.NO_STRATEGIES, new IStrategoTerm[]{object.value});
            IStrategoTerm objectArguments = context.invokePrimitive("SSL_get_arguments", object.value, Term.NO_STRATEGIES, new IStrategoTerm[]{object.value});
            // The object must have exactly two arguments; the first is taken as objectId, and the
            // second only has to exist.
            if(objectArguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArguments).isEmpty())
            {
              IStrategoTerm objectId = ((IStrategoList)objectArguments).head();
              IStrategoTerm rest = ((IStrategoList)objectArguments).tail();
              if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
              {
                IStrategoTerm end = ((IStrategoList)rest).tail();
                if(end.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end).isEmpty())
                {
                  // The update list holds editor_2.const25, the object's first argument,
                  // editor_2.const24 and the object's constructor, followed by the elements of
                  // editor_2.constCons8; for example, an object T(i, x) contributes i and the
                  // constructor name T.
                  term = termFactory.makeListCons(editor_2.const25, termFactory.makeListCons(objectId, termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(objectConstructor, (IStrategoList)editor_2.constCons8))));
                  // Only the success of execute$Update_0_1 matters: its returned term is dropped,
                  // and update$Object_1_1 is applied to the database as it was before the call.
                  term = execute$Update_0_1.instance.invoke(context, database, term);
                  if(term != null)
                  {
                    term = update$Object_1_1.instance.invoke(context, database, _Fail.instance, object.value);
                    if(term != null)
                    {
                      break l1;
                    }
                  }
                }
              }
            }
          }
        }
        term = original;
      }
      // The following tests repeat the same two database alternatives, and each pair starts from
      // the restored input.
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm store = term.getSubterm(2);
        if(store.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)store).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
          if(term != null)
          {
            break l1;
          }
        }
        term = original;
      }
      if(constructor == editor_2._consModelDatabase_3)
      {
        final IStrategoTerm database = term;
        IStrategoTerm store = term.getSubterm(2);
        if(store.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)store).getConstructor())
        {
          if(object.value != null)
          {
            IStrategoTerm objectConstructor = context.invokePrimitive("SSL_get_constructor", object.value, Term.NO_STRATEGIES, new IStrategoTerm[]{object.value});
            IStrategoTerm objectArguments = context.invokePrimitive("SSL_get_arguments", object.value, Term.NO_STRATEGIES, new IStrategoTerm[]{object.value});
            if(objectArguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArguments).isEmpty())
            {
              IStrategoTerm objectId = ((IStrategoList)objectArguments).head();
              IStrategoTerm rest = ((IStrategoList)objectArguments).tail();
              if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
              {
                IStrategoTerm end = ((IStrategoList)rest).tail();
                if(end.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end).isEmpty())
                {
                  term = termFactory.makeListCons(editor_2.const25, termFactory.makeListCons(objectId, termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(objectConstructor, (IStrategoList)editor_2.constCons8))));
                  term = execute$Update_0_1.instance.invoke(context, database, term);
                  if(term != null)
                  {
                    term = update$Object_1_1.instance.invoke(context, database, _Fail.instance, object.value);
                    if(term != null)
                    {
                      break l1;
                    }
                  }
                }
              }
            }
          }
        }
        term = original;
      }
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm store = term.getSubterm(2);
        if(store.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)store).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
          if(term != null)
          {
            break l1;
          }
        }
        term = original;
      }
      if(constructor == editor_2._consModelDatabase_3)
      {
        final IStrategoTerm database = term;
        IStrategoTerm store = term.getSubterm(2);
        if(store.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)store).getConstructor())
        {
          if(object.value != null)
          {
            IStrategoTerm objectConstructor = context.invokePrimitive("SSL_get_constructor", object.value, Term.NO_STRATEGIES, new IStrategoTerm[]{object.value});
            IStrategoTerm objectArguments = context.invokePrimitive("SSL_get_arguments", object.value, Term.NO_STRATEGIES, new IStrategoTerm[]{object.value});
            if(objectArguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArguments).isEmpty())
            {
              IStrategoTerm objectId = ((IStrategoList)objectArguments).head();
              IStrategoTerm rest = ((IStrategoList)objectArguments).tail();
              if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
              {
                IStrategoTerm end = ((IStrategoList)rest).tail();
                if(end.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end).isEmpty())
                {
                  term = termFactory.makeListCons(editor_2.const25, termFactory.makeListCons(objectId, termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(objectConstructor, (IStrategoList)editor_2.constCons8))));
                  term = execute$Update_0_1.instance.invoke(context, database, term);
                  if(term != null)
                  {
                    term = update$Object_1_1.instance.invoke(context, database, _Fail.instance, object.value);
                    if(term != null)
                    {
                      break l1;
                    }
                  }
                }
              }
            }
          }
        }
        term = original;
      }
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm store = term.getSubterm(2);
        if(store.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)store).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
          if(term != null)
          {
            break l1;
          }
        }
        term = original;
      }
      // This is the last repetition before the list case; a ModelDatabase that gets past it fails
      // the list test and goes on to the later alternatives.
      if(constructor == editor_2._consModelDatabase_3)
      {
        final IStrategoTerm database = term;
        IStrategoTerm store = term.getSubterm(2);
        if(store.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)store).getConstructor())
        {
          if(object.value != null)
          {
            IStrategoTerm objectConstructor = context.invokePrimitive("SSL_get_constructor", object.value, Term.NO_STRATEGIES, new IStrategoTerm[]{object.value});
            IStrategoTerm objectArguments = context.invokePrimitive("SSL_get_arguments", object.value, Term.NO_STRATEGIES, new IStrategoTerm[]{object.value});
            if(objectArguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArguments).isEmpty())
            {
              IStrategoTerm objectId = ((IStrategoList)objectArguments).head();
              IStrategoTerm rest = ((IStrategoList)objectArguments).tail();
              if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
              {
                IStrategoTerm end = ((IStrategoList)rest).tail();
                if(end.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end).isEmpty())
                {
                  term = termFactory.makeListCons(editor_2.const25, termFactory.makeListCons(objectId, termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(objectConstructor, (IStrategoList)editor_2.constCons8))));
                  term = execute$Update_0_1.instance.invoke(context, database, term);
                  if(term != null)
                  {
                    term = update$Object_1_1.instance.invoke(context, database, _Fail.instance, object.value);
                    if(term != null)
                    {
                      break l1;
                    }
                  }
                }
              }
            }
          }
        }
        term = original;
      }
      // a plain list gets the object prepended
      term = is_list_0_0.instance.invoke(context, original);
      // is_list_0_0 succeeds only on lists, and its result is not used; original is used again.
      if(term != null)
      {
        // An unbound object leaves nothing to prepend, so the list case falls through.
        if(object.value != null)
        {
          // The object becomes the new head, so [b, c] with object a gives [a, b, c].
          IStrategoList list = Term.checkListTail(original);
          if(list != null)
          {
            term = termFactory.makeListCons(object.value, list);
            break l1;
          }
        }
      }
      term = original;
      // constructor2 is recomputed from original for one more round of both database alternatives
      // after the list case.
      IStrategoConstructor constructor2 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if(constructor2 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm store = term.getSubterm(2);
        if(store.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)store).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
          if(term != null)
          {
            break l1;
          }
        }
        term = original;
      }
      if(constructor2 == editor_2._consModelDatabase_3)
      {
        final IStrategoTerm database = term;
        IStrategoTerm store = term.getSubterm(2);
        if(store.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)store).getConstructor())
        {
          if(object.value != null)
          {
            IStrategoTerm objectConstructor = context.invokePrimitive("SSL_get_constructor", object.value, Term.NO_STRATEGIES, new IStrategoTerm[]{object.value});
            IStrategoTerm objectArguments = context.invokePrimitive("SSL_get_arguments", object.value, Term.NO_STRATEGIES, new IStrategoTerm[]{object.value});
            if(objectArguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)objectArguments).isEmpty())
            {
              IStrategoTerm objectId = ((IStrategoList)objectArguments).head();
              IStrategoTerm rest = ((IStrategoList)objectArguments).tail();
              if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
              {
                IStrategoTerm end = ((IStrategoList)rest).tail();
                if(end.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end).isEmpty())
                {
                  term = termFactory.makeListCons(editor_2.const25, termFactory.makeListCons(objectId, termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(objectConstructor, (IStrategoList)editor_2.constCons8))));
                  term = execute$Update_0_1.instance.invoke(context, database, term);
                  if(term != null)
                  {
                    term = update$Object_1_1.instance.invoke(context, database, _Fail.instance, object.value);
                    if(term != null)
                    {
                      break l1;
                    }
                  }
                }
              }
            }
          }
        }
        term = original;
      }
      // objects go into the bundle named by their constructor
      if(object.value != null)
      {
        // get_constructor_0_0 yields the object's constructor name, which is used as the bundle
        // name, so an object T(...) goes to the bundle named T.
        term = get_constructor_0_0.instance.invoke(context, object.value);
        if(term != null)
        {
          IStrategoTerm bundleName = term;
          // The lifted184 closure holds the object reference and is passed to on$Bundle_1_1 along
          // with the bundle name.
          lifted184 addToBundle = new lifted184();
          addToBundle.i_549 = object;
          term = on$Bundle_1_1.instance.invoke(context, original, addToBundle, bundleName);
          if(term != null)
          {
            break l1;
          }
        }
      }
      term = original;
      lifted189 onModel = new lifted189();
      onModel.i_549 = object;
      // As the final fallback, $Model_1_0 transforms the input with the lifted189 closure, and the
      // whole strategy then runs again on that result with the same object.
      term = $Model_1_0.instance.invoke(context, term, onModel);
      if(term == null || (term = invoke(context, term, object.value)) == null)
      {
        // A failure of $Model_1_0 or of the recursive call fails the strategy.
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  } 
}
