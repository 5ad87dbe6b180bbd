package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Splits the output of one statement (a list of character codes) into its lines at each newline
 * (lifted941). Empty lines carry no row, such as the line break that ends the previous marker, and
 * are left out.
 */
final class lifted940 extends Strategy 
{ 
  public static final lifted940 instance = new lifted940();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Empty tokens are kept between adjacent newlines; for example, the codes of "a\n\nb" give the
    // lines a, empty, b.
    term = list_tokenize_keep_empty_1_0.instance.invoke(context, term, lifted941.instance);
    // A result that is not a list fails instead of being walked.
    if(term == null || term.getTermType() != IStrategoTerm.LIST)
      return null;
    // Output with only newlines gives an empty list of lines.
    IStrategoList lines = (IStrategoList)editor_2.constNil0;
    // Walks the lines from the back, so that consing keeps their order.
    for(int i = term.getSubtermCount() - 1; i >= 0; i--)
    {
      IStrategoTerm line = term.getSubterm(i);
      // Only empty lists are skipped; a line holding just a tab stays as a row of empty cells.
      if(line.getTermType() == IStrategoTerm.LIST && ((IStrategoList)line).isEmpty())
        continue;
      lines = termFactory.makeListCons(line, lines);
    }
    return lines;
  }
}
