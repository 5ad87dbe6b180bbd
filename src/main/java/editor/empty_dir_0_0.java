/*
 * Reads the entries of the directory path given as the current term, keeps those accepted by
 * lifted881, runs lifted882 over each kept entry, and returns the kept list. The map result is
 * discarded; a failing map is only reported with const200 and the stack frame names. The path is
 * held in a TermReference that the mapped strategy receives through a field. If the first block
 * fails at a step whose failure is not absorbed by the report, a second block repeats the same
 * steps with lifted885 and lifted886, and the strategy fails if those steps fail as well.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.readdir_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class empty_dir_0_0 extends Strategy 
{ 
  public static empty_dir_0_0 instance = new empty_dir_0_0();

   @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("empty_dir_0_0");
    IStrategoTerm i5 = term;
    IStrategoTerm k_365 = null;
    // Starts empty, so the match below always binds it to the current term on entry; the same
    // reference object is later handed to the map strategy.
    TermReference l_365 = new TermReference();
    IStrategoTerm g_366 = null;
    
    c2: {
      if (l_365.value == null)
  l_365.value = term;
else if (l_365.value == term);
else if (!(l_365.value.match(term)))
  break c2;
g_366 = term;
      
      if (!(l_365.value != null))
      {
        term = i5;
        break c2;
      }
      term = readdir_0_0.instance.invoke(context, l_365.value);
      
      if (!(term != null))
      {
        term = i5;
        break c2;
      }
      term = filter_1_0.instance.invoke(context, term, lifted881.instance);
      
      if (!(term != null))
      {
        term = i5;
        break c2;
      }
      // k_365 holds the filtered listing, and it is what the strategy returns whatever the map
      // produces.
      k_365 = term;
      term = g_366;
      IStrategoTerm i20 = term;
      term = k_365;
      lifted882 s_363 = new lifted882();
      // Shares the bound path with the mapped strategy through the same reference object.
      s_363.l_365 = l_365;
      term = map_1_0.instance.invoke(context, term, s_363);
      
      // A failing map does not fail the strategy if the report returns a term; the filtered list
      // is still returned.
      if (!(term != null))
      {
        term = i20;
        IStrategoTerm e_366 = null;
        IStrategoTerm f_366 = null;
        IStrategoTerm p_366 = null;
        e_366 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        
        if (!(term != null))
        {
          term = i5;
          break c2;
        }
        f_366 = term;
        p_366 = e_366;
        term = report_with_failure_0_2.instance.invoke(context, p_366, editor_2.const200, f_366);
        
        if (!(term != null))
        {
          term = i5;
          break c2;
        }
      }
      term = k_365;
      context.popOnSuccess();
      return term;
    }
    // Second attempt, reached only when a step of the first block broke out; every such exit first
    // restores term to the original input.
    IStrategoTerm c_364 = null;
    TermReference d_364 = new TermReference();
    IStrategoTerm y_364 = null;
    
    {
      if (d_364.value == null)
  d_364.value = term;
else if (d_364.value == term);
else if (!(d_364.value.match(term)))
{
  context.popOnFailure();
  return null;
}
y_364 = term;
      
      if (!(d_364.value != null))
      {
        context.popOnFailure();
        return null;
      }
      term = readdir_0_0.instance.invoke(context, d_364.value);
      
      if (!(term != null))
      {
        context.popOnFailure();
        return null;
      }
      term = filter_1_0.instance.invoke(context, term, lifted885.instance);
      
      if (!(term != null))
      {
        context.popOnFailure();
        return null;
      }
      c_364 = term;
      term = y_364;
      IStrategoTerm i22 = term;
      term = c_364;
      lifted886 u_362 = new lifted886();
      // Passes the fresh path reference to lifted886 through its pathRef field.
      u_362.pathRef = d_364;
      term = map_1_0.instance.invoke(context, term, u_362);
      
      if (!(term != null))
      {
        term = i22;
        IStrategoTerm w_364 = null;
        IStrategoTerm x_364 = null;
        IStrategoTerm h_365 = null;
        w_364 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        
        if (!(term != null))
        {
          context.popOnFailure();
          return null;
        }
        x_364 = term;
        h_365 = w_364;
        term = report_with_failure_0_2.instance.invoke(context, h_365, editor_2.const200, x_364);
        
        if (!(term != null))
        {
          context.popOnFailure();
          return null;
        }
        term = c_364;
      }
      else
      {
        term = c_364;
      }
      // Returns the filtered list c_364; unlike the first block, a failing step here ends the
      // strategy.
      context.popOnSuccess();
      return term;
    }
  }
}
