/*
 * Rewrites a property declaration term into an Att term whose annotation list starts with fixed
 * cardinality constants. invoke tries several alternatives in order on the same input. A
 * PropertyNoAnno is rebuilt with an empty annotation list and passed back to invoke. A Property is
 * then matched as a kind built with _consSimple_0 over a simple sort, a Comp or Ref kind over a
 * simple sort, a Set of one simple sort, or a List of one simple sort. Each alternative converts
 * the annotations with attribute$Annotations2m3_0_0; a conversion failure is reported and the next
 * alternative is tried, and failure of the last alternative fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Holds no fields of its own: every working value is a local of invoke, so the shared instance can
 * serve any number of calls.
 */
public class prop2m3_0_0 extends Strategy 
{ 
 
  public static prop2m3_0_0 instance = new prop2m3_0_0();

 @Override
@SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  ITermFactory termFactory = context.getFactory();
  // The frame pushed here is popped exactly once on every return path: by popOnSuccess when an Att
  // term is built, and by popOnFailure otherwise.
  context.push("prop2m3_0_0");
  IStrategoTerm input = term;
  // A term that is not an application gets a null constructor, which matches no branch and fails
  // at the constructor check near the end.
  IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
  if(cons == editor_2._consPropertyNoAnno_3)
  {
    IStrategoTerm name = null;
    IStrategoTerm kind = null;
    IStrategoTerm sort = null;
    name = term.getSubterm(0);
    kind = term.getSubterm(1);
    sort = term.getSubterm(2);
    // retry as a Property with an empty annotation list
    term = termFactory.makeAppl(editor_2._consProperty_4, new IStrategoTerm[]{name, kind, sort, editor_2.constNil0});
    // Recursive call on the rebuilt term. Example: PropertyNoAnno(n, k, s) becomes Property(n, k,
    // s, constNil0) and is handled by the Property alternatives below.
    term = this.invoke(context, term);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    // The rebuilt term failed, so the input is restored; since cons is still PropertyNoAnno, no
    // Property alternative matches and the strategy fails.
    term = input;
  }
  if(cons == editor_2._consProperty_4)
  {
    IStrategoTerm name = null;
    IStrategoTerm sortName = null;
    IStrategoTerm annos = null;
    IStrategoTerm extAnnos = null;
    IStrategoTerm property = null;
    name = term.getSubterm(0);
    IStrategoTerm kind = term.getSubterm(1);
    // First alternative. Breaking out of this label abandons it and leaves the input for the next
    // alternative to match.
    simpleProperty:
    {
      if(kind.getTermType() == IStrategoTerm.APPL && editor_2._consSimple_0 == ((IStrategoAppl)kind).getConstructor())
      {
        IStrategoTerm sort = term.getSubterm(2);
        if(sort.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)sort).getConstructor())
        {
          sortName = sort.getSubterm(0);
          annos = term.getSubterm(3);
          property = term;
          IStrategoTerm beforeAnnos = term;
          // Only the annotation subterm is converted; beforeAnnos keeps the whole property so a
          // failure can be reported with it.
          term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
          simpleAnnos:
          {
            if(term != null)
            {
              IStrategoTerm converted = term;
              // Only a list result is accepted; checkListTail yields null otherwise, which sends
              // control to the failure report.
              IStrategoList convertedList = Term.checkListTail(converted);
              if(convertedList != null)
              {
                // Example: for Property(n, kind, SimpleSort(s), annos) with annos converting to
                // [a, b], extAnnos becomes [constMinCard1, constMaxCard1, a, b].
                term = termFactory.makeListCons(editor_2.constMinCard1,
                    termFactory.makeListCons(editor_2.constMaxCard1, convertedList));
                extAnnos = term;
                break simpleAnnos;
              }
            }
            // report the failed annotation conversion with the current stack trace
            term = beforeAnnos;
            IStrategoTerm failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            {
              break simpleProperty;
            }
            IStrategoTerm frameNames = term;
            // Even when the report returns a term, extAnnos stays null, so the check below skips
            // the return and the next alternative runs on the restored input.
            term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const201, frameNames);
            if(term == null)
            {
              break simpleProperty;
            }
          }
          term = property;
          if(extAnnos != null)
          {
            // Builds Att(Name(n), PrimType(Name(s)), extAnnos); the simple-kind case alone uses
            // PrimType, the later alternatives use DeclType.
            term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{
                termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}),
                termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[]{
                    termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName})}),
                extAnnos});
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Restores the input so the next alternative matches the unmodified property.
    term = input;
  }
  if(cons == editor_2._consProperty_4)
  {
    IStrategoTerm name = null;
    IStrategoTerm sortName = null;
    IStrategoTerm kind = null;
    IStrategoTerm annos = null;
    IStrategoTerm extAnnos = null;
    IStrategoTerm property = null;
    name = term.getSubterm(0);
    kind = term.getSubterm(1);
    IStrategoTerm sort = term.getSubterm(2);
    referenceProperty:
    {
      // Second alternative: any SimpleSort, with the kind checked against Comp or Ref below rather
      // than by constructor.
      if(sort.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)sort).getConstructor())
      {
        sortName = sort.getSubterm(0);
        annos = term.getSubterm(3);
        IStrategoTerm matched = term;
        // the kind must be Comp or Ref
        term = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0});
        // eq_0_0 succeeds only when both tuple elements are equal; if the kind equals neither
        // constComp0 nor constRef0, this alternative is abandoned.
        term = eq_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0});
          term = eq_0_0.instance.invoke(context, term);
          if(term == null)
          {
            break referenceProperty;
          }
        }
        term = matched;
        property = matched;
        IStrategoTerm beforeAnnos = term;
        term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
        referenceAnnos:
        {
          if(term != null)
          {
            IStrategoTerm converted = term;
            IStrategoList convertedList = Term.checkListTail(converted);
            if(convertedList != null)
            {
              // Same shape as the first alternative, but the list starts with constMinCard0
              // instead of constMinCard1.
              term = termFactory.makeListCons(editor_2.constMinCard0,
                  termFactory.makeListCons(editor_2.constMaxCard1, convertedList));
              extAnnos = term;
              break referenceAnnos;
            }
          }
          // report the failed annotation conversion with the current stack trace
          term = beforeAnnos;
          IStrategoTerm failed = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break referenceProperty;
          }
          IStrategoTerm frameNames = term;
          term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const201, frameNames);
          if(term == null)
          {
            break referenceProperty;
          }
        }
        term = property;
        if(extAnnos != null)
        {
          // Builds Att(Name(n), DeclType(Name(s)), extAnnos).
          term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{
              termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}),
              termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{
                  termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName})}),
              extAnnos});
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = input;
  }
  if(cons == editor_2._consProperty_4)
  {
    IStrategoTerm name = null;
    IStrategoTerm sortName = null;
    IStrategoTerm kind = null;
    IStrategoTerm annos = null;
    IStrategoTerm extAnnos = null;
    IStrategoTerm property = null;
    name = term.getSubterm(0);
    kind = term.getSubterm(1);
    IStrategoTerm sort = term.getSubterm(2);
    setProperty:
    {
      // Third alternative: the sort must be GenericSort whose first subterm is the string "Set"
      // and whose second is a list of exactly one SimpleSort; a second element makes the tail
      // non-empty and skips this branch.
      if(sort.getTermType() == IStrategoTerm.APPL && editor_2._consGenericSort_2 == ((IStrategoAppl)sort).getConstructor())
      {
        IStrategoTerm sortConstructor = sort.getSubterm(0);
        if(sortConstructor.getTermType() == IStrategoTerm.STRING && "Set".equals(((IStrategoString)sortConstructor).stringValue()))
        {
          IStrategoTerm sortArgs = sort.getSubterm(1);
          if(sortArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)sortArgs).isEmpty())
          {
            IStrategoTerm elementSort = ((IStrategoList)sortArgs).head();
            if(elementSort.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)elementSort).getConstructor())
            {
              sortName = elementSort.getSubterm(0);
              IStrategoTerm sortArgsTail = ((IStrategoList)sortArgs).tail();
              if(sortArgsTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)sortArgsTail).isEmpty())
              {
                annos = term.getSubterm(3);
                IStrategoTerm matched = term;
                // the kind must be Comp or Ref
                term = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0});
                term = eq_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0});
                  term = eq_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    break setProperty;
                  }
                }
                term = matched;
                property = matched;
                IStrategoTerm beforeAnnos = term;
                term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
                setAnnos:
                {
                  if(term != null)
                  {
                    // try_1_0 applies lifted892 to the converted annotations and keeps them
                    // unchanged if it fails, so only a failed conversion or a non-list result
                    // reaches the report.
                    term = try_1_0.instance.invoke(context, term, lifted892.instance);
                    if(term != null)
                    {
                      IStrategoTerm converted = term;
                      IStrategoList convertedList = Term.checkListTail(converted);
                      if(convertedList != null)
                      {
                        // Both cardinality constants here are constMinCard0 and constMaxCard0.
                        term = termFactory.makeListCons(editor_2.constMinCard0,
                            termFactory.makeListCons(editor_2.constMaxCard0, convertedList));
                        extAnnos = term;
                        break setAnnos;
                      }
                    }
                  }
                  // report the failed annotation conversion with the current stack trace
                  term = beforeAnnos;
                  IStrategoTerm failed = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null)
                  {
                    break setProperty;
                  }
                  IStrategoTerm frameNames = term;
                  term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const201, frameNames);
                  if(term == null)
                  {
                    break setProperty;
                  }
                }
                term = property;
                if(extAnnos != null)
                {
                  term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{
                      termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}),
                      termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{
                          termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName})}),
                      extAnnos});
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    term = input;
  }
  // Final alternative: with no alternative left after it, each mismatch below fails the whole
  // strategy directly instead of falling through.
  if(cons != editor_2._consProperty_4)
  {
    context.popOnFailure();
    return null;
  }
  IStrategoTerm name = null;
  IStrategoTerm sortName = null;
  IStrategoTerm kind = null;
  IStrategoTerm annos = null;
  IStrategoTerm extAnnos = null;
  IStrategoTerm property = null;
  name = term.getSubterm(0);
  kind = term.getSubterm(1);
  IStrategoTerm sort = term.getSubterm(2);
  if(sort.getTermType() != IStrategoTerm.APPL || editor_2._consGenericSort_2 != ((IStrategoAppl)sort).getConstructor())
  {
    context.popOnFailure();
    return null;
  }
  IStrategoTerm sortConstructor = sort.getSubterm(0);
  // Same matching as the Set alternative, but the generic sort's name must be "List".
  if(sortConstructor.getTermType() != IStrategoTerm.STRING || !"List".equals(((IStrategoString)sortConstructor).stringValue()))
  {
    context.popOnFailure();
    return null;
  }
  IStrategoTerm sortArgs = sort.getSubterm(1);
  if(sortArgs.getTermType() != IStrategoTerm.LIST || ((IStrategoList)sortArgs).isEmpty())
  {
    context.popOnFailure();
    return null;
  }
  IStrategoTerm elementSort = ((IStrategoList)sortArgs).head();
  if(elementSort.getTermType() != IStrategoTerm.APPL || editor_2._consSimpleSort_1 != ((IStrategoAppl)elementSort).getConstructor())
  {
    context.popOnFailure();
    return null;
  }
  sortName = elementSort.getSubterm(0);
  IStrategoTerm sortArgsTail = ((IStrategoList)sortArgs).tail();
  if(sortArgsTail.getTermType() != IStrategoTerm.LIST || !((IStrategoList)sortArgsTail).isEmpty())
  {
    context.popOnFailure();
    return null;
  }
  annos = term.getSubterm(3);
  IStrategoTerm matched = term;
  // the kind must be Comp or Ref
  term = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0});
  term = eq_0_0.instance.invoke(context, term);
  if(term == null)
  {
    term = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0});
    term = eq_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
  }
  term = matched;
  property = matched;
  IStrategoTerm beforeAnnos = term;
  term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
  listAnnos:
  {
    if(term != null)
    {
      // Uses lifted893 in place of lifted892.
      term = try_1_0.instance.invoke(context, term, lifted893.instance);
      if(term != null)
      {
        IStrategoTerm converted = term;
        IStrategoList convertedList = Term.checkListTail(converted);
        if(convertedList != null)
        {
          // Example: converted annotations [a] give [constMinCard0, constMaxCard0, constIndexed0,
          // a].
          term = termFactory.makeListCons(editor_2.constMinCard0,
              termFactory.makeListCons(editor_2.constMaxCard0,
                  termFactory.makeListCons(editor_2.constIndexed0, convertedList)));
          extAnnos = term;
          break listAnnos;
        }
      }
    }
    // report the failed annotation conversion with the current stack trace
    term = beforeAnnos;
    IStrategoTerm failed = term;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm frameNames = term;
    term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const201, frameNames);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
  }
  term = property;
  // extAnnos is null here when the conversion failed but the report returned a term; the strategy
  // then fails.
  if(extAnnos == null)
  {
    context.popOnFailure();
    return null;
  }
  term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{
      termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}),
      termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{
          termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{sortName})}),
      extAnnos});
  context.popOnSuccess();
  return term;
}
 
}
