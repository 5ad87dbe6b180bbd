/*
 * Returns an Att term unchanged only when its first child is a Name term and its annotations allow
 * exactly one value. The lookup keyed by const115 must give MinCard(1) and the one keyed by
 * const116 must give MaxCard(1). The lookup keyed by const135 must fail. Each lookup reads the
 * same saved attribute through get$Att$Ann_0_1. Any mismatch leaves block f1 and returns null,
 * which is how the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted804 extends Strategy 
{ 
  /**
   * Shared instance; the strategy has no fields, so one object serves every caller.
   */
  public static final lifted804 instance = new lifted804();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm maxCardSubject = null;
    IStrategoTerm nameTerm = null;
    IStrategoTerm attribute = null;
    IStrategoTerm checkedAttribute = null;
    IStrategoTerm singleAttribute = null;
    IStrategoTerm minCardSubject = null;

    f1:
    { 
      if (term.getTermType() == IStrategoTerm.APPL)
      { 
        if (editor.editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
        { 
          nameTerm = term.getSubterm(0);
          if (!(nameTerm.getTermType() == IStrategoTerm.APPL))
            break f1;
          if (!(editor.editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()))
            break f1;

          attribute = term;
          minCardSubject = attribute;
          // A null result means there is no annotation for const115, and that fails the match
          // rather than assuming a default cardinality.
          term = get$Att$Ann_0_1.instance.invoke(context, minCardSubject, editor.editor_2.const115);
          if (term == null)
            break f1;
          if (term.getTermType() == IStrategoTerm.APPL)
          { 
            if (editor.editor_2._consMinCard_1 != ((IStrategoAppl)term).getConstructor())
              break f1;

            term = term.getSubterm(0);
            if (term.getTermType() != IStrategoTerm.INT)
              break f1;
            // Only the exact integer 1 passes; MinCard(0) and MinCard(2) both fail here.
            if (1 != ((IStrategoInt)term).intValue())
              break f1;
          }
          else
          { 
            break f1;
          }

          // The annotation lookup overwrote term, so the attribute is restored before the next
          // lookup reads it.
          term = attribute;
          checkedAttribute = term;
          maxCardSubject = term;
          term = get$Att$Ann_0_1.instance.invoke(context, maxCardSubject, editor.editor_2.const116);
          if (term == null)
            break f1;
          if (term.getTermType() == IStrategoTerm.APPL)
          { 
            if (editor.editor_2._consMaxCard_1 != ((IStrategoAppl)term).getConstructor())
              break f1;

            term = term.getSubterm(0);
            if (term.getTermType() != IStrategoTerm.INT)
              break f1;
            if (1 != ((IStrategoInt)term).intValue())
              break f1;
          }
          else
          { 
            break f1;
          }

          term = checkedAttribute;
          singleAttribute = term;
          IStrategoTerm annotationSubject = term;
          // Succeeds only when the attribute has no const115-style annotation of kind const135
          term = get$Att$Ann_0_1.instance.invoke(context, annotationSubject, editor.editor_2.const135);
          if (term != null)
            break f1;

          term = singleAttribute;
          return term;
        }
      }
    }
    return null; 
  }
}
