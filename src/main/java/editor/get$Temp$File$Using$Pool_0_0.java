/*
 * Hands out a temp file name, reusing a pooled file when one is available. The pool is read by
 * get$Temp$File$Pool from the input term, and a missing pool counts as an empty list. For a
 * non-empty pool it returns the head and stores the tail through dr_set_rule, under const190 and
 * constCons29 with the tuple (const191, tail). Otherwise it creates a new temp file and returns
 * the first component of that result. The whole sequence runs a second time, and only a failure in
 * that second pass fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.new_temp_file_0_0;

public class get$Temp$File$Using$Pool_0_0 extends Strategy 
{

  public static get$Temp$File$Using$Pool_0_0 instance = new get$Temp$File$Using$Pool_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    context.push("getTempFileUsingPool_0_0");
    // The input is kept because term is overwritten below, and both pool lookups must read from
    // the original input.
    IStrategoTerm original = term;
    IStrategoTerm pool = null;
    IStrategoTerm pooledFile = null;
    IStrategoTerm remaining = null;
    // takes a file from the pool and stores the rest, or creates a new file
    pool=(IStrategoTerm)get$Temp$File$Pool_0_0.instance.invoke(context, original);
    // Treating a missing pool as the empty list sends control straight to new-file creation
    // instead of failing.
    if (pool == null)
      pool=editor_2.constNil0;
    if (pool.getTermType() == IStrategoTerm.LIST && !((IStrategoList) pool).isEmpty())
    {
      pooledFile=((IStrategoList) pool).head();
      remaining=((IStrategoList) pool).tail();
      term=(IStrategoTerm)factory.makeTuple(editor_2.const191, remaining);
      // If storing the shortened pool fails, the pooled file is not handed out, and control falls
      // through to creating a new file.
      term=(IStrategoTerm)dr_set_rule_0_3.instance.invoke(context, remaining, editor_2.const190, editor_2.constCons29, term);
      if (term != null)
      {
        context.popOnSuccess();
        return pooledFile;
      }
    }
    // new_temp_file receives the pool term as its current term, and fst keeps only the first
    // element of its tuple result.
    term=(IStrategoTerm)new_temp_file_0_0.instance.invoke(context, pool);
    if (term != null)
    {
      term=(IStrategoTerm)fst_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // This second attempt repeats the same steps. Here a failed file creation or fst ends the
    // strategy with popOnFailure.
    pool=(IStrategoTerm)get$Temp$File$Pool_0_0.instance.invoke(context, original);
    if (pool == null)
      pool=editor_2.constNil0;
    if (pool.getTermType() == IStrategoTerm.LIST && !((IStrategoList) pool).isEmpty())
    {
      pooledFile=((IStrategoList) pool).head();
      remaining=((IStrategoList) pool).tail();
      term=(IStrategoTerm)factory.makeTuple(editor_2.const191, remaining);
      term=(IStrategoTerm)dr_set_rule_0_3.instance.invoke(context, remaining, editor_2.const190, editor_2.constCons29, term);
      if (term != null)
      {
        context.popOnSuccess();
        return pooledFile;
      }
    }
    term=(IStrategoTerm)new_temp_file_0_0.instance.invoke(context, pool);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term=(IStrategoTerm)fst_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
