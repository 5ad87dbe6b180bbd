package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the names of the attributes of a stored object Type(id, [name(value), ...]): the
 * constructor names of its second argument, each once, in the order they first occur. A plural
 * attribute has one entry per value but its name is listed once.
 */
public class get$Object$Att$Names_0_0 extends Strategy 
{ 
  public static get$Object$Att$Names_0_0 instance = new get$Object$Att$Names_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("getObjectAttNames_0_0");
    // Only an application with exactly two arguments, the second a list, is handled; anything else
    // fails.
    if(term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2 && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
    {
      List<IStrategoTerm> names = new ArrayList<IStrategoTerm>();
      IStrategoList atts = (IStrategoList) term.getSubterm(1);
      boolean named = true;
      for(; !atts.isEmpty(); atts = atts.tail())
      {
        IStrategoTerm att = atts.head();
        // Every attribute must be an application; its constructor is the attribute name.
        if(att.getTermType() != IStrategoTerm.APPL)
        {
          // One non-application attribute fails the whole call; no partial list is returned.
          named = false;
          break;
        }
        IStrategoTerm name = factory.makeString(((IStrategoAppl) att).getConstructor().getName());
        // contains compares by equals, so a name seen before is skipped; it walks the list each
        // time, so the work grows with the square of the attribute count.
        if(!names.contains(name))
        {
          names.add(name);
        }
      }
      if(named)
      {
        // An empty attribute list gives an empty list.
        term = factory.makeList(names);
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
