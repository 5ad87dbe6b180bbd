/*
 * Produces a comma-separated tuple through make$Comma$Separated$Tuple_0_0. The tuple (v_331,
 * DeclType(w_331)) is converted with value$To$String_0_0, and that string is put in front of the
 * current term in a two-element list. If o_331 is bound and is$Indexed_0_0 accepts it, an index
 * string is added to the end of the list first. Otherwise the two-element list is used as it is.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;

final class lifted830 extends Strategy 
{ 
  TermReference v_331;
  TermReference w_331;
  TermReference o_331;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm valueString = null;
    IStrategoTerm input = null;
    f1:
    { 
      input = term;
      // Both references must be bound, or the strategy fails before any conversion.
      if (!(v_331.value != null))
        break f1;
      if (!(w_331.value != null))
        break f1;
      term = termFactory.makeTuple(new IStrategoTerm[] { v_331.value, termFactory.makeAppl(editor.editor_2._consDeclType_1, new IStrategoTerm[] { w_331.value }) });
      term = value$To$String_0_0.instance.invoke(context, term);
      if (term == null)
        break f1;
      valueString = term;
      term = input;
      // The list is built as [valueString, input], so the converted value always comes before the
      // current term.
      term = termFactory.makeListCons(valueString, termFactory.makeListCons(term, (IStrategoList)editor.editor_2.constNil0));
      IStrategoTerm columns = term;

      // For an indexed attribute the index is appended before joining
      if (o_331.value != null)
      { 
        term = is$Indexed_0_0.instance.invoke(context, o_331.value);
        if (term != null)
        { 
          term = columns;
          IStrategoTerm indexedColumns = term;
          // The index is read from the column list, not from o_331, and a failure here fails the
          // whole strategy instead of falling back to the form without an index.
          term = get$Index_0_0.instance.invoke(context, term);
          if (term == null)
            break f1;
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term == null)
            break f1;
          term = termFactory.makeTuple(new IStrategoTerm[] { indexedColumns, termFactory.makeListCons(term, (IStrategoList)editor.editor_2.constNil0) });
          // For columns [s, t] and index 2, the concatenation gives [s, t, "2"].
          term = conc_0_0.instance.invoke(context, term);
          if (term == null)
            break f1;
          term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
          if (term == null)
            break f1;

          return term;
        }
      }

      term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, columns);
      if (term == null)
        break f1;
      return term;
    }
    return null; 
  }
}
