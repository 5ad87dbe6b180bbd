/*
 * Converts a string term into an SQL string form. It explodes the string into character codes,
 * maps each code through lifted667, and turns each resulting integer into its decimal string. It
 * then passes that list to interleave_0_1 with editor_2.const24 and joins the result. Finally it
 * joins const82, that text and the strings of constCons17 into one string. The pipeline is tried
 * up to five times, each try starting from the saved input, and null is returned only when the
 * last try fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Strategy with five alternatives that differ only in the per-character rule passed to the first
 * map call (lifted667, lifted667, lifted667, lifted667, lifted667).
 */
public class special$String$To$S$Q$L$String_0_0 extends Strategy 
{ 
  /**
   * Shared singleton; stringToSQLString invokes this instance instead of constructing a new one.
   */
  public static special$String$To$S$Q$L$String_0_0 instance = new special$String$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();

    // Pushes a trace frame named after the strategy; every return path below pops it exactly once,
    // through popOnSuccess or popOnFailure, so the context stack stays balanced.
    context.push("specialStringToSQLString_0_0");

    // Each alternative maps the characters with a different rule; the first one that succeeds wins.
    IStrategoTerm firstInput = term;
    // explode_string yields the list of character codes; if it fails and returns null, the nested
    // checks are skipped and control drops to the restore of the input.
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null) 
    {
      term = map_1_0.instance.invoke(context, term, lifted667.instance);
      if(term != null) 
      {
        // int_to_string gives each integer's decimal text, for example 39 becomes "39", so the
        // list then holds strings that concat_strings can join.
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if(term != null) 
        {
          term = interleave_0_1.instance.invoke(context, term, editor_2.const24);
          if(term != null) 
          {
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null) 
            {
              // Builds the list const82, the joined text, then the elements of constCons17; no
              // null check follows because this only constructs a term rather than applying a
              // strategy that can fail.
              term = factory.makeListCons(editor_2.const82, factory.makeListCons(term, (IStrategoList)editor_2.constCons17));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null) 
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Restores the original input, since the failed steps overwrote term; each later attempt
    // starts from this same value.
    term = firstInput;

    // Second attempt, running the same call sequence and again falling through to a restore on any
    // null.
    IStrategoTerm secondInput = term;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null) 
    {
      term = map_1_0.instance.invoke(context, term, lifted667.instance);
      if(term != null) 
      {
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if(term != null) 
        {
          term = interleave_0_1.instance.invoke(context, term, editor_2.const24);
          if(term != null) 
          {
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null) 
            {
              term = factory.makeListCons(editor_2.const82, factory.makeListCons(term, (IStrategoList)editor_2.constCons17));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null) 
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    term = secondInput;

    IStrategoTerm thirdInput = term;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null) 
    {
      term = map_1_0.instance.invoke(context, term, lifted667.instance);
      if(term != null) 
      {
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if(term != null) 
        {
          term = interleave_0_1.instance.invoke(context, term, editor_2.const24);
          if(term != null) 
          {
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null) 
            {
              term = factory.makeListCons(editor_2.const82, factory.makeListCons(term, (IStrategoList)editor_2.constCons17));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null) 
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    term = thirdInput;

    IStrategoTerm fourthInput = term;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null) 
    {
      term = map_1_0.instance.invoke(context, term, lifted667.instance);
      if(term != null) 
      {
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if(term != null) 
        {
          term = interleave_0_1.instance.invoke(context, term, editor_2.const24);
          if(term != null) 
          {
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null) 
            {
              term = factory.makeListCons(editor_2.const82, factory.makeListCons(term, (IStrategoList)editor_2.constCons17));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null) 
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    term = fourthInput;

    // Last attempt: unlike the earlier blocks, each failing step here ends the strategy, popping
    // the frame and returning null so the caller sees failure.
    term = explode_string_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    term = map_1_0.instance.invoke(context, term, lifted667.instance);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    term = interleave_0_1.instance.invoke(context, term, editor_2.const24);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    // Same wrapping as in the earlier attempts: const82 first, then the joined text, then the
    // strings of constCons17.
    term = factory.makeListCons(editor_2.const82, factory.makeListCons(term, (IStrategoList)editor_2.constCons17));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) 
    {
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return term;
  }
}
