/*
 * Builds a new object term and adds it to an object collection. The name from type$Name_0_0 yields
 * a fresh identifier, and SSL_mkterm makes an application named by that name with children
 * identifier and argument. complete$Object$Cardinality_0_1 then completes the term against type,
 * and add$Object$Uniquely_0_3 adds it, given the original input, type and objects. The sequence
 * runs up to three times from the restored input; the first success is returned, and a third
 * failure fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class new$Object_0_3 extends Strategy 
{ 

  public static new$Object_0_3 instance = new new$Object_0_3(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm argument,
      IStrategoTerm objects)
  { 
    ITermFactory factory = context.getFactory();
 
    context.push("newObject_0_3");

    IStrategoTerm input = term;

    IStrategoTerm typeName = null;
    IStrategoTerm identifier = null;
    IStrategoTerm saved = null;

    // The input is kept because term is overwritten along the chain, and add$Object$Uniquely_0_3
    // receives it as a term argument.
    saved = term;
    term = type$Name_0_0.instance.invoke(context, type);
    if (term != null)
    {
      typeName = term;
      // The identifier is derived from the type name, not from the input term.
      term = get$New$Identifier_0_0.instance.invoke(context, term);
      if (term != null)
      {
        identifier = term;
        // For a type name string "Person", identifier i and argument a, the children list is [i,
        // a] and SSL_mkterm yields Person(i, a); constNil0 ends the list.
        IStrategoTerm mkterm = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{typeName,
            factory.makeListCons(identifier,
            factory.makeListCons(argument, (IStrategoList)editor_2.constNil0))});
        if (mkterm != null)
        {
          term = complete$Object$Cardinality_0_1.instance.invoke(context, mkterm, type);
          if (term != null)
          {
            term = add$Object$Uniquely_0_3.instance.invoke(context, term, saved, type, objects);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    // Second attempt: the same steps run from the restored input, with the same type, argument and
    // objects.
    term = input;
    IStrategoTerm secondInput = term;
    IStrategoTerm secondTypeName = null;
    IStrategoTerm secondIdentifier = null;
    IStrategoTerm secondSaved = null;

    secondSaved = term;
    term = type$Name_0_0.instance.invoke(context, type);
    if (term != null)
    {
      secondTypeName = term;
      term = get$New$Identifier_0_0.instance.invoke(context, term);
      if (term != null)
      {
        secondIdentifier = term;
        IStrategoTerm mkterm = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{secondTypeName,
            factory.makeListCons(secondIdentifier,
            factory.makeListCons(argument, (IStrategoList)editor_2.constNil0))});
        if (mkterm != null)
        {
          term = complete$Object$Cardinality_0_1.instance.invoke(context, mkterm, type);
          if (term != null)
          {
            term = add$Object$Uniquely_0_3.instance.invoke(context, term, secondSaved, type, objects);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    // Last attempt: any failing step here fails the strategy instead of falling back.
    term = secondInput;
    IStrategoTerm lastTypeName = null;
    IStrategoTerm lastIdentifier = null;
    IStrategoTerm lastSaved = null;

    lastSaved = term;
    term = type$Name_0_0.instance.invoke(context, type);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    lastTypeName = term;
    term = get$New$Identifier_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    lastIdentifier = term;
    IStrategoTerm mkterm = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{lastTypeName,
        factory.makeListCons(lastIdentifier, factory.makeListCons(argument, (IStrategoList)editor_2.constNil0))});
    // The || chain stops at the first null, so later steps run only on a successfully built term.
    if (mkterm == null
        || (term = complete$Object$Cardinality_0_1.instance.invoke(context, mkterm, type)) == null
        || (term = add$Object$Uniquely_0_3.instance.invoke(context, term, lastSaved, type, objects)) == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  } 

}
