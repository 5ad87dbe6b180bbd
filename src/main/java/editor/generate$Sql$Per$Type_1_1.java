/*
 * Turns a pair of a type definition and a second term into generated output for that type. The
 * first element must be Type(Name(n), x, atts), where x is None() or Name(t); the table name
 * becomes n in the first case and t in the second. The attributes are split by two filters, and
 * the ones kept by lifted817 are mapped to columns and wrapped with three constants into a
 * comma-separated column tuple. A mismatch in either stage goes to report_failure, and the run
 * continues only if that returns a term. Finally on$Type_2_2 receives the second element with
 * lifted822, which carries onResult, both filtered lists, the column tuple, the second element and
 * the table name.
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
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class generate$Sql$Per$Type_1_1 extends Strategy 
{ 
  public static generate$Sql$Per$Type_1_1 instance = new generate$Sql$Per$Type_1_1();

  /**
   * extra is passed unchanged to on$Type_2_2 as its last term argument. Every return pops the
   * frame pushed below.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy onResult, IStrategoTerm extra)
  {
    ITermFactory factory = context.getFactory();
    context.push("generateSqlPerType_1_1");
    IStrategoTerm atts = null;
    TermReference typeName = new TermReference();
    IStrategoTerm columns = null;
    TermReference singularAtts = new TermReference();
    TermReference columnTuple = new TermReference();
    TermReference second = new TermReference();
    TermReference pluralAtts = new TermReference();
    TermReference tableName = new TermReference();
    IStrategoTerm type = null;
    IStrategoTerm savedType = null;
    IStrategoTerm savedType2 = null;
    IStrategoTerm savedType3 = null;
    
    matchOrBuild0:
    {
        // Only a 2-tuple is accepted; anything else fails at once, without a failure report.
        if
        (
          term.getTermType() != IStrategoTerm.TUPLE ||
          term.getSubtermCount() != 2
        )
          break matchOrBuild0;
        type = term.getSubterm(0);
    if(second.value == null)
    {
          second.value = term.getSubterm(1);
    }
    else if(second.value != term.getSubterm(1) && !second.value.match(term.getSubterm(1)))
    {
      break matchOrBuild0;
    }
    term = type;
        savedType = type;
        IStrategoTerm backupTerm = term;
        IStrategoTerm backupTerm2 = term;
        
        // Table name: the type's own name for Type(Name(n), None(), atts), the second Name for Type(Name(n), Name(t), atts)
        matchOrBuild1:
        {
      matchOrBuild2:
      {
        if
        (
          !(term == type || type.match(term)) ||
          term.getTermType() != IStrategoTerm.APPL ||
          editor_2._consType_3 != ((IStrategoAppl) term).getConstructor()
        )
          break matchOrBuild2;
        IStrategoTerm nameTerm = term.getSubterm(0);
        if
        (
          nameTerm.getTermType() != IStrategoTerm.APPL ||
          editor_2._consName_1 != ((IStrategoAppl) nameTerm).getConstructor()
        )
          break matchOrBuild2;
    if(typeName.value == null)
    {
          typeName.value = nameTerm.getSubterm(0);
    }
    else if(typeName.value != nameTerm.getSubterm(0) && !typeName.value.match(nameTerm.getSubterm(0)))
    {
      break matchOrBuild2;
    }
        IStrategoTerm superTerm = term.getSubterm(1);
        if
        (
          superTerm.getTermType() != IStrategoTerm.APPL ||
          editor_2._consNone_0 != ((IStrategoAppl) superTerm).getConstructor()
        )
          break matchOrBuild2;
        atts = term.getSubterm(2);
    if(typeName.value == null) break matchOrBuild2;
    term = typeName.value;
    if(tableName.value == null)
    {
          tableName.value = term;
          break matchOrBuild1;
    }
    if(tableName.value == term || tableName.value.match(term))
    {
          break matchOrBuild1;
    }
      } // matchOrBuild2:
    // The second alternative starts again from the type. typeName may already hold the name from
    // the first attempt, and it compares equal because it comes from the same subterm.
    term = backupTerm2;
        
        matchOrBuild4:
        {
            if
            (
              !(term == type || type.match(term)) ||
              term.getTermType() != IStrategoTerm.APPL ||
              editor_2._consType_3 != ((IStrategoAppl) term).getConstructor()
            )
              break matchOrBuild4;
        IStrategoTerm nameTerm = term.getSubterm(0);
            if
            (
              nameTerm.getTermType() != IStrategoTerm.APPL ||
              editor_2._consName_1 != ((IStrategoAppl) nameTerm).getConstructor()
            )
              break matchOrBuild4;
    if(typeName.value == null)
    {
          typeName.value = nameTerm.getSubterm(0);
    }
    else if(typeName.value != nameTerm.getSubterm(0) && !typeName.value.match(nameTerm.getSubterm(0)))
    {
      break matchOrBuild4;
    }
        // For example, Type(Name("Person"), Name("people"), atts) yields the table name "people",
        // while typeName stays "Person".
        IStrategoTerm tableNameTerm = term.getSubterm(1);
              if
              (
                tableNameTerm.getTermType() != IStrategoTerm.APPL ||
                editor_2._consName_1 != ((IStrategoAppl) tableNameTerm).getConstructor()
              )
                break matchOrBuild4;
    if(tableName.value == null)
    {
          tableName.value = tableNameTerm.getSubterm(0);
    }
    else if(tableName.value != tableNameTerm.getSubterm(0) && !tableName.value.match(tableNameTerm.getSubterm(0)))
    {
      break matchOrBuild4;
    }
        atts = term.getSubterm(2);
          break matchOrBuild1;
        } // matchOrBuild4:
    // Neither form matched: the type is handed to lifted816 for report_failure along with the
    // frame names. If the report returns a term, the run continues with atts and tableName
    // unbound.
    term = backupTerm;
    TermReference failedType = new TermReference();
    if(failedType.value == null)
    {
          failedType.value = term;
    }
    else if(failedType.value != term && !failedType.value.match(term))
    {
      break matchOrBuild0;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
      Term.NO_TERMS);
    if(term == null) break matchOrBuild0;
    lifted816 typeFailureReport = new lifted816();
    typeFailureReport.w_328 = failedType;
    term = report_failure_1_0.instance.invoke(context, term, typeFailureReport);
    if(term == null) break matchOrBuild0;
    } // matchOrBuild1:
        term = savedType;
        savedType2 = savedType;
        IStrategoTerm backupTerm3 = term;
    
    matchOrBuild16:
    {
    matchOrBuild17:
    {
      // atts is null when the type report path was taken, which sends control to the attribute
      // failure report below.
      if(atts == null) break matchOrBuild17;
    // Both filters read the same atts list; filter keeps the elements on which its strategy
    // succeeds.
    term = filter_1_0.instance.invoke(context, atts, lifted817.instance);
        if
        (
          term == null
        )
          break matchOrBuild17;
    if(singularAtts.value == null)
    {
          singularAtts.value = term;
    }
    else if(singularAtts.value != term && !singularAtts.value.match(term))
    {
      break matchOrBuild17;
    }
    if(atts == null) break matchOrBuild17;
    term = filter_1_0.instance.invoke(context, atts, is$Plural$Att_0_0.instance);
        if
        (
          term == null
        )
          break matchOrBuild17;
    if(pluralAtts.value == null)
    {
          pluralAtts.value = term;
    }
    else if(pluralAtts.value != term && !pluralAtts.value.match(term))
    {
      break matchOrBuild17;
    }
    if(singularAtts.value == null) break matchOrBuild17;
    term = singularAtts.value;
    // lifted819 turns each kept attribute into one entry of columns, reading typeName through the
    // shared reference.
    lifted819 columnMapper = new lifted819();
    columnMapper.l_328 = typeName;
    term = map_1_0.instance.invoke(context, term, columnMapper);
        if
        (
          term == null
        )
          break matchOrBuild17;
        columns = term;
        // checkListTail yields null for a non-list, which fails this stage. Otherwise the columns
        // follow const45, const86 and const87, so two columns give a five-entry list for
        // make$Comma$Separated$Tuple.
        IStrategoList columnList = Term.checkListTail(columns);
          if(columnList == null) break matchOrBuild17;
        term = factory.makeListCons(editor_2.const45,
                      factory.makeListCons(editor_2.const86,
                      factory.makeListCons(editor_2.const87, columnList)));
    term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
        if
        (
          term == null
        )
          break matchOrBuild17;
    if(columnTuple.value == null)
    {
          columnTuple.value = term;
          break matchOrBuild16;
    }
    if(columnTuple.value == term || columnTuple.value.match(term))
    {
          break matchOrBuild16;
    }
    } // matchOrBuild17:
    // A failure in the attribute stage is reported like the type failure, through lifted820. A
    // returned term lets the run continue with columnTuple possibly unbound.
    term = backupTerm3;
    TermReference failedAtts = new TermReference();
    if(failedAtts.value == null)
    {
          failedAtts.value = term;
    }
    else if(failedAtts.value != term && !failedAtts.value.match(term))
    {
      break matchOrBuild0;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
      Term.NO_TERMS);
    if(term == null) break matchOrBuild0;
    lifted820 attsFailureReport = new lifted820();
    attsFailureReport.y_328 = failedAtts;
    term = report_failure_1_0.instance.invoke(context, term, attsFailureReport);
    if(term == null) break matchOrBuild0;
    } // matchOrBuild16:
    term = savedType2;
    savedType3 = savedType2;
    // type$Name and debug with lifted821 run for their effect only; the type is restored
    // afterwards.
    term = type$Name_0_0.instance.invoke(context, term);
    if(term == null) break matchOrBuild0;
    term = debug_1_0.instance.invoke(context, term, lifted821.instance);
    if(term == null) break matchOrBuild0;
    term = savedType3;
    // Fails here when tableName was never bound, which happens only after a reported type
    // mismatch.
    if(!(term == type || type.match(term)) || tableName.value == null) break matchOrBuild0;
    term = factory.makeListCons(editor_2.const89,
                      factory.makeListCons(tableName.value, (IStrategoList)editor_2.constNil0));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null || second.value == null) break matchOrBuild0;
    // on$Type_2_2 works on the tuple's second element, not on the type. The type and extra go in
    // as term arguments, and _Fail as its second strategy argument.
    term = second.value;
    lifted822 typeHandler = new lifted822();
    typeHandler.f_329 = onResult;
    typeHandler.o_328 = singularAtts;
    typeHandler.p_328 = columnTuple;
    typeHandler.r_328 = second;
    typeHandler.s_328 = pluralAtts;
    typeHandler.t_328 = tableName;
    // onResult travels inside lifted822, so output reaches the caller's continuation only through
    // on$Type_2_2.
    term = on$Type_2_2.instance.invoke(context, term, typeHandler, _Fail.instance, type, extra);
    if(term == null) break matchOrBuild0;
    context.popOnSuccess();
    return term;
    } // matchOrBuild0:
    context.popOnFailure();
    return null;
  } // invoke

} // generate$Sql$Per$Type_1_1
