package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Calls generate$Plural$Sql$Single$Att_1_4 with the strategy a_331 and terms from z_330, v_330 and
 * y_330. The current term is passed both as the subject and as the third term argument.
 */
final class lifted827 extends Strategy 
{ 
  TermReference z_330;
  TermReference v_330;
  TermReference y_330;
  Strategy a_331;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm input = null;
    f1:
    { 
      input = term;
      term = editor.generate$Plural$Sql$Single$Att_1_4.instance.invoke(context, input, a_331, z_330.value, v_330.value, term, y_330.value);
      if (term == null)
        break f1;

      return term;
    }
    return null; 
  }
}
