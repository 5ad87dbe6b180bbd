package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Turns a pair (column name, key length) into an index key definition: const232, the column name,
 * const225, the key length and the elements of constCons17.
 */
final class lifted928 extends Strategy 
{ 
  /**
   * The strategy holds no state, so one shared instance serves every call.
   */
  public static final lifted928 instance = new lifted928();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm  result = null;
    // Anything but a pair fails, and so does a part that is not a string.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm columnName = term.getSubterm(0);
      IStrategoTerm keyLength = term.getSubterm(1);
      // For example, name "email" and length "(255)" give const232, "email", const225, "(255)" and
      // then the elements of constCons17. The cast requires constCons17 to be a list term.
      term=factory.makeListCons(editor_2.const232, factory.makeListCons(columnName, factory.makeListCons(editor_2.const225, factory.makeListCons(keyLength, (IStrategoList)editor_2.constCons17))));
      // If concat_strings fails, result stays null and the pair is rejected.
      term=concat_strings_0_0.instance.invoke(context, term);
      if(term != null)
        result=term;
    } 
    return result;
  } 
  
}
