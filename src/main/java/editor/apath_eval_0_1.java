/*
 * Evaluates an APath against the current term. The path inside APath(p) is normalized by
 * a_normalize_0_0, and eval_0_1 is then run with the normalized path as its subject and the input
 * term as its argument. The match, normalize and evaluate sequence runs twice in the same form,
 * each time on the restored input. The first success is returned, and the call fails if the second
 * pass also fails. An apath that is not built with APath fails in both passes.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class apath_eval_0_1 extends Strategy 
{ 
   public static apath_eval_0_1 instance = new apath_eval_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm apath)
   {
      context.push("apath_eval_0_1");
      IStrategoTerm tmp_0_0 = null;
      IStrategoTerm tmp_0_1 = null;
      IStrategoTerm tmp_0_2 = null;
      IStrategoTerm tmp_0_3 = null;
      IStrategoTerm tmp_0_4 = null;
      IStrategoTerm tmp_0_5 = null;
      IStrategoTerm tmp_0_6 = null;
      tmp_0_0 = term;
      // The path is evaluated against the input term; apath itself is not rewritten, so both
      // passes start from the same value.
      tmp_0_6 = apath;

      if(tmp_0_6.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)tmp_0_6).getConstructor())
      {
          tmp_0_6 = tmp_0_6.getSubterm(0);
          tmp_0_5 = tmp_0_6;
          term = tmp_0_0;
          tmp_0_6 = tmp_0_5;
          {
              IStrategoTerm tmp_1 = a_normalize_0_0.instance.invoke(context, tmp_0_6);
              if(tmp_1 == null)
                tmp_0_6 = null;
              else
                tmp_0_6 = tmp_1;
          }
          
          if(tmp_0_6 == null)
            term = tmp_0_0;
          else
          {
              tmp_0_4 = tmp_0_6;
              tmp_0_6 = tmp_0_4;
              {
                  // The roles are swapped relative to this method: the normalized path becomes the
                  // current term, and the input term is passed as the argument.
                  IStrategoTerm tmp_1 = eval_0_1.instance.invoke(context, tmp_0_6, term);
                  if(tmp_1 == null)
                    tmp_0_6 = null;
                  else
                    tmp_0_6 = tmp_1;
              }
              
              if(tmp_0_6 == null)
                term = tmp_0_0;
              else
              {
                  term = tmp_0_6;
                  context.popOnSuccess();
                  return term;
              }
          }
          
      }
      else
        term = tmp_0_0;
      
      // Whatever failed above, term holds the original input again here, so the second pass sees
      // the same subject as the first.
      tmp_0_6 = term;
      tmp_0_3 = tmp_0_6;
      term = tmp_0_3;
      tmp_0_3 = apath;
      tmp_0_6 = tmp_0_3;

      if(tmp_0_6.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)tmp_0_6).getConstructor())
      {
          tmp_0_6 = tmp_0_6.getSubterm(0);
          tmp_0_1 = tmp_0_6;
          tmp_0_6 = tmp_0_1;
          {
              IStrategoTerm tmp_1 = a_normalize_0_0.instance.invoke(context, tmp_0_6);
              if(tmp_1 == null)
                tmp_0_6 = null;
              else
                tmp_0_6 = tmp_1;
          }
          
          if(tmp_0_6 == null)
          {
          }
          else
          {
              tmp_0_5 = tmp_0_6;
              tmp_0_6 = tmp_0_5;
              {
                  IStrategoTerm tmp_1 = eval_0_1.instance.invoke(context, tmp_0_6, term);
                  if(tmp_1 == null)
                    tmp_0_6 = null;
                  else
                    tmp_0_6 = tmp_1;
              }
              
              if(tmp_0_6 == null)
              {
              }
              else
              {
                  tmp_0_2 = tmp_0_6;
                  term = tmp_0_2;
                  context.popOnSuccess();
                  return term;
              }
          }
          
      }
      
      context.popOnFailure();
      return null;
   }
}
