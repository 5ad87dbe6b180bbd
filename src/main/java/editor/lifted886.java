/*
 * Joins the directory held in pathRef and the current term into one path string, then tries to
 * empty and remove what that path names. Both parts go through the same chain of string
 * conversions and then through string_replace_0_2. The pieces are then concatenated with
 * editor_2.const199 between them. The empty_dir_0_0 and remove_file_0_0 steps are wrapped in
 * try_1_0, so they cannot fail the strategy. Only an unbound directory, a part that cannot be
 * converted, a failed replacement or a failed concatenation makes it return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.remove_file_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted886 extends Strategy 
{ 
  /**
   * Directory part of the path. Its value is read when invoke runs, and a null value makes invoke
   * return null at once.
   */
  TermReference pathRef;
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm  result = null;
    IStrategoTerm original;
    IStrategoTerm directory;
    // The current term is saved as the name part, because term is reused for the directory
    // conversion first.
    original=term;
    if(pathRef.value != null)
    {
      term=pathRef.value;
      // convert to a string, reporting a failure with the stack trace otherwise
      IStrategoTerm path = term;
      // Conversion order: a list of strings is concatenated (["a","b"] becomes "ab"), a string is
      // kept, and an int or real is printed (3 becomes "3"). Each fallback restarts from the saved
      // path term.
      term=concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term=path;
        term=is_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term=path;
          term=int_to_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term=path;
            term=real_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term=path;
              // When no conversion applies, the stack frame names are fetched and the first frame
              // is dropped with tail() before report_failure_0_2 runs. A missing, non-list or
              // empty frame list fails the strategy instead.
              term=context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                return null;
              IStrategoTerm frames = ((IStrategoList) term).tail();
              term=report_failure_0_2.instance.invoke(context, frames, editor_2.const196, path);
              if(term == null)
                return null;
            } 
          } 
        } 
      } 
      // The name part is only processed after this replacement succeeds; a failed replacement
      // leaves result null.
      term=string_replace_0_2.instance.invoke(context, term, editor_2.const197, editor_2.const197);
      if(term != null)
      {
        directory=term;
        term=original;
        // convert to a string, reporting a failure with the stack trace otherwise
        IStrategoTerm name = term;
        term=concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term=name;
          term=is_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term=name;
            term=int_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term=name;
              term=real_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term=name;
                term=context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                  return null;
                IStrategoTerm frames = ((IStrategoList) term).tail();
                term=report_failure_0_2.instance.invoke(context, frames, editor_2.const196, name);
                if(term == null)
                  return null;
              } 
            } 
          } 
        } 
        term=string_replace_0_2.instance.invoke(context, term, editor_2.const197, editor_2.const198);
        if(term != null)
        {
          // The list is directory, editor_2.const199 and name, ending in editor_2.constNil0.
          // concat_strings_0_0 fails if any element is not a string.
          term=factory.makeListCons(directory, factory.makeListCons(editor_2.const199, factory.makeListCons(term, (IStrategoList) editor_2.constNil0)));
          term=concat_strings_0_0.instance.invoke(context, term);
          if(term != null)
          {
            // The joined string's annotations are replaced by the list editor_2.constNil0 before
            // the file steps.
            term=factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
            // try_1_0 returns its input when the wrapped strategy fails, so the result is whatever
            // remove_file_0_0 yields, or the path string when it fails.
            term=try_1_0.instance.invoke(context, term, empty_dir_0_0.instance);
            if(term != null)
            {
              term=try_1_0.instance.invoke(context, term, remove_file_0_0.instance);
              if(term != null)
                result=term;
            } 
          } 
        } 
      } 
    } 
    return result;
  } 
  
}
