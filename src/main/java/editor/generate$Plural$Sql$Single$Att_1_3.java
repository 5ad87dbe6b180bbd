/*
 * Generates one SQL-style string for a single attribute of a two-argument term, or returns a fixed
 * constant when that attribute yields no columns. The current term must be a constructor
 * application with exactly two arguments, and the attribute argument must be Att(Name(name),
 * type). Each mismatch goes to report_failure, and work goes on only if that report returns a
 * term. The attribute and the whole input go to atts$To$String; the result is deduplicated and
 * mapped to columns by lifted830, which reads the bound constructor, first argument and attribute.
 * The columns are joined with a separator, wrapped with the table name from get$Table$Name, and
 * the string is passed to onResult.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.make_set_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class generate$Plural$Sql$Single$Att_1_3 extends Strategy 
{ 
  public static generate$Plural$Sql$Single$Att_1_3 instance = new generate$Plural$Sql$Single$Att_1_3();

  /**
   * Only term, onResult and attRef are read; the other two term arguments are accepted and
   * ignored. Every return pops the frame pushed below, through popOnSuccess or popOnFailure.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy onResult, IStrategoTerm unused_0, IStrategoTerm attRef, IStrategoTerm unused_1)
  {
    ITermFactory factory = context.getFactory();
    TermReference att = new TermReference(attRef);
    context.push("generatePluralSqlSingleAtt_1_3");
    IStrategoTerm input = null;
    IStrategoTerm attName = null;
    IStrategoTerm attType = null;
    TermReference firstArg = new TermReference();
    TermReference constructor = new TermReference();
    IStrategoTerm savedTerm = null;
    IStrategoTerm restoredTerm = null;
    IStrategoTerm attSet = null;
    savedTerm = term;
    IStrategoTerm backupTerm = term;
    input = term;
    // The constructor is fetched before matching, so it is bound as soon as the match starts, even
    // if the argument-count check then fails.
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
      new IStrategoTerm[]{term});
    
    matchOrBuild0:
    {
      // The input must be a constructor application with exactly two arguments
      matchOrBuild1:
      {
        matchOrBuild2:
        {
          if(constructor.value == null)
          {
            constructor.value = cons;
          }
          else if(constructor.value != cons && !constructor.value.match(cons))
          {
            break matchOrBuild2;
          }
          IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{term});
          // The argument list must be non-empty so its head can become firstArg, which lifted830
          // later reads through the shared reference.
          if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty())
          {
            if(firstArg.value == null)
            {
              firstArg.value = ((IStrategoList) args).head();
            }
            else if(firstArg.value != ((IStrategoList) args).head() && !firstArg.value.match(((IStrategoList) args).head()))
            {
              break matchOrBuild2;
            }
            IStrategoTerm argsTail = ((IStrategoList) args).tail();
            if(argsTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) argsTail).isEmpty())
            {
              IStrategoTerm argsRest = ((IStrategoList) argsTail).tail();
              // The tail of the tail must be empty, so only exactly two arguments reach the
              // success jump; one or three arguments fall through to the failure report.
              if(argsRest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) argsRest).isEmpty())
              {
                break matchOrBuild1;
              }
            }
          }
        } // matchOrBuild2:
        // Mismatch path: the original input is captured for lifted828, frame names are collected,
        // and report_failure is called with them. A null result fails the whole strategy, and a
        // non-null one rejoins the normal path.
        term = backupTerm;
        TermReference failedTerm = new TermReference();
        if(failedTerm.value == null)
        {
          failedTerm.value = term;
        }
        else if(failedTerm.value != term && !failedTerm.value.match(term))
        {
          break matchOrBuild0;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
        if(term == null)
          break matchOrBuild0;
        lifted828 failureReport = new lifted828();
        failureReport.y_331 = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if(term == null)
          break matchOrBuild0;
      } // matchOrBuild1:
      // The term is reset to the original input, since the failure path may have replaced it with
      // the frame names.
      term = savedTerm;
      restoredTerm = savedTerm;
      IStrategoTerm backupTerm2 = term;
      IStrategoTerm attNameTerm;
      // The attribute must be Att(Name(name), type)
      if(att.value != null && (term = att.value).getTermType() == IStrategoTerm.APPL
        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()
        && (attNameTerm = term.getSubterm(0)).getTermType() == IStrategoTerm.APPL
        && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor())
      {
        attName = attNameTerm.getSubterm(0);
        attType = term.getSubterm(1);
      }
      else
      {
        // The attribute is reported with the same scheme as the input above, here through
        // lifted829.
        term = backupTerm2;
        TermReference failedAtt = new TermReference();
        if(failedAtt.value == null)
        {
          failedAtt.value = term;
        }
        else if(failedAtt.value != term && !failedAtt.value.match(term))
        {
          break matchOrBuild0;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
        if(term == null)
          break matchOrBuild0;
        lifted829 attFailureReport = new lifted829();
        attFailureReport.a_332 = failedAtt;
        term = report_failure_1_0.instance.invoke(context, term, attFailureReport);
        if(term == null)
          break matchOrBuild0;
      }
      term = restoredTerm;
      if(input == null) break matchOrBuild0;
      // atts$To$String receives the whole input, not the current term, together with the name and
      // type taken from the attribute.
      term = atts$To$String_0_2.instance.invoke(context, input, attName, attType);
      if(term == null) break matchOrBuild0;
      // make_set removes duplicate entries, so each distinct item is mapped only once.
      term = make_set_0_0.instance.invoke(context, term);
      if(term == null) break matchOrBuild0;
      attSet = term;
      // reset$Index runs only for its effect; its result is dropped and the deduplicated set is
      // restored before mapping.
      term = reset$Index_0_0.instance.invoke(context, term);
      if(term == null) break matchOrBuild0;
      term = attSet;
      lifted830 columnMapper = new lifted830();
      columnMapper.v_331 = firstArg;
      columnMapper.w_331 = constructor;
      columnMapper.o_331 = att;
      // lifted830 sees the bound first argument, constructor and attribute through shared
      // references; if it fails on any element, the map fails and so does the strategy.
      term = map_1_0.instance.invoke(context, term, columnMapper);
      if(term == null) break matchOrBuild0;
      IStrategoTerm columns = term;
      // No columns: nothing to generate
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
      {
        term = editor_2.const4;
        context.popOnSuccess();
        return term;
      }
      term = columns;
      // const24 is placed between neighbouring columns, so [c1, c2] becomes [c1, const24, c2]
      // before concatenation.
      term = separate_by_0_1.instance.invoke(context, columns, editor_2.const24);
      if(term == null) break matchOrBuild0;
      IStrategoTerm separated = term;
      if(att.value == null) break matchOrBuild0;
      term = get$Table$Name_0_1.instance.invoke(context, att.value, constructor.value);
      if(term == null) break matchOrBuild0;
      IStrategoTerm tableName = term;
      term = separated;
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null) break matchOrBuild0;
      // Builds the list const164, table name, const53, const167 and the joined columns, followed
      // by the elements of constCons28, and concatenates it into the final string.
      term = factory.makeListCons(editor_2.const164,
                      factory.makeListCons(tableName,
                      factory.makeListCons(editor_2.const53,
                      factory.makeListCons(editor_2.const167,
                      factory.makeListCons(term,
                      (IStrategoList)editor_2.constCons28)))));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null) break matchOrBuild0;
      term = onResult.invoke(context, term);
      if(term == null) break matchOrBuild0;
      context.popOnSuccess();
      return term;
    } // matchOrBuild0:
    context.popOnFailure();
    return null;
  } // invoke

} // generate$Plural$Sql$Single$Att_1_3
