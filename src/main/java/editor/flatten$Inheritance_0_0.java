package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.repeat_1_0;

/**
 * Flattens the inheritance of an MM model: flatten$Inheritance$Pass_0_0 is repeated until no type
 * has a super type left to take attributes from. Each pass copies the attributes of the top-level
 * super types into their direct subtypes; a model without subtypes comes back unchanged.
 */
public class flatten$Inheritance_0_0 extends Strategy 
{ 
  public static flatten$Inheritance_0_0 instance = new flatten$Inheritance_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("flattenInheritance_0_0");
    // repeat stops at the first pass that fails and returns the model from the last pass that
    // succeeded, so each pass must fail once no super type is left.
    term = repeat_1_0.instance.invoke(context, term, flatten$Inheritance$Pass_0_0.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
