/*
 * Succeeds only on an Att(...) term. It reads an annotation value from the term through
 * get$Att$Ann$Value with const235 and wraps that value as Name(value). It then collects from
 * candidates, through collect_all and lifted930, whatever lifted930 yields given that name and the
 * attribute's name. It returns the collected list when the list is non-empty. When the lookup or
 * the collection fails, it reports the attribute together with the stack-trace frame names, and
 * the strategy still fails afterwards.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class has$Inverse_0_1 extends Strategy   
{ 
  public static has$Inverse_0_1 instance = new has$Inverse_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm candidates)
  {
    ITermFactory factory = context.getFactory();
    
    // Every exit below pairs this push with either popOnSuccess or popOnFailure.
    context.push("hasInverse_0_1");
    
    // These TermReferences act as pattern variables: they stay null until first bound, and any
    // later binding must match the value already bound.
    final TermReference inverseName = new TermReference()
    , attName = new TermReference();
    IStrategoTerm inverses = null;
    
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      if(attName.value == null) { 
        // Binds attName to the attribute's first subterm so lifted930 can compare against it.
        attName.value = term.getSubterm(0); 
      } else if(attName.value != term.getSubterm(0) && !attName.value.match(term.getSubterm(0))) { 
        context.popOnFailure();
        return null;
      }
      
      IStrategoTerm att = term;
      
      found: {
        noInverse: {
          term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const235);
          if(term == null) break noInverse;
          
          term = factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term});
          // inverseName is still unbound here, so it takes the freshly built Name(value).
          if(inverseName.value == null) { 
            inverseName.value = term;
          } else if(inverseName.value != term && !inverseName.value.match(term)) break noInverse;
          
          // lifted930 gets both references rather than copies, so it sees whatever names are bound
          // at the time it runs.
          lifted930 lifted = new lifted930();
          lifted.j_386 = inverseName;
          lifted.k_386 = attName;
          term = collect_all_1_0.instance.invoke(context, candidates, lifted);
          if(term == null) break noInverse;
          inverses = term;
          break found;
        }
        
        // No inverse could be determined: report it together with the current stack trace
        IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", att, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(frames == null) {
          context.popOnFailure();
          return null;
        }
        term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const276, frames);
        if(term == null) {
          context.popOnFailure();
          return null;
        }
      }
      
      // After a report, inverses is still null, so control falls through to failure.
      term = att;
      if(inverses != null) {
        term = inverses;
        // An empty list, for example when no candidate was collected, counts as failure rather
        // than as an empty result.
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    
    context.popOnFailure();
    return null;
  }

}
