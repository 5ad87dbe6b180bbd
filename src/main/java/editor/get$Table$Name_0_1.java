/*
 * Builds a table name from an attribute term of the form Att(Name(attName),
 * DeclType(Name(typeName)), _). The prefix comes from the attribute's annotation, looked up with
 * const178, or from the caller's default. The result is the string concatenation of prefix,
 * attribute name and type name, with const89 between each part. Any shape mismatch, missing prefix
 * or failed concatenation makes the strategy fail by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Table$Name_0_1 extends Strategy 
{

  public static get$Table$Name_0_1 instance = new get$Table$Name_0_1();

  /**
   * Every exit pairs the context.push with popOnSuccess or popOnFailure, so the Stratego call
   * stack stays balanced. Failure is signalled only by returning null.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm t, IStrategoTerm defaultPrefix)
  {
    final ITermFactory factory = context.getFactory();
    context.push("getTableName_0_1");
    IStrategoTerm sub = null;
    IStrategoTerm attName = null;
    IStrategoTerm typeName = null;
    IStrategoTerm prefix = null;
    // The input must be an application of the three-argument Att constructor, and its first child
    // must be a Name.
    if (t.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) t).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    sub=t.getSubterm(0);
    if (sub.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) sub).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    attName=sub.getSubterm(0);
    sub=t.getSubterm(1);
    // The second child must be DeclType wrapping a Name, and that inner Name's argument becomes
    // typeName.
    if (sub.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl) sub).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    sub=sub.getSubterm(0);
    if (sub.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) sub).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    typeName=sub.getSubterm(0);
    // falls back to the given value when the attribute lacks the annotation
    prefix=(IStrategoTerm)get$Att$Ann$Value_0_1.instance.invoke(context, t, editor_2.const178);
    if (prefix == null)
      prefix=defaultPrefix;
    // The strategy fails only when the lookup fails and the caller also passed null as
    // defaultPrefix.
    if (prefix == null)
    {
      context.popOnFailure();
      return null;
    }
    // Example: prefix P, attName a and typeName T give the list [P, const89, a, const89, T], which
    // is concatenated in that order.
    t=(IStrategoTerm)factory.makeListCons(prefix, (IStrategoList) factory.makeListCons(editor_2.const89, (IStrategoList) factory.makeListCons(attName, (IStrategoList) factory.makeListCons(editor_2.const89, (IStrategoList) factory.makeListCons(typeName, (IStrategoList) editor_2.constNil0)))));
    // concat_strings fails if any element is not a string, and the whole strategy then fails.
    t=(IStrategoTerm)concat_strings_0_0.instance.invoke(context, t);
    if (t == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return t;
  }
}
