package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_all_1_0;

/**
 * Builds the data model of a parsed application: an MM term holding one Type for each entity
 * definition in it, each made by wdl2m3. Everything else in the application is left out.
 */
public class wdldm2m3_0_0 extends Strategy 
{ 
  public static wdldm2m3_0_0 instance = new wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    context.push("wdldm2m3_0_0");
    // Every subterm that wdl2m3 converts, which are the entity definitions of all sections,
    // imported ones included.
    term = collect_all_1_0.instance.invoke(context, term, wdl2m3_0_0.instance);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    // The collected list is wrapped as it is found, in the order collect_all walks the term. An
    // application without entities gives MM([]).
    term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{term});
    context.popOnSuccess();
    return term;
  }

}
