/*
 * Builds one SQL-style string for a two-argument term from its constructor, its first argument and
 * a list of mapped attributes. lifted826 is mapped over attList with the whole input in hand.
 * value$To$String renders the first argument paired with DeclType(constructor). That rendering, a
 * string built from the constructor and the mapped attributes are joined by
 * make$Comma$Separated$Tuple. The result is placed after namePart and middlePart in the final
 * concatenation handed to onResult, and any mismatch or failing step pops the frame and returns
 * null, with no failure report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Singular$Sql_1_4 extends Strategy 
{ 
  public static generate$Singular$Sql_1_4 instance = new generate$Singular$Sql_1_4();

  /**
   * The first term argument is ignored. attList is the list to map, and middlePart and namePart
   * are inserted into the concatenated output.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy onResult, IStrategoTerm unused, IStrategoTerm attList, IStrategoTerm middlePart, IStrategoTerm namePart)
  {
    ITermFactory factory = context.getFactory();
    context.push("generateSingularSql_1_4");
    TermReference input = new TermReference();
    IStrategoTerm firstArg = null;
    IStrategoTerm constructor = null;
    IStrategoTerm values = null;
    IStrategoTerm tuple = null;
    IStrategoTerm valueString = null;
    IStrategoTerm valuesCopy = null;
    IStrategoTerm declString = null;
    IStrategoTerm valuesRestored = null;
    
    matchOrBuild0:
    {
    if(input.value == null)
    {
          input.value = term;
    }
    else if(input.value != term && !input.value.match(term))
    {
      break matchOrBuild0;
    }
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
      new IStrategoTerm[]{term});
    constructor = cons;
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
      new IStrategoTerm[]{term});
    
    matchOrBuild6:
    {
      // The argument list must hold exactly two entries: it must be non-empty here, have a
      // non-empty tail next, and have an empty tail of the tail after that. Any other count fails
      // without a report.
      if
      (
        args.getTermType() != IStrategoTerm.LIST ||
        ((IStrategoList) args).isEmpty()
      )
        break matchOrBuild6;
        firstArg = ((IStrategoList) args).head();
        IStrategoTerm argsTail = ((IStrategoList) args).tail();
        
        matchOrBuild12:
        {
          if
          (
            argsTail.getTermType() != IStrategoTerm.LIST ||
            ((IStrategoList) argsTail).isEmpty()
          )
            break matchOrBuild12;
          IStrategoTerm argsRest = ((IStrategoList) argsTail).tail();
          
          matchOrBuild13:
          {
            if
            (
              argsRest.getTermType() != IStrategoTerm.LIST ||
              !((IStrategoList) argsRest).isEmpty()
            )
              break matchOrBuild13;
            term = attList;
    lifted826 attMapper = new lifted826();
    attMapper.f_330 = input;
    // lifted826 reads the whole input through the shared reference; its results become the values
    // placed last in the tuple.
    term = map_1_0.instance.invoke(context, term, attMapper);
    
    matchOrBuild15:
    {
        if
        (
          term == null
        )
          break matchOrBuild15;
        values = term;
        valuesCopy = term;
        // value$To$String receives the pair (firstArg, DeclType(constructor)) as one tuple term.
        term = factory.makeTuple(new IStrategoTerm[]{firstArg, factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{constructor})});
    term = value$To$String_0_0.instance.invoke(context, term);
    
    matchOrBuild17:
    {
        if
        (
          term == null
        )
          break matchOrBuild17;
        valueString = term;
        valuesRestored = valuesCopy;
        // The constructor is concatenated between const27 and the elements of constCons9 to form
        // declString.
        term = factory.makeListCons(editor_2.const27,
                      factory.makeListCons(constructor,
                      (IStrategoList)editor_2.constCons9));
    term = concat_strings_0_0.instance.invoke(context, term);
    
    matchOrBuild18:
    {
        if(term == null) break matchOrBuild18;
        declString = term;
        term = valuesRestored;
        // A null from checkListTail fails the strategy; otherwise the values are spliced in as the
        // tail of the tuple list.
        IStrategoList valuesList = Term.checkListTail(values);
        
        matchOrBuild19:
        {
          if(valuesList == null) break matchOrBuild19;
        // With two mapped attributes the list has five entries: valueString, declString, const0,
        // then both values.
        term = factory.makeListCons(valueString,
                      factory.makeListCons(declString,
                      factory.makeListCons(editor_2.const0, valuesList)));
    term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
    
    matchOrBuild20:
    {
        if(term == null) break matchOrBuild20;
        tuple = term;
    // namePart is concatenated after const89 on its own, and that string becomes the second part
    // of the final list.
    term = factory.makeListCons(editor_2.const89,
                      factory.makeListCons(namePart,
                      (IStrategoList)editor_2.constNil0));
    term = concat_strings_0_0.instance.invoke(context, term);
    
    matchOrBuild22:
    {
        if(term == null) break matchOrBuild22;
    // Final order: const164, name string, const53, middlePart, const163, tuple, then the elements
    // of constCons13; the joined string goes to onResult.
    term = factory.makeListCons(editor_2.const164,
                      factory.makeListCons(term,
                      factory.makeListCons(editor_2.const53,
                      factory.makeListCons(middlePart,
                      factory.makeListCons(editor_2.const163,
                      factory.makeListCons(tuple,
                      (IStrategoList)editor_2.constCons13))))));
    term = concat_strings_0_0.instance.invoke(context, term);
    
    matchOrBuild23:
    {
        if(term == null) break matchOrBuild23;
    term = onResult.invoke(context, term);
    
    matchOrBuild24:
    {
        if(term == null) break matchOrBuild24;
        context.popOnSuccess();
        return term;
      } // matchOrBuild24:
      } // matchOrBuild23:
      } // matchOrBuild22:
      
      } // matchOrBuild20:
      
      } // matchOrBuild19:
      
      } // matchOrBuild18:
      
      } // matchOrBuild17:
      
      } // matchOrBuild15:
      
      } // matchOrBuild13:
      } // matchOrBuild12:
      
      } // matchOrBuild6:
      
      } // matchOrBuild0:
    context.popOnFailure();
    return null;
  } // invoke

} // generate$Singular$Sql_1_4
