/*
 * Builds the schema strings for a model-level term, trying two cases in order. For an MM term,
 * each component is mapped through lifted913 with the shared declarations, the per-component lists
 * are flattened, and three fixed strings are appended. Otherwise the input must be Type(Name(n),
 * None(), components): each component goes through lifted914, and the results are split into key
 * names and field schemas. A leading type schema string is then built from the name, the joined
 * keys and get$Key$Definitions. A failed step inside either case is reported with a stack trace,
 * and every return pops the context frame pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class m3$Component2schema_0_1 extends Strategy 
{ 
  public static m3$Component2schema_0_1 instance = new m3$Component2schema_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm decls)
  {
    ITermFactory factory = context.getFactory();
    // Wrapping decls in a TermReference lets the lifted strategies below read the same
    // declarations through their schema field.
    TermReference declsRef = new TermReference(decls);
    context.push("m3Component2schema_0_1");
    IStrategoTerm input = term;
    IStrategoTerm components = null;
    IStrategoTerm componentSchemas = null;
    IStrategoTerm part1 = null;
    IStrategoTerm part2 = null;
    IStrategoTerm part3 = null;
    IStrategoTerm mm = null;

    // MM(components): the component schemas followed by the fixed parts
    mmCase:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl) term).getConstructor())
      {
        components = term.getSubterm(0);
        mm = term;
        term = components;
        // map_1_0 applies lifted913 to every component and fails as a whole if any single
        // component fails, which sends control to the failure report.
        lifted913 componentStrategy = new lifted913();
        componentStrategy.schema = declsRef;
        term = map_1_0.instance.invoke(context, term, componentStrategy);
        mmWhere:
        {
          if(term != null)
          {
            // Each component yields a list, so concat flattens the list of lists into one list of
            // schema strings; for example [[a],[b,c]] becomes [a,b,c].
            term = concat_0_0.instance.invoke(context, term);
            if(term != null)
            {
              componentSchemas = term;
              // Each fixed part is a list of string constants joined by concat_strings into one
              // string; none of the three joins depends on the components.
              term = concat_strings_0_0.instance.invoke(context, editor_2.constCons46);
              if(term != null)
              {
                part1 = term;
                term = concat_strings_0_0.instance.invoke(context, editor_2.constCons48);
                if(term != null)
                {
                  part2 = term;
                  term = concat_strings_0_0.instance.invoke(context, editor_2.constCons54);
                  if(term != null)
                  {
                    part3 = term;
                    break mmWhere;
                  }
                }
              }
            }
          }
          // Report the failure with the current stack trace
          term = mm;
          // Reached only when some step above failed: the MM term is reported together with the
          // current frame names, and if either call yields null the MM case is abandoned and the
          // Type case is tried.
          IStrategoTerm failed = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break mmCase;
          }
          IStrategoTerm frames = term;
          term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const218, frames);
          if(term == null)
          {
            break mmCase;
          }
        }
        term = mm;
        // The null checks cover a report that returned normally while a part is still missing, in
        // which case the MM case ends without a result; with componentSchemas [a,b] the nested
        // list [[a,b],[p1],[p2],[p3]] concatenates to [a,b,p1,p2,p3].
        if(componentSchemas != null && part1 != null && part2 != null && part3 != null)
        {
          term = factory.makeListCons(componentSchemas,
              factory.makeListCons(factory.makeListCons(part1, (IStrategoList) editor_2.constNil0),
              factory.makeListCons(factory.makeListCons(part2, (IStrategoList) editor_2.constNil0),
              factory.makeListCons(factory.makeListCons(part3, (IStrategoList) editor_2.constNil0),
              (IStrategoList) editor_2.constNil0))));
          term = concat_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Restoring the original input is needed because the MM case overwrote term; the Type case
    // matches against the untouched input.
    term = input;

    // Type(Name(name), None(), components)
    IStrategoTerm typeName = null;
    IStrategoTerm typeComponents = null;
    IStrategoTerm keyNames = null;
    TermReference typeRef = new TermReference();
    IStrategoTerm keyDefinitions = null;
    IStrategoTerm componentResults = null;
    IStrategoTerm fieldSchemas = null;
    IStrategoTerm type = null;
    IStrategoTerm typeSchema = null;
    // typeRef is freshly created, so its value is null here and the whole input term is bound to
    // it; lifted914 and get$Key$Definitions later read it through this reference.
    if(typeRef.value == null)
    {
      typeRef.value = term;
    }
    else if(typeRef.value != term && !typeRef.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    // Any shape other than Type(Name(n), None(), components) fails the strategy outright without a
    // report, since no other case remains.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl) term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm nameTerm = term.getSubterm(0);
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) nameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    typeName = nameTerm.getSubterm(0);
    IStrategoTerm superType = term.getSubterm(1);
    if(superType.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl) superType).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    typeComponents = term.getSubterm(2);
    type = term;
    IStrategoTerm keys = null;
    term = typeComponents;
    lifted914 fieldStrategy = new lifted914();
    fieldStrategy.schema = declsRef;
    fieldStrategy.component = typeRef;
    // lifted914 sees both the declarations and the bound Type term; its results are later
    // projected with fst_0_0 and snd_0_0, so both projections line up element by element with the
    // components.
    term = map_1_0.instance.invoke(context, term, fieldStrategy);
    typeWhere:
    {
      if(term != null)
      {
        componentResults = term;
        term = map_1_0.instance.invoke(context, term, fst_0_0.instance);
        if(term != null)
        {
          // filter_1_0 keeps the results of lifted916 for the first projections it accepts and
          // drops the rest without failing, so a type with no accepted keys gives an empty keys
          // list.
          term = filter_1_0.instance.invoke(context, term, lifted916.instance);
          if(term != null)
          {
            keys = term;
            // The key names are interleave_0_1 applied with editor_2.const220 as its argument, and
            // the resulting list is joined by concat_strings into the single string keyNames.
            term = interleave_0_1.instance.invoke(context, keys, editor_2.const220);
            if(term != null)
            {
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                keyNames = term;
                if(typeRef.value != null)
                {
                  // Key definitions are computed from the whole Type term plus the declarations,
                  // not from the mapped components.
                  term = get$Key$Definitions_0_1.instance.invoke(context, typeRef.value, declsRef.value);
                  if(term != null)
                  {
                    keyDefinitions = term;
                    term = map_1_0.instance.invoke(context, componentResults, snd_0_0.instance);
                    if(term != null)
                    {
                      term = concat_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        fieldSchemas = term;
                        break typeWhere;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Report the failure with the current stack trace
      term = type;
      IStrategoTerm failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const218, frames);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = type;
    // Both values are set only when the where block above completed, so a run that merely reported
    // a failure ends here with null.
    if(keyNames == null || keyDefinitions == null)
    {
      context.popOnFailure();
      return null;
    }
    // The type schema is the concatenation of const223, the type name, const222, keyNames,
    // const220, keyDefinitions and the strings of constCons55, in that order.
    term = factory.makeListCons(editor_2.const223,
        factory.makeListCons(typeName,
        factory.makeListCons(editor_2.const222,
        factory.makeListCons(keyNames,
        factory.makeListCons(editor_2.const220,
        factory.makeListCons(keyDefinitions, (IStrategoList) editor_2.constCons55))))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    typeSchema = term;
    term = type;
    IStrategoList fieldSchemaList;
    // checkListTail yields null unless fieldSchemas is a list, which fails the strategy; otherwise
    // the type schema is prepended, so the result holds it first followed by every field schema,
    // for example [typeSchema, f1, f2].
    if(fieldSchemas == null || (fieldSchemaList = Term.checkListTail(fieldSchemas)) == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(typeSchema, fieldSchemaList);
    context.popOnSuccess();
    return term;
  }
}
