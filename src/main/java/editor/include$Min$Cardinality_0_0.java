/*
 * Prepends editor_2.constMinCard1 to the annotation list of an attribute term built with
 * editor_2._consAtt_3, provided get$Att$Ann_0_1 finds nothing for editor_2.const115 on it. The
 * attribute is rebuilt with its name, its type and the extended list, so the new entry always sits
 * first. Three kinds of input make the strategy return null: non-attributes, attributes for which
 * the lookup succeeds, and attributes whose third subterm is not a list. A second pass over the
 * restored input repeats the same steps, and there each failing step exits with null.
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

public class include$Min$Cardinality_0_0 extends Strategy 
{ 
  public static include$Min$Cardinality_0_0 instance = new include$Min$Cardinality_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("includeMinCardinality_0_0");
    IStrategoTerm input = term;
    IStrategoConstructor matchedConstructor = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    // first attempt: prepend the min-cardinality annotation when the attribute has none yet
    if (matchedConstructor == editor_2._consAtt_3) {
      IStrategoTerm attName = null;
      IStrategoTerm attType = null;
      IStrategoTerm annotations = null;
      IStrategoTerm attribute = null;
      attName = term.getSubterm(0);
      attType = term.getSubterm(1);
      annotations = term.getSubterm(2);
      attribute = term;
      IStrategoTerm beforeLookup = term;
      IStrategoTerm lookupTerm = null;
      lookupTerm = term;
      // A null lookup result is the case that proceeds; a found entry sends control past this
      // branch to the second attempt.
      term = get$Att$Ann_0_1.instance.invoke(context, lookupTerm, editor_2.const115);
      if (term == null) {
        term = beforeLookup;
        term = attribute;
        // Term.checkListTail returns the annotations as a list, or null when the third subterm is
        // not a list, which skips the rebuild.
        IStrategoList annotationList = Term.checkListTail(annotations);
        if (annotationList != null) {
          // makeListCons puts the constant in front of the existing list: annotations [x, y]
          // become [editor_2.constMinCard1, x, y], and an empty list becomes a one-element list.
          term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{attName, attType, termFactory.makeListCons(editor_2.constMinCard1, annotationList)});
          context.popOnSuccess();
          return term;
        }
      }
      // The lookup replaced term, so the attribute is restored before the second attempt reads its
      // subterms.
      term = input;
    }
    // second attempt on the original term
    if (matchedConstructor != editor_2._consAtt_3) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm retryName = null;
    IStrategoTerm retryType = null;
    IStrategoTerm retryAnnotations = null;
    IStrategoTerm retryAttribute = null;
    retryName = term.getSubterm(0);
    retryType = term.getSubterm(1);
    retryAnnotations = term.getSubterm(2);
    retryAttribute = term;
    IStrategoTerm beforeRetryLookup = term;
    IStrategoTerm retryLookupTerm = null;
    retryLookupTerm = term;
    // Unlike in the first attempt, a successful lookup here ends the strategy with failure.
    term = get$Att$Ann_0_1.instance.invoke(context, retryLookupTerm, editor_2.const115);
    if (term != null) {
      context.popOnFailure();
      return null;
    }
    term = beforeRetryLookup;
    term = retryAttribute;
    IStrategoList retryAnnotationList = Term.checkListTail(retryAnnotations);
    if (retryAnnotationList == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{retryName, retryType, termFactory.makeListCons(editor_2.constMinCard1, retryAnnotationList)});
    context.popOnSuccess();
    return term;
  }
}
