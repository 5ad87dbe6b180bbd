/*
 * Builds one string from the five term arguments and ignores the subject term. p_550 and t_550 go
 * in as given, q_550 after string$To$S$Q$L$String_0_0, and the result of get$Sub$Type$Query_0_1 on
 * r_550 with s_550 goes last, with const56 through const50 between them. concat_strings_0_0 joins
 * the eleven pieces in order. The same steps are tried up to five times, each after the previous
 * one fails, and the strategy pops its frame and fails when the fifth fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class object$With$Att$Q_0_5 extends Strategy 
{ 
  public static object$With$Att$Q_0_5 instance = new object$With$Att$Q_0_5();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm p_550, IStrategoTerm q_550, IStrategoTerm r_550, IStrategoTerm s_550, IStrategoTerm t_550)
  { 
    final ITermFactory termFactory = context.getFactory();
    context.push("objectWithAttQ_0_5");
    final IStrategoTerm originalTerm = term;
    IStrategoTerm b_200 = null;

    // The converted q_550 is saved in b_200 because term is reused for the query result on the
    // next step.
    if ((term = string$To$S$Q$L$String_0_0.instance.invoke(context, q_550)) != null)
    {
      b_200 = term;
      if ((term = get$Sub$Type$Query_0_1.instance.invoke(context, r_550, s_550)) != null)
      {
        // The list order is const56, t_550, const55, const54, the converted q_550, const53,
        // const52, p_550, const51, const50, then the sub-type query; concatenating ["ab", "c"] in
        // this way would give "abc".
        term = termFactory.makeListCons(editor_2.const56, termFactory.makeListCons(t_550, termFactory.makeListCons(editor_2.const55, termFactory.makeListCons(editor_2.const54, termFactory.makeListCons(b_200, termFactory.makeListCons(editor_2.const53, termFactory.makeListCons(editor_2.const52, termFactory.makeListCons(p_550, termFactory.makeListCons(editor_2.const51, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)))))))))));
        // concat_strings_0_0 fails if any piece is not a string, for example a non-string t_550 or
        // p_550, and the next try then starts over.
        if ((term = concat_strings_0_0.instance.invoke(context, term)) != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    term = originalTerm;
    IStrategoTerm r_199 = null;

    // Second try: the conversion and the query are run again from scratch with the same arguments.
    if ((term = string$To$S$Q$L$String_0_0.instance.invoke(context, q_550)) != null)
    {
      r_199 = term;
      if ((term = get$Sub$Type$Query_0_1.instance.invoke(context, r_550, s_550)) != null)
      {
        term = termFactory.makeListCons(editor_2.const56, termFactory.makeListCons(t_550, termFactory.makeListCons(editor_2.const55, termFactory.makeListCons(editor_2.const54, termFactory.makeListCons(r_199, termFactory.makeListCons(editor_2.const53, termFactory.makeListCons(editor_2.const52, termFactory.makeListCons(p_550, termFactory.makeListCons(editor_2.const51, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)))))))))));
        if ((term = concat_strings_0_0.instance.invoke(context, term)) != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    term = originalTerm;
    IStrategoTerm h_199 = null;

    if ((term = string$To$S$Q$L$String_0_0.instance.invoke(context, q_550)) != null)
    {
      h_199 = term;
      if ((term = get$Sub$Type$Query_0_1.instance.invoke(context, r_550, s_550)) != null)
      {
        term = termFactory.makeListCons(editor_2.const56, termFactory.makeListCons(t_550, termFactory.makeListCons(editor_2.const55, termFactory.makeListCons(editor_2.const54, termFactory.makeListCons(h_199, termFactory.makeListCons(editor_2.const53, termFactory.makeListCons(editor_2.const52, termFactory.makeListCons(p_550, termFactory.makeListCons(editor_2.const51, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)))))))))));
        if ((term = concat_strings_0_0.instance.invoke(context, term)) != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    term = originalTerm;
    IStrategoTerm q_198 = null;

    if ((term = string$To$S$Q$L$String_0_0.instance.invoke(context, q_550)) != null)
    {
      q_198 = term;
      if ((term = get$Sub$Type$Query_0_1.instance.invoke(context, r_550, s_550)) != null)
      {
        term = termFactory.makeListCons(editor_2.const56, termFactory.makeListCons(t_550, termFactory.makeListCons(editor_2.const55, termFactory.makeListCons(editor_2.const54, termFactory.makeListCons(q_198, termFactory.makeListCons(editor_2.const53, termFactory.makeListCons(editor_2.const52, termFactory.makeListCons(p_550, termFactory.makeListCons(editor_2.const51, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)))))))))));
        if ((term = concat_strings_0_0.instance.invoke(context, term)) != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    IStrategoTerm g_198 = null;
    // The fifth try has no fallback: a null from the conversion, the query or the concatenation
    // pops the frame and fails the strategy.
    if ((term = string$To$S$Q$L$String_0_0.instance.invoke(context, q_550)) == null)
    {
      context.popOnFailure();
      return null;
    }
    g_198 = term;
    if ((term = get$Sub$Type$Query_0_1.instance.invoke(context, r_550, s_550)) == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(editor_2.const56, termFactory.makeListCons(t_550, termFactory.makeListCons(editor_2.const55, termFactory.makeListCons(editor_2.const54, termFactory.makeListCons(g_198, termFactory.makeListCons(editor_2.const53, termFactory.makeListCons(editor_2.const52, termFactory.makeListCons(p_550, termFactory.makeListCons(editor_2.const51, termFactory.makeListCons(editor_2.const50, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)))))))))));
    if ((term = concat_strings_0_0.instance.invoke(context, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    // Pops the frame pushed at entry, as each earlier successful return does.
    context.popOnSuccess();
    return term;
  } 
}
