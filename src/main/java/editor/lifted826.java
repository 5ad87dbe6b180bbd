/*
 * Converts an Att term whose first child is a Name term into text. It passes the name and the Att
 * term's second child to att$To$String_0_2, applied to the term held in f_330. The strategy fails
 * if the term has another shape or f_330 is unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted826 extends Strategy 
{ 
  TermReference f_330;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm nameTerm = null;
    IStrategoTerm name = null;
    IStrategoTerm value = null;
    f1:
    { 
      if (term.getTermType() != IStrategoTerm.APPL)
        break f1;
      if (!(editor.editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()))
        break f1;
      nameTerm = term.getSubterm(0);
      if (nameTerm.getTermType() != IStrategoTerm.APPL)
        break f1;
      if (!(editor.editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()))
        break f1;
      name = nameTerm.getSubterm(0);
      // The Att term's third child is never read.
      value = term.getSubterm(1);

      if (!(f_330.value != null))
        break f1;
      // The current term becomes f_330's value, so the conversion runs on that value and not on
      // the matched attribute.
      term = f_330.value;
      // Falls back to const162 when the attribute cannot be converted
      term = editor.att$To$String_0_2.instance.invoke(context, term, name, value);
      if (term == null)
      { 
        term = editor.editor_2.const162;
      }

      return term;
    }
    return null; 
  }
}
