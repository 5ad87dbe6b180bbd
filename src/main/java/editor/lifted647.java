package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Work item step of the third retry in object$Conveyor_4_4_fragment_0: loads one batch of the fixed
 * objects and runs v_551 over them, forking through conditional$Fork$And$Wait_5_1 when the
 * database is not a JDBC database.
 */
final class lifted647 extends Strategy
{ 
  Strategy y_551;
  Strategy v_551;
  Strategy w_551;
  Strategy x_551;
  TermReference a_552;
  TermReference b_552;
  TermReference l_224;
  TermReference n_224;
  TermReference p_224;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Fresh references per work item, so one batch's bindings never leak into the next.
    TermReference zRef = new TermReference();
    TermReference resultRef = new TermReference();
    TermReference cRef = new TermReference();
    // The guard and the loader are also new for each call, because the loader holds the fresh
    // references. Sharing them across work items would share those bindings.
    lifted660 guard = new lifted660();
    lifted657 load = new lifted657();
    // The guard gets only w_551 and n_224; everything else goes to the loader.
    guard.wStrategy = w_551;
    guard.vRef = n_224;
    load.yStrategy = y_551;
    load.vStrategy = v_551;
    load.aRef = a_552;
    load.bRef = b_552;
    load.cRef = cRef;
    load.uRef = l_224;
    load.resultRef = resultRef;
    load.zRef = zRef;
    // p_224 holds the number of database processes, which caps the forks in flight.
    term = conditional$Fork$And$Wait_5_1.instance.invoke(context, term, load, snd_0_0.instance, guard, x_551, snd_0_0.instance, p_224.value);
    // A failed fork-and-wait fails this work item, with no retry here.
    if (term == null)
      return null;
    return term;
  }
}
