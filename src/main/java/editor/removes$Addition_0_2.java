package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Strategy taking two term arguments that succeeds when the input is a Transformation whose second
 * child is a Removal of a node matching fi_418, at a place in the same list as the path e_418.
 * The mirror of adds$Removal_0_2; the input comes back unchanged.
 */
public class removes$Addition_0_2 extends Strategy 
{ 
  public static removes$Addition_0_2 instance = new removes$Addition_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm s_418, IStrategoTerm e_418, IStrategoTerm fi_418)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("removesAddition_0_2");
    // t_418 holds the input to return, because s_418 is reused below for the pair of paths.
    IStrategoTerm t_418 = s_418;
    IStrategoConstructor consT4 = ((s_418.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)s_418).getConstructor() : null);
    if(consT4 == editor_2._consTransformation_3)
    {
      IStrategoTerm u_418 = s_418.getSubterm(0);
      IStrategoTerm w_418 = s_418.getSubterm(1);
      // The removed node must be the added one; identity is tried before the structural match.
      if(w_418.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)w_418).getConstructor() && (w_418.getSubterm(0) == fi_418 || fi_418.match(w_418.getSubterm(0))))
      {
        // The input's own path u_418 comes second, after e_418.
        s_418 = termFactory.makeTuple(new IStrategoTerm[]{e_418, u_418});
        // Both paths must end in an index into the same list; the indices themselves are not
        // used.
        s_418 = last$Index$Difference_0_0.instance.invoke(context, s_418);
        if(s_418 != null)
        {
          context.popOnSuccess();
          return t_418;
        }
      }
    }
    // Every mismatch falls through to here, so the strategy fails without building anything.
    context.popOnFailure();
    return null;
  }
}
