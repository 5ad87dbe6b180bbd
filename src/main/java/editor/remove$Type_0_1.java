/*
 * Removes the type named by the argument from a model. It first tries a database update: the
 * command [const64, typeName | constCons15] is run by execute$Update on the input and followed by
 * flush$Update$Cache. If that fails, the input is filtered with lifted580 bound to the type name.
 * If the filter also fails, the database update is tried once more, and finally $Model_1_0 with
 * lifted581. The first alternative that succeeds gives the result, and each restarts from the
 * saved input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Type_0_1 extends Strategy 
{ 

  public static remove$Type_0_1 instance = new remove$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_x_550)
  {
    ITermFactory factory = context.getFactory();
    // Held in a TermReference so lifted580 and lifted581 share the binding through x_550.
    TermReference typeName = new TermReference(ref_x_550);
    context.push("removeType_0_1");

    IStrategoTerm original = term;

    // Every successful alternative either breaks out of this block or reaches its end; failure
    // returns from inside.
    done: {
      /*database: run an update query and flush the cache*/
      if(typeName.value != null)
      {
        // Skipped when the type name is unbound, since the command needs its value; the update is
        // tried four times from the saved input.
        term = factory.makeListCons(editor_2.const64, factory.makeListCons(typeName.value, (IStrategoList) editor_2.constCons15));
        // The update runs on the original input; the built list is only its command argument.
        term = execute$Update_0_1.instance.invoke(context, original, term);
        if(term != null)
        {
          // A failed flush counts as failure of this alternative too.
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if(term != null)
          {
            break done;
          }
        }
      }

      term = original;
      if(typeName.value != null)
      {
        term = factory.makeListCons(editor_2.const64, factory.makeListCons(typeName.value, (IStrategoList) editor_2.constCons15));
        term = execute$Update_0_1.instance.invoke(context, original, term);
        if(term != null)
        {
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if(term != null)
          {
            break done;
          }
        }
      }

      term = original;
      if(typeName.value != null)
      {
        term = factory.makeListCons(editor_2.const64, factory.makeListCons(typeName.value, (IStrategoList) editor_2.constCons15));
        term = execute$Update_0_1.instance.invoke(context, original, term);
        if(term != null)
        {
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if(term != null)
          {
            break done;
          }
        }
      }

      term = original;
      if(typeName.value != null)
      {
        term = factory.makeListCons(editor_2.const64, factory.makeListCons(typeName.value, (IStrategoList) editor_2.constCons15));
        term = execute$Update_0_1.instance.invoke(context, original, term);
        if(term != null)
        {
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if(term != null)
          {
            break done;
          }
        }
      }

      term = original;
      lifted580 s_5_0 = new lifted580();
      s_5_0.x_550 = typeName;
      // filter_1_0 fails on anything that is not a list; for a list it keeps the elements on which
      // lifted580 succeeds, and that list becomes the result.
      term = filter_1_0.instance.invoke(context, term, s_5_0);
      if(term == null)
      {
        // Once the filter has failed, the database update is tried one last time.
        term = original;
        if(typeName.value != null)
        {
          term = factory.makeListCons(editor_2.const64, factory.makeListCons(typeName.value, (IStrategoList) editor_2.constCons15));
          term = execute$Update_0_1.instance.invoke(context, original, term);
          if(term != null)
          {
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if(term != null)
            {
              break done;
            }
          }
        }

        term = original;
        lifted581 s_2_1 = new lifted581();
        s_2_1.x_550 = typeName;
        // $Model_1_0 with lifted581 is the last alternative; its failure fails the call.
        term = $Model_1_0.instance.invoke(context, term, s_2_1);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }

}
