/*
 * Builds a column name string from an Att term that holds a Name and a type, trying three shapes
 * in order. A primitive type spelled Image gives const89, the name and the elements of constCons30
 * joined together. Any other primitive type gives const89 and the name. A DeclType gives the
 * attribute's annotation value, or the prefix argument when there is none, followed by const89 and
 * the name. Terms that match none of these shapes fail with null.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Column$Name_0_1 extends Strategy 
{
  public static get$Column$Name_0_1 instance = new get$Column$Name_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm prefix_0_0) {
    ITermFactory termFactory = context.getFactory();
    context.push("getColumnName_0_1");
    IStrategoTerm tmp_5 = term;
    IStrategoConstructor m_cons_1 = null;
// m_cons_1 stays null for a non-application term, so all the Att checks fail for it and the call
// ends in failure.
if (term.getTermType()==IStrategoTerm.APPL) m_cons_1 = ((IStrategoAppl)term).getConstructor();
if (m_cons_1 == editor_2._consAtt_3) {
    IStrategoTerm m2_name_1 = null;
    IStrategoTerm tmp_10 = term.getSubterm(0);
if (tmp_10.getTermType()==IStrategoTerm.APPL&&editor_2._consName_1 == ((IStrategoAppl)tmp_10).getConstructor()) {
m2_name_1 = tmp_10.getSubterm(0);
    IStrategoTerm tmp_11 = term.getSubterm(1);
if (tmp_11.getTermType()==IStrategoTerm.APPL&&editor_2._consPrimType_1 == ((IStrategoAppl)tmp_11).getConstructor()) {
    IStrategoTerm tmp_12 = tmp_11.getSubterm(0);
if (tmp_12.getTermType()==IStrategoTerm.APPL&&editor_2._consName_1 == ((IStrategoAppl)tmp_12).getConstructor()) {
    IStrategoTerm tmp_13 = tmp_12.getSubterm(0);
// Only the exact string Image selects this case; any other name falls through to the next case.
if (tmp_13.getTermType()==IStrategoTerm.STRING&&"Image".equals(((IStrategoString)tmp_13).stringValue())) {
        // The list is consed onto constCons30, so its elements come last; concat_strings_0_0 fails
        // on any non-string element, and then the next case is tried.
        term = termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(m2_name_1, (IStrategoList) editor_2.constCons30));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null) {
          context.popOnSuccess();
          return term;
        }
}
}
}
}
      term = tmp_5;
}
if (m_cons_1 == editor_2._consAtt_3) {
    IStrategoTerm m_name_1 = null;
    IStrategoTerm m_type_1 = null;
    IStrategoTerm tmp_3 = term.getSubterm(0);
if (tmp_3.getTermType()==IStrategoTerm.APPL&&editor_2._consName_1 == ((IStrategoAppl)tmp_3).getConstructor()) {
m_name_1 = tmp_3.getSubterm(0);
    IStrategoTerm tmp_4 = term.getSubterm(1);
if (tmp_4.getTermType()==IStrategoTerm.APPL&&editor_2._consPrimType_1 == ((IStrategoAppl)tmp_4).getConstructor()) {
    IStrategoTerm tmp_6 = tmp_4.getSubterm(0);
if (tmp_6.getTermType()==IStrategoTerm.APPL&&editor_2._consName_1 == ((IStrategoAppl)tmp_6).getConstructor()) {
m_type_1 = tmp_6.getSubterm(0);
        term = m_type_1;
      // The negated test accepts every primitive type other than Image, including a type name that
      // is not a string term.
      if (term.getTermType() != IStrategoTerm.STRING || !"Image".equals(((IStrategoString)term).stringValue())) {
        term = termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(m_name_1, (IStrategoList) editor_2.constNil0));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null) {
          context.popOnSuccess();
          return term;
        }
      }
}
}
}
      term = tmp_5;
}
if (m_cons_1 != editor_2._consAtt_3) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm m_name_2 = null;
  IStrategoTerm x_3 = null;
    IStrategoTerm tmp_7 = term.getSubterm(0);
if (tmp_7.getTermType()!=IStrategoTerm.APPL||editor_2._consName_1 != ((IStrategoAppl)tmp_7).getConstructor()) {
      context.popOnFailure();
      return null;
    }
m_name_2 = tmp_7.getSubterm(0);
    IStrategoTerm tmp_8 = term.getSubterm(1);
// An Att with a PrimType whose concatenation failed also ends here with failure.
if (tmp_8.getTermType()!=IStrategoTerm.APPL||editor_2._consDeclType_1 != ((IStrategoAppl)tmp_8).getConstructor()) {
      context.popOnFailure();
      return null;
    }
      x_3 = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const178);
  // fall back to the given prefix when the attribute has no annotation value
  if(x_3 == null) {
      x_3 = prefix_0_0;}
  // Still null only when the lookup failed and no prefix was passed.
  if(x_3 == null) {
      context.popOnFailure();
      return null;
    }
    // For example, a prefix "p" and a name "id" give "p", then const89, then "id", joined into one
    // string.
    term = termFactory.makeListCons(x_3, termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(m_name_2, (IStrategoList) editor_2.constNil0)));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
