/*
 * Turns one attribute term Att(...) of a type into its schema contribution, returned as a pair.
 * Two cases are tried in order, both chosen by the integer value of the attribute's annotation
 * looked up with editor_2.const116. When that value equals editor_2.const2, the attribute becomes
 * a single column string built from col$Name and m3$Type2schema, paired with an empty list. When
 * it is greater than editor_2.const2 or equals editor_2.const111, a separate table definition
 * string is assembled and returned as (editor_2.const4, [tableDef]). Non-Att input, a missing
 * annotation or any other value fails, and failures inside a where-part are reported with a stack
 * trace.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class m3$Component2schema_0_2 extends Strategy 
{ 
  public static m3$Component2schema_0_2 instance = new m3$Component2schema_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm decls, IStrategoTerm typedecls)
  {
    ITermFactory factory = context.getFactory();
    context.push("m3Component2schema_0_2");
    IStrategoTerm input = term;
    // cons is null for non-application terms, so such input never matches editor_2._consAtt_3 and
    // fails at the check below.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

    // Attribute with cardinality 1: a single column
    if(cons == editor_2._consAtt_3)
    {
      IStrategoTerm cardinality = null;
      IStrategoTerm attribute = null;
      IStrategoTerm columnName = null;
      IStrategoTerm annotations = null;
      IStrategoTerm attType = null;
      IStrategoTerm columnType = null;
      attribute = term;
      attType = term.getSubterm(1);
      annotations = term.getSubterm(2);
      // Subterm 2 holds the annotations; a missing value or a cardinality different from
      // editor_2.const2 skips this case and falls through to the table case with the original
      // input.
      term = get$Att$Ann$Value_0_1.instance.invoke(context, annotations, editor_2.const116);
      singleCase:
      {
        if(term != null)
        {
          cardinality = term;
          term = make_int_0_0.instance.invoke(context, cardinality);
          if(term != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const2});
            // eq_0_0 succeeds only when both tuple elements are equal and yields null otherwise,
            // which leaves this case.
            term = eq_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = attribute;
              term = col$Name_0_1.instance.invoke(context, attribute, decls);
              singleWhere:
              {
                if(term != null)
                {
                  columnName = term;
                  // The attribute's annotations are passed as the third argument, which
                  // m3$Type2schema uses as its typedecls when looking up length and collation
                  // annotations.
                  term = m3$Type2schema_0_2.instance.invoke(context, attType, decls, annotations);
                  if(term != null)
                  {
                    columnType = term;
                    break singleWhere;
                  }
                }
                // Report the failure with the current stack trace
                term = attribute;
                // Reached when the column name or column type could not be produced; after
                // reporting, both values stay null, so no column string is built below.
                IStrategoTerm failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                {
                  break singleCase;
                }
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const218, frames);
                if(term == null)
                {
                  break singleCase;
                }
              }
              term = attribute;
              if(columnName != null && columnType != null)
              {
                // The column string is const225, the column name, const234 and the column type
                // concatenated; pairing it with an empty list gives callers the same pair shape as
                // the table case.
                term = factory.makeListCons(editor_2.const225,
                    factory.makeListCons(columnName,
                    factory.makeListCons(editor_2.const234,
                    factory.makeListCons(columnType, (IStrategoList) editor_2.constNil0))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.constNil0});
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
      // Restoring the input matters because term was overwritten while this case was tried.
      term = input;
    }
    if(cons != editor_2._consAtt_3)
    {
      context.popOnFailure();
      return null;
    }

    // Attribute Att(Name(name), DeclType(Name(type)), annotations) with other cardinality: a separate table
    IStrategoTerm cardinality = null;
    IStrategoTerm declTypeName = null;
    IStrategoTerm typeName = null;
    IStrategoTerm attribute = null;
    IStrategoTerm prefix = null;
    IStrategoTerm joinName = null;
    IStrategoTerm attName = null;
    IStrategoTerm keyType = null;
    IStrategoTerm tableName = null;
    IStrategoTerm targetColumn = null;
    IStrategoTerm sourceColumn = null;
    IStrategoTerm inversePart1 = null;
    IStrategoTerm inversePart2 = null;
    IStrategoTerm inversePart3 = null;
    IStrategoTerm columnDef = null;
    IStrategoTerm annotations = null;
    IStrategoTerm tableDef = null;
    attribute = term;
    // The table case requires the full shape Att(Name(n), DeclType(Name(t)), annotations); any
    // mismatch fails without a report.
    IStrategoTerm nameTerm = term.getSubterm(0);
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) nameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    attName = nameTerm.getSubterm(0);
    IStrategoTerm declType = term.getSubterm(1);
    if(declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl) declType).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm declTypeNameTerm = declType.getSubterm(0);
    if(declTypeNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) declTypeNameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    declTypeName = declTypeNameTerm.getSubterm(0);
    annotations = term.getSubterm(2);
    term = get$Att$Ann$Value_0_1.instance.invoke(context, annotations, editor_2.const116);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    cardinality = term;
    // term now holds the cardinality as an integer, or null if make_int fails.
    term = make_int_0_0.instance.invoke(context, cardinality);
    cardinalityCheck:
    {
      if(term != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const2});
        // gt_0_0 on (value, const2) succeeds when the value is greater; on failure term is null,
        // so make_int is run again on the saved cardinality before the equality test against
        // editor_2.const111, and a value passing neither test fails the strategy without a report.
        term = gt_0_0.instance.invoke(context, term);
        if(term != null)
        {
          break cardinalityCheck;
        }
      }
      term = make_int_0_0.instance.invoke(context, cardinality);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const111});
      term = eq_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = attribute;
    // From here every failing step breaks out to the shared report below, with the attribute as
    // the reported term.
    term = table$Name_0_2.instance.invoke(context, attribute, decls, typedecls);
    tableWhere:
    {
      tableBody:
      {
        if(term != null)
        {
          tableName = term;
          // type$Name is applied to typedecls, the enclosing type's declarations, whereas the
          // prefix is read from the attribute term itself rather than from its annotations.
          term = type$Name_0_0.instance.invoke(context, typedecls);
          if(term != null)
          {
            typeName = term;
            term = get$Att$Ann$Value_0_1.instance.invoke(context, attribute, editor_2.const235);
            if(term != null)
            {
              prefix = term;
              term = annotations;
              // The prefix-based column names are used when the const202 annotation exists, or
              // when const172 exists and has$Inverse succeeds; otherwise each name is const89, a
              // name and constCons30 joined, the source taking the enclosing type name and the
              // target the attribute name.
              term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const202);
              columns:
              {
                if(term == null)
                {
                  term = annotations;
                  term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const172);
                  if(term == null
                      || (term = has$Inverse_0_1.instance.invoke(context, attribute, decls)) == null)
                  {
                    term = factory.makeListCons(editor_2.const89,
                        factory.makeListCons(typeName, (IStrategoList) editor_2.constCons30));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      break tableBody;
                    }
                    sourceColumn = term;
                    term = factory.makeListCons(editor_2.const89,
                        factory.makeListCons(attName, (IStrategoList) editor_2.constCons30));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      break tableBody;
                    }
                    targetColumn = term;
                    break columns;
                  }
                }
                // With the prefix-based names, the source column is prefix followed by
                // constCons57's strings and the target is the declared type name followed by
                // constCons58's strings.
                term = prefix;
                term = factory.makeListCons(prefix, (IStrategoList) editor_2.constCons57);
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  break tableBody;
                }
                sourceColumn = term;
                term = factory.makeListCons(declTypeName, (IStrategoList) editor_2.constCons58);
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  break tableBody;
                }
                targetColumn = term;
              }
              term = attribute;
              // The key type is the attribute's const231 annotation value wrapped in const47 and
              // constCons17 when present; otherwise it comes from att$Type through
              // suitable$Key$Length$Braced, and failure of either fails the table case.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, attribute, editor_2.const231);
              keyTypeCase:
              {
                if(term != null)
                {
                  term = factory.makeListCons(editor_2.const47,
                      factory.makeListCons(term, (IStrategoList) editor_2.constCons17));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    break keyTypeCase;
                  }
                }
                term = att$Type_0_0.instance.invoke(context, attribute);
                if(term == null)
                {
                  break tableBody;
                }
                term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  break tableBody;
                }
              }
              keyType = term;
              // Without the const172 annotation all three inverse parts are const4, so the table
              // definition carries only that constant in their place.
              term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const172);
              if(term == null)
              {
                inversePart1 = editor_2.const4;
                inversePart2 = editor_2.const4;
                term = editor_2.const4;
                inversePart3 = editor_2.const4;
              }
              else
              {
                term = keyType;
                // joinName is prefix, attribute name and constCons59 joined; it appears in all
                // three inverse parts, and parts two and three also embed sourceColumn, so the
                // inverse text depends on the column choice made above.
                term = factory.makeListCons(prefix,
                    factory.makeListCons(attName, (IStrategoList) editor_2.constCons59));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  break tableBody;
                }
                joinName = term;
                term = factory.makeListCons(editor_2.const240,
                    factory.makeListCons(joinName, (IStrategoList) editor_2.constCons60));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  break tableBody;
                }
                inversePart1 = term;
                term = factory.makeListCons(editor_2.const243,
                    factory.makeListCons(sourceColumn,
                    factory.makeListCons(editor_2.const242,
                    factory.makeListCons(joinName, (IStrategoList) editor_2.constCons61))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  break tableBody;
                }
                inversePart2 = term;
                term = factory.makeListCons(editor_2.const246,
                    factory.makeListCons(attName,
                    factory.makeListCons(editor_2.const245,
                    factory.makeListCons(sourceColumn,
                    factory.makeListCons(editor_2.const225,
                    factory.makeListCons(keyType,
                    factory.makeListCons(editor_2.const244,
                    factory.makeListCons(joinName, (IStrategoList) editor_2.constCons61))))))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  break tableBody;
                }
                inversePart3 = term;
              }
              // columnDef is const247, the attribute name, const245, sourceColumn, const225,
              // keyType and constCons17 joined into one string.
              term = factory.makeListCons(editor_2.const247,
                  factory.makeListCons(attName,
                  factory.makeListCons(editor_2.const245,
                  factory.makeListCons(sourceColumn,
                  factory.makeListCons(editor_2.const225,
                  factory.makeListCons(keyType, (IStrategoList) editor_2.constCons17))))));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                columnDef = term;
                term = annotations;
                // This lookup reads the annotations, while the key type lookup above read the
                // attribute; when absent the slot becomes const4, otherwise inversePart3 followed
                // by columnDef.
                term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const231);
                if(term == null)
                {
                  term = editor_2.const4;
                }
                else
                {
                  term = annotations;
                  term = factory.makeListCons(inversePart3,
                      factory.makeListCons(columnDef, (IStrategoList) editor_2.constNil0));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    break tableBody;
                  }
                }
                // The table definition concatenates fixed constants with tableName, sourceColumn
                // twice, targetColumn, the first two inverse parts, the slot chosen just above and
                // constCons55's strings, in that order.
                term = factory.makeListCons(editor_2.const252,
                    factory.makeListCons(tableName,
                    factory.makeListCons(editor_2.const251,
                    factory.makeListCons(editor_2.const225,
                    factory.makeListCons(sourceColumn,
                    factory.makeListCons(editor_2.const250,
                    factory.makeListCons(editor_2.const225,
                    factory.makeListCons(targetColumn,
                    factory.makeListCons(editor_2.const250,
                    factory.makeListCons(editor_2.const249,
                    factory.makeListCons(sourceColumn,
                    factory.makeListCons(editor_2.const248,
                    factory.makeListCons(inversePart1,
                    factory.makeListCons(inversePart2,
                    factory.makeListCons(term, (IStrategoList) editor_2.constCons55)))))))))))))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  tableDef = term;
                  break tableWhere;
                }
              }
            }
          }
        }
      }
      // Report the failure with the current stack trace
      term = attribute;
      // The attribute and the current frame names are reported with editor_2.const218; if the
      // primitive or the report yields null, the strategy fails.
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
    term = attribute;
    // tableDef stays null unless every step succeeded, so a run that only reported a failure ends
    // in failure here.
    if(tableDef == null)
    {
      context.popOnFailure();
      return null;
    }
    // The pair's first element is const4 and its second a one-element list holding the table
    // definition.
    term = factory.makeTuple(new IStrategoTerm[]{editor_2.const4,
        factory.makeListCons(tableDef, (IStrategoList) editor_2.constNil0)});
    context.popOnSuccess();
    return term;
  }
}
