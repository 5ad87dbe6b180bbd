/*
 * Adds an entry to the annotation list of an attribute term, unless get$Att$Ann_0_1 already finds
 * one for editor_2.const116. The input must be an application of editor_2._consAtt_3 with three
 * subterms: name, type and annotations. The annotations are concatenated with editor_2.constCons26
 * through conc_0_0, and the attribute is rebuilt with the same name and type. Any other input, or
 * an attribute whose lookup succeeds, makes the strategy return null. Each exit pairs the frame
 * pushed on context with exactly one popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class include$Max$Cardinality_0_0 extends Strategy 
{ 
  public static include$Max$Cardinality_0_0 instance = new include$Max$Cardinality_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("includeMaxCardinality_0_0");
    IStrategoTerm input = term;
    // Non-application terms give null here, so lists, tuples and strings never match the attribute
    // constructor and fall through to failure.
    IStrategoConstructor matchedConstructor = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    // first attempt: append the max-cardinality annotation when the attribute has none yet
    if (matchedConstructor == editor_2._consAtt_3) {
      IStrategoTerm attName = null;
      IStrategoTerm attType = null;
      IStrategoTerm annotations = null;
      attName = term.getSubterm(0);
      attType = term.getSubterm(1);
      annotations = term.getSubterm(2);
      IStrategoTerm beforeLookup = term;
      IStrategoTerm lookupTerm = null;
      lookupTerm = term;
      // A non-null lookup result means an entry already exists, so the append branch is skipped;
      // only a null result lets the entry be added.
      term = get$Att$Ann_0_1.instance.invoke(context, lookupTerm, editor_2.const116);
      if (term == null) {
        term = beforeLookup;
        term = termFactory.makeTuple(new IStrategoTerm[]{annotations, editor_2.constCons26});
        // conc_0_0 joins the two lists of the tuple, so the entries of editor_2.constCons26 come
        // after the existing ones: annotations [a, b] become [a, b] followed by those entries. It
        // yields null if either side is not a list.
        term = conc_0_0.instance.invoke(context, term);
        if (term != null) {
          term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{attName, attType, term});
          context.popOnSuccess();
          return term;
        }
      }
      // The lookup overwrote term, so the untouched input is restored before the second attempt
      // reads its subterms.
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
    retryName = term.getSubterm(0);
    retryType = term.getSubterm(1);
    retryAnnotations = term.getSubterm(2);
    IStrategoTerm beforeRetryLookup = term;
    IStrategoTerm retryLookupTerm = null;
    retryLookupTerm = term;
    // This is the same lookup as before, but here a non-null result ends the strategy with failure
    // instead of falling through.
    term = get$Att$Ann_0_1.instance.invoke(context, retryLookupTerm, editor_2.const116);
    if (term != null) {
      context.popOnFailure();
      return null;
    }
    term = beforeRetryLookup;
    term = termFactory.makeTuple(new IStrategoTerm[]{retryAnnotations, editor_2.constCons26});
    term = conc_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{retryName, retryType, term});
    context.popOnSuccess();
    return term;
  }
}
