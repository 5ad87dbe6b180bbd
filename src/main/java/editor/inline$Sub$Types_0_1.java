/*
 * Merges the attributes of a type's subtypes into the type itself, for a type whose second subterm
 * is editor_2._consNone_0, given a model term as argument. get$Sub$Types_0_1 finds the subtypes in
 * the model, type$Atts_0_0 is mapped over them, and the per-type lists are flattened with
 * concat_0_0. The result is joined after editor_2.constCons43 and the type's own attributes, then
 * passed to make_set_1_0 with lifted910, which also holds the model. Types with another
 * constructor or another second subterm fail. A failure in the merge chain is reported with the
 * stack frame names, and the strategy returns null.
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
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class inline$Sub$Types_0_1 extends Strategy 
{ 
  public static inline$Sub$Types_0_1 instance = new inline$Sub$Types_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm modelStart) { 
    final ITermFactory termFactory = context.getFactory();
    // The model is wrapped in a TermReference so lifted910 can read the same value.
    TermReference model = new TermReference(modelStart);
    context.push("inlineSubTypes_0_1");
    IStrategoTerm typeName = null;
    IStrategoTerm attributes = null;
    IStrategoTerm mergedAttributes = null;
    IStrategoTerm input = null;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor()) {
      typeName = term.getSubterm(0);
      IStrategoTerm superType = term.getSubterm(1);
      if (superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor()) {
        attributes = term.getSubterm(2);
        input = term;
        IStrategoTerm beforeMerge = term;
        IStrategoTerm subTypeAttributes = null;
        // The subtype lookup runs on the whole type term, not just its name, with the model as
        // argument.
        term = get$Sub$Types_0_1.instance.invoke(context, term, model.value);
        tmpl_label_1 : {
          if (term != null) {
            term = map_1_0.instance.invoke(context, term, type$Atts_0_0.instance);
            if (term != null) {
              // Flattens the list of attribute lists: for two subtypes with attributes [b] and
              // [c], this yields [b, c].
              term = concat_0_0.instance.invoke(context, term);
              if (term != null) {
                subTypeAttributes = term;
                // Builds a three-element list of lists for a second concat. With own attributes
                // [a] and subtype attributes [b, c], the result is the entries of
                // editor_2.constCons43 followed by a, b and c. Each part must be a list, or
                // concat_0_0 fails.
                term = termFactory.makeListCons(editor_2.constCons43, termFactory.makeListCons(attributes, termFactory.makeListCons(subTypeAttributes, (IStrategoList)editor_2.constNil0)));
                term = concat_0_0.instance.invoke(context, term);
                if (term != null) {
                  lifted910 setStrategy = new lifted910();
                  setStrategy.name = model;
                  // The combined list goes through make_set_1_0 with lifted910; a null result also
                  // leads to the report.
                  term = make_set_1_0.instance.invoke(context, term, setStrategy);
                  if (term != null) {
                    mergedAttributes = term;
                    break tmpl_label_1;
                  }
                }
              }
            }
          }
          // merging failed: report it together with the current stack trace
          term = beforeMerge;
          IStrategoTerm failedTerm = null;
          IStrategoTerm frameNames = null;
          IStrategoTerm reportedTerm = null;
          failedTerm = term;
          // Frame names are gathered from the context so the report shows where the merge was
          // attempted.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null) {
            context.popOnFailure();
            return null;
          }
          frameNames = term;
          reportedTerm = failedTerm;
          term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const203, frameNames);
          if (term == null) {
            context.popOnFailure();
            return null;
          }
        } // tmpl_label_1 : 
        term = input;
        if (mergedAttributes != null) {
          // The rebuilt type keeps the name, takes editor_2.constNone0 as its second subterm and
          // the merged attributes as its third.
          term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{typeName, editor_2.constNone0, mergedAttributes});
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
