package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Builds the pair (column name, key length) for an indexed attribute. The const231 annotation's
 * value, when it has one, is the key length, wrapped in const47 and constCons17; otherwise the
 * length is derived from the attribute type.
 */
final class lifted927 extends Strategy 
{ 
  /**
   * The reference must be set before invoke, since its value is passed on without a null check.
   */
  TermReference b_377;
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm  result = null;
    IStrategoTerm columnName;
    IStrategoTerm original;
    original=term;
    // Each step must succeed; the first failure leaves result null.
    term=col$Name_0_1.instance.invoke(context, term, b_377.value);
    if(term != null)
    {
      columnName=term;
      // An explicit const231 value takes precedence over any length derived from the type.
      term=get$Att$Ann$Value_0_1.instance.invoke(context, original, editor_2.const231);
      if(term != null)
      {
        // For example, annotation value "100" becomes const47, "100" and then the elements of
        // constCons17, joined into one string.
        term=factory.makeListCons(editor_2.const47, factory.makeListCons(term, (IStrategoList)editor_2.constCons17));
        term=concat_strings_0_0.instance.invoke(context, term);
      } 
      else
      {
        // The type decides the length only when there is no const231 value; an attribute without a
        // type fails.
        term=att$Type_0_0.instance.invoke(context, original);
        if(term != null)
          term=suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
      } 
      if(term != null)
        result=factory.makeTuple(new IStrategoTerm[] {columnName, term});
    } 
    return result;
  } 
  
}
