/*
 * Adds an Owner annotation to an Att term, turning Att(first, second, annotations) into Att(first,
 * second, [Owner(owner) | annotations]). When get$Att$Ann succeeds for editor_2.const178, the term
 * is rebuilt without change instead. Any term other than a three-child Att, or an annotations
 * child that is not a list, makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class create$Owner$Annotation_0_1 extends Strategy 
{ 
  public static create$Owner$Annotation_0_1 instance = new create$Owner$Annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm owner)
  {
    ITermFactory factory = context.getFactory();

    context.push("createOwnerAnnotation_0_1");

    if(term.getTermType() == IStrategoTerm.APPL &&
        editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      IStrategoTerm annotations = term.getSubterm(2);
      IStrategoTerm att = term;

      // Already annotated: rebuild the attribute unchanged
      term = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const178);
      if (term != null) {
        term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { first, second, annotations });
        context.popOnSuccess();
        return term;
      }
      term = att;
      // checkListTail returns null for a non-list, which falls through to popOnFailure; otherwise
      // Att(a, b, []) becomes Att(a, b, [Owner(o)]).
      IStrategoList annotationList = Term.checkListTail(annotations);
      if (annotationList != null) {
        term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] {
          first, second,
          factory.makeListCons(factory.makeAppl(editor_2._consOwner_1, new IStrategoTerm[] { owner }),
            annotationList) });
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
