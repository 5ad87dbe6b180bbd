package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Gives the key length, in braces, that a key on a column of the given attribute type needs: a
 * Text or WikiText column can only be keyed on a prefix, which gets the default string length
 * const254; any other type is keyed whole and gets const4.
 */
public class suitable$Key$Length$Braced_0_0 extends Strategy 
{ 
  public static suitable$Key$Length$Braced_0_0 instance = new suitable$Key$Length$Braced_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("suitableKeyLengthBraced_0_0");
    // PrimType(Name("Text")) and PrimType(Name("WikiText")): a prefix length
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) term).getConstructor())
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
      {
        IStrategoTerm typeString = nameTerm.getSubterm(0);
        if(typeString.getTermType() == IStrategoTerm.STRING
            && ("Text".equals(((IStrategoString) typeString).stringValue())
                || "WikiText".equals(((IStrategoString) typeString).stringValue())))
        {
          // The try keeps the length unchanged when it is already a string rather than an integer.
          IStrategoTerm length = try_1_0.instance.invoke(context, editor_2.const254, int_to_string_0_0.instance);
          if(length == null)
          {
            context.popOnFailure();
            return null;
          }
          // The result joins const47, the length and constCons17, in that order and with nothing
          // in between.
          term = factory.makeListCons(editor_2.const47, factory.makeListCons(length, (IStrategoList) editor_2.constCons17));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Any other type, primitive or declared: no length
    term = editor_2.const4;
    context.popOnSuccess();
    return term;
  }
}
