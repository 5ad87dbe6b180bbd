package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The forked child of the second attempt of execute$Sqls: the same client run as lifted932 with
 * this attempt's server e_387, user f_387, password h_387, database i_387, script g_387 and output
 * k_387.
 */
final class lifted934 extends Strategy 
{ 
  TermReference e_387;
  TermReference f_387;
  TermReference g_387;
  TermReference k_387;
  TermReference h_387;
  TermReference i_387;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A fresh lifted932 is made on every call, so this attempt's references are never shared with
    // another run.
    lifted932 client = new lifted932();
    client.r_388 = e_387;
    client.s_388 = f_387;
    client.t_388 = g_387;
    // The order differs here: x_388 takes the output k_387, and u_388 takes the password h_387.
    client.x_388 = k_387;
    client.u_388 = h_387;
    client.v_388 = i_387;
    // This fails exactly when lifted932 fails, that is unless the client exits with status 0.
    term = client.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
