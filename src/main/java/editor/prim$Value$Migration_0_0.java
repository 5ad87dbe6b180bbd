/*
 * Decides whether a value may pass through unchanged when a type changes. The input is ((fromType,
 * toType), value), and the output is either that value subterm or null for failure. It succeeds
 * when the two type names are equal terms, or when they are exactly one of eight pairs: string
 * with date, int, url or text, in either direction. Otherwise, if has$Upper_0_0 succeeds on either
 * name, both names are run through the Stratego library's lower_case and invoke calls itself on
 * the rebuilt tuple. The identity check, the eight pair checks and the lowercase retry are laid
 * out three times in a nested chain, and only the final copy ends the strategy with failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

/**
 * Holds no per-call state in fields: invoke keeps every intermediate term in locals, so a
 * recursive call shares nothing with its caller but the Context passed in.
 */
public class prim$Value$Migration_0_0 extends Strategy 
{ 
  /**
   * Shared instance through which callers reach the strategy; the recursive retries inside invoke
   * call the method on the current object directly instead of through this field. It is public and
   * not final, so assigning it would change what those callers get.
   */
  public static prim$Value$Migration_0_0 instance = new prim$Value$Migration_0_0(); 

  /**
   * Returns null, or the value subterm of the input as the same object, because each lowercase
   * retry rebuilds the tuple around the original value. Alternatives run in a fixed order: equal
   * names, then the eight exact pairs, then a lowercase retry. That order repeats three times, and
   * only the last retry block returns null.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Only needed to build the ((lowerFrom, lowerTo), value) tuples handed to the recursive
    // retries.
    final ITermFactory factory = context.getFactory();
    // Pushes a frame named for this strategy onto the context stack; popOnFailure comes before
    // every return null and popOnSuccess comes at the end. Any new exit path must pop too, or the
    // caller sees an unbalanced stack; recursive calls push and pop their own frames.
    context.push("primValueMigration_0_0");

    // A successful alternative can break out of this label straight to popOnSuccess with term
    // holding the result. The exact-pair branches reach the same point by falling out of their
    // enclosing else blocks without a break.
    matchLevel1:
    { IStrategoTerm savedTerm1 = term;
      // Holds the from-type name, which is compared with the to-type name; y_326 receives the
      // value when they are equal.
      IStrategoTerm x_326 = null;
      IStrategoTerm y_326 = null;
      // Shape guard: the input must be a 2-tuple whose first element is also a 2-tuple. Any other
      // shape skips this alternative instead of failing the strategy.
      if ( (term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
        if ( (term.getSubterm(0).getTermType() == IStrategoTerm.TUPLE) && (term.getSubterm(0).getSubtermCount() == 2))
          { x_326 = term.getSubterm(0).getSubterm(0);
            // Reference equality is a shortcut; otherwise match compares the two type terms
            // structurally. For (("int","int"), 5) the names are equal and 5 is returned; the
            // names need not be strings, since any two equal terms pass.
            if ( (term.getSubterm(0).getSubterm(1) == x_326) || (x_326.match(term.getSubterm(0).getSubterm(1))))
              { y_326 = term.getSubterm(1);
                term = y_326;
                // Leaving the label here skips every later alternative, including all pair checks
                // and lowercase retries.
                break matchLevel1; } }

      // Puts the input tuple back before the next alternative. Each later alternative opens with
      // the same restore-and-snapshot step, because the retry blocks overwrite term with
      // intermediate results the next check must not inspect.
      term = savedTerm1;
      IStrategoTerm savedTerm2 = term;
      IStrategoTerm w_326 = null;
      IStrategoTerm typePair2;
      IStrategoTerm fromType2;
      IStrategoTerm toType2;
      // Each getTermType test must stay ahead of the cast it guards: && short-circuits, so a name
      // that is not a string term fails the condition instead of throwing ClassCastException. The
      // comparison is exact and case-sensitive, so ("String","date") fails here and is left to the
      // lowercase retry.
      if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
          && ((typePair2 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair2.getSubtermCount() == 2)
          && ((fromType2 = typePair2.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) fromType2).stringValue())
          && ((toType2 = typePair2.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "date".equals(((IStrategoString) toType2).stringValue()))
      {
        // string to date: for (("string","date"), v) the result is v itself, not a converted
        // value; the value's content is never inspected.
        w_326 = term.getSubterm(1);
        term = w_326;
      } else
      {
        // string to date failed, so date to string is tried next. The eight pairs differ in their
        // exact names, so at most one can match a given input, and reordering them would not
        // change any result.
        term = savedTerm2;
        IStrategoTerm savedTerm3 = term;
        IStrategoTerm v_326 = null;
        IStrategoTerm typePair3;
        IStrategoTerm fromType3;
        IStrategoTerm toType3;
        if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
            && ((typePair3 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair3.getSubtermCount() == 2)
            && ((fromType3 = typePair3.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "date".equals(((IStrategoString) fromType3).stringValue())
            && ((toType3 = typePair3.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) toType3).stringValue()))
        {
          // date to string, the reverse of the previous case; the value passes through as it is.
          v_326 = term.getSubterm(1);
          term = v_326;
        } else
        {
          term = savedTerm3;
          IStrategoTerm savedTerm4 = term;
          IStrategoTerm u_326 = null;
          IStrategoTerm typePair4;
          IStrategoTerm fromType4;
          IStrategoTerm toType4;
          if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
              && ((typePair4 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair4.getSubtermCount() == 2)
              && ((fromType4 = typePair4.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "int".equals(((IStrategoString) fromType4).stringValue())
              && ((toType4 = typePair4.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) toType4).stringValue()))
          {
            // int to string: (("int","string"), 42) returns the term 42 unchanged, not its string
            // form.
            u_326 = term.getSubterm(1);
            term = u_326;
          } else
          {
            term = savedTerm4;
            IStrategoTerm savedTerm5 = term;
            IStrategoTerm t_326 = null;
            IStrategoTerm typePair5;
            IStrategoTerm fromType5;
            IStrategoTerm toType5;
            if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                && ((typePair5 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair5.getSubtermCount() == 2)
                && ((fromType5 = typePair5.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) fromType5).stringValue())
                && ((toType5 = typePair5.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "int".equals(((IStrategoString) toType5).stringValue()))
            {
              // string to int also passes the value through. Nothing checks that the string holds
              // digits, so (("string","int"), "abc") still returns "abc".
              t_326 = term.getSubterm(1);
              term = t_326;
            } else
            {
              term = savedTerm5;
              IStrategoTerm savedTerm6 = term;
              IStrategoTerm r_326 = null;
              IStrategoTerm typePair6;
              IStrategoTerm fromType6;
              IStrategoTerm toType6;
              if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                  && ((typePair6 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair6.getSubtermCount() == 2)
                  && ((fromType6 = typePair6.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) fromType6).stringValue())
                  && ((toType6 = typePair6.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "url".equals(((IStrategoString) toType6).stringValue()))
              {
                // string to url: the value is returned without checking its form.
                r_326 = term.getSubterm(1);
                term = r_326;
              } else
              {
                term = savedTerm6;
                IStrategoTerm savedTerm7 = term;
                IStrategoTerm q_326 = null;
                IStrategoTerm typePair7;
                IStrategoTerm fromType7;
                IStrategoTerm toType7;
                if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                    && ((typePair7 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair7.getSubtermCount() == 2)
                    && ((fromType7 = typePair7.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "url".equals(((IStrategoString) fromType7).stringValue())
                    && ((toType7 = typePair7.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) toType7).stringValue()))
                {
                  // url to string: the value is returned as it is.
                  q_326 = term.getSubterm(1);
                  term = q_326;
                } else
                {
                  term = savedTerm7;
                  IStrategoTerm savedTerm8 = term;
                  IStrategoTerm p_326 = null;
                  IStrategoTerm typePair8;
                  IStrategoTerm fromType8;
                  IStrategoTerm toType8;
                  if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                      && ((typePair8 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair8.getSubtermCount() == 2)
                      && ((fromType8 = typePair8.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) fromType8).stringValue())
                      && ((toType8 = typePair8.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "text".equals(((IStrategoString) toType8).stringValue()))
                  {
                    // string to text: the value is returned unchanged.
                    p_326 = term.getSubterm(1);
                    term = p_326;
                  } else
                  {
                    term = savedTerm8;
                    IStrategoTerm savedTerm9 = term;
                    IStrategoTerm o_326 = null;
                    IStrategoTerm typePair9;
                    IStrategoTerm fromType9;
                    IStrategoTerm toType9;
                    if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                        && ((typePair9 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair9.getSubtermCount() == 2)
                        && ((fromType9 = typePair9.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "text".equals(((IStrategoString) fromType9).stringValue())
                        && ((toType9 = typePair9.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) toType9).stringValue()))
                    {
                      // text to string, the last exact pair of the first pass. Pairs such as int
                      // to date have no entry here, so they can only succeed through the identity
                      // check or a lowercase retry.
                      o_326 = term.getSubterm(1);
                      term = o_326;
                    } else
                    {
                      // Every exact check has failed, so the input is restored before the
                      // lowercase retry.
                      term = savedTerm9;
                      IStrategoTerm savedTerm10 = term;
                      // e_326 keeps the value, g_326 and h_326 the from and to names, and k_326
                      // the lowered from name.
                      IStrategoTerm e_326 = null;
                      IStrategoTerm g_326 = null;
                      IStrategoTerm h_326 = null;
                      IStrategoTerm k_326 = null;
                      // type names containing upper case: retry with lower-cased names
                      if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
                        if ( (term.getSubterm(0).getTermType() == IStrategoTerm.TUPLE) && (term.getSubterm(0).getSubtermCount() == 2))
                          { g_326 = term.getSubterm(0).getSubterm(0);
                            h_326 = term.getSubterm(0).getSubterm(1);
                            e_326 = term.getSubterm(1);
                            // Unlike the exact checks, this block does not require the names to be
                            // string terms. They go straight to has$Upper_0_0, and term is
                            // overwritten with its result.
                            term = has$Upper_0_0.instance.invoke(context, g_326);
                            // The || short-circuits, so has$Upper_0_0 runs on the to name only
                            // when it returned null for the from name. Success on either name is
                            // enough to lower both.
                            if ((term != null) || (term = has$Upper_0_0.instance.invoke(context, h_326)) != null)
                              {
                                // The library lower_case lower-cases a string. If it returns null,
                                // the block falls through to the restore below rather than failing
                                // the strategy.
                                term = lower_case_0_0.instance.invoke(context, g_326);
                                if (term != null)
                                  { k_326 = term;
                                    // The to name is lowered as well, so both names are lowered
                                    // even when only one of them had upper case.
                                    term = lower_case_0_0.instance.invoke(context, h_326);
                                    if (term != null)
                                      {
                                        // Rebuilds the input with lowered names around the
                                        // original value e_326: (("URL","string"), v) becomes
                                        // (("url","string"), v).
                                        term = factory.makeTuple(factory.makeTuple(k_326, term), e_326);
                                        // Recursive call on this same object. In the example, the
                                        // recursion matches the url-to-string pair and returns v.
                                        // By contrast, (("Int","int"), v) lowers to equal names
                                        // and passes the identity check instead.
                                        term = invoke(context, term);
                                        if (term != null)
                                          break matchLevel1; } } } }

                      // Reached when the retry did not apply or the recursion returned null. term
                      // may then hold a has$Upper_0_0 or lower_case result, or null, so the input
                      // must be put back before the checks resume.
                      term = savedTerm10;
                      IStrategoTerm savedTerm11 = term;
                      IStrategoTerm c_326 = null;
                      IStrategoTerm d_326 = null;
                      if ( (term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
                        if ( (term.getSubterm(0).getTermType() == IStrategoTerm.TUPLE) && (term.getSubterm(0).getSubtermCount() == 2))
                          { c_326 = term.getSubterm(0).getSubterm(0);
                            // Second identity check with the same rule as the first: equal type
                            // terms let the value through.
                            if ( (term.getSubterm(0).getSubterm(1) == c_326) || (c_326.match(term.getSubterm(0).getSubterm(1))))
                              { d_326 = term.getSubterm(1);
                                term = d_326;
                                break matchLevel1; } }

                      // Restores the input once more before the second run of exact pairs.
                      term = savedTerm11;
                      IStrategoTerm savedTerm12 = term;
                      IStrategoTerm b_326 = null;
                      IStrategoTerm typePair12;
                      IStrategoTerm fromType12;
                      IStrategoTerm toType12;
                      // Second run of the eight exact pairs, in the same order as the first; each
                      // branch again yields the value subterm on a match.
                      if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                          && ((typePair12 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair12.getSubtermCount() == 2)
                          && ((fromType12 = typePair12.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) fromType12).stringValue())
                          && ((toType12 = typePair12.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "date".equals(((IStrategoString) toType12).stringValue()))
                      {
                        // string to date, second pass: the value subterm becomes the result.
                        b_326 = term.getSubterm(1);
                        term = b_326;
                      } else
                      {
                        term = savedTerm12;
                        IStrategoTerm savedTerm13 = term;
                        IStrategoTerm a_326 = null;
                        IStrategoTerm typePair13;
                        IStrategoTerm fromType13;
                        IStrategoTerm toType13;
                        if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                            && ((typePair13 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair13.getSubtermCount() == 2)
                            && ((fromType13 = typePair13.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "date".equals(((IStrategoString) fromType13).stringValue())
                            && ((toType13 = typePair13.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) toType13).stringValue()))
                        {
                          // date to string, second pass: the value is returned untouched.
                          a_326 = term.getSubterm(1);
                          term = a_326;
                        } else
                        {
                          term = savedTerm13;
                          IStrategoTerm savedTerm14 = term;
                          IStrategoTerm z_325 = null;
                          IStrategoTerm typePair14;
                          IStrategoTerm fromType14;
                          IStrategoTerm toType14;
                          if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                              && ((typePair14 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair14.getSubtermCount() == 2)
                              && ((fromType14 = typePair14.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "int".equals(((IStrategoString) fromType14).stringValue())
                              && ((toType14 = typePair14.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) toType14).stringValue()))
                          {
                            // int to string, second pass: an int value is still returned as an int
                            // term.
                            z_325 = term.getSubterm(1);
                            term = z_325;
                          } else
                          {
                            term = savedTerm14;
                            IStrategoTerm savedTerm15 = term;
                            IStrategoTerm y_325 = null;
                            IStrategoTerm typePair15;
                            IStrategoTerm fromType15;
                            IStrategoTerm toType15;
                            if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                                && ((typePair15 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair15.getSubtermCount() == 2)
                                && ((fromType15 = typePair15.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) fromType15).stringValue())
                                && ((toType15 = typePair15.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "int".equals(((IStrategoString) toType15).stringValue()))
                            {
                              // string to int, second pass: the value is not parsed.
                              y_325 = term.getSubterm(1);
                              term = y_325;
                            } else
                            {
                              term = savedTerm15;
                              IStrategoTerm savedTerm16 = term;
                              IStrategoTerm x_325 = null;
                              IStrategoTerm typePair16;
                              IStrategoTerm fromType16;
                              IStrategoTerm toType16;
                              if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                                  && ((typePair16 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair16.getSubtermCount() == 2)
                                  && ((fromType16 = typePair16.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) fromType16).stringValue())
                                  && ((toType16 = typePair16.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "url".equals(((IStrategoString) toType16).stringValue()))
                              {
                                // string to url, second pass.
                                x_325 = term.getSubterm(1);
                                term = x_325;
                              } else
                              {
                                term = savedTerm16;
                                IStrategoTerm savedTerm17 = term;
                                IStrategoTerm v_325 = null;
                                IStrategoTerm typePair17;
                                IStrategoTerm fromType17;
                                IStrategoTerm toType17;
                                if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                                    && ((typePair17 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair17.getSubtermCount() == 2)
                                    && ((fromType17 = typePair17.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "url".equals(((IStrategoString) fromType17).stringValue())
                                    && ((toType17 = typePair17.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) toType17).stringValue()))
                                {
                                  // url to string, second pass.
                                  v_325 = term.getSubterm(1);
                                  term = v_325;
                                } else
                                {
                                  term = savedTerm17;
                                  IStrategoTerm savedTerm18 = term;
                                  IStrategoTerm u_325 = null;
                                  IStrategoTerm typePair18;
                                  IStrategoTerm fromType18;
                                  IStrategoTerm toType18;
                                  if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                                      && ((typePair18 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair18.getSubtermCount() == 2)
                                      && ((fromType18 = typePair18.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) fromType18).stringValue())
                                      && ((toType18 = typePair18.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "text".equals(((IStrategoString) toType18).stringValue()))
                                  {
                                    // string to text, second pass.
                                    u_325 = term.getSubterm(1);
                                    term = u_325;
                                  } else
                                  {
                                    term = savedTerm18;
                                    IStrategoTerm savedTerm19 = term;
                                    IStrategoTerm t_325 = null;
                                    IStrategoTerm typePair19;
                                    IStrategoTerm fromType19;
                                    IStrategoTerm toType19;
                                    if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                                        && ((typePair19 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair19.getSubtermCount() == 2)
                                        && ((fromType19 = typePair19.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "text".equals(((IStrategoString) fromType19).stringValue())
                                        && ((toType19 = typePair19.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) toType19).stringValue()))
                                    {
                                      // text to string, the last exact pair of the second pass; a
                                      // miss here leads to the second lowercase retry.
                                      t_325 = term.getSubterm(1);
                                      term = t_325;
                                    } else
                                    {
                                      term = savedTerm19;
                                      IStrategoTerm savedTerm20 = term;
                                      // Variables for the second lowercase retry: g_325 keeps the
                                      // value, i_325 and j_325 the names, and o_325 the lowered
                                      // from name.
                                      IStrategoTerm g_325 = null;
                                      IStrategoTerm i_325 = null;
                                      IStrategoTerm j_325 = null;
                                      IStrategoTerm o_325 = null;
                                      // type names containing upper case: retry with lower-cased names
                                      if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
                                        if ( (term.getSubterm(0).getTermType() == IStrategoTerm.TUPLE) && (term.getSubterm(0).getSubtermCount() == 2))
                                          { i_325 = term.getSubterm(0).getSubterm(0);
                                            j_325 = term.getSubterm(0).getSubterm(1);
                                            g_325 = term.getSubterm(1);
                                            // As in the first retry, the names are passed without
                                            // any string-type check and term is overwritten.
                                            term = has$Upper_0_0.instance.invoke(context, i_325);
                                            // Same order as before: the to name is tested only
                                            // when has$Upper_0_0 returned null for the from name.
                                            if ((term != null) || (term = has$Upper_0_0.instance.invoke(context, j_325)) != null)
                                              {
                                                // A null from lower_case on either name falls
                                                // through to the restore below.
                                                term = lower_case_0_0.instance.invoke(context, i_325);
                                                if (term != null)
                                                  { o_325 = term;
                                                    term = lower_case_0_0.instance.invoke(context, j_325);
                                                    if (term != null)
                                                      {
                                                        // The rebuilt tuple again wraps the original value,
                                                        // so a successful recursion returns that same
                                                        // object.
                                                        term = factory.makeTuple(factory.makeTuple(o_325, term), g_325);
                                                        // On success the label is left with the recursive
                                                        // result. On null the input is restored and the
                                                        // third pass begins.
                                                        term = invoke(context, term);
                                                        if (term != null)
                                                          break matchLevel1; } } } }

                                      // term may hold a leftover intermediate result or null here,
                                      // so the input is put back.
                                      term = savedTerm20;
                                      IStrategoTerm savedTerm21 = term;
                                      IStrategoTerm d_325 = null;
                                      IStrategoTerm f_325 = null;
                                      if ( (term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
                                        if ( (term.getSubterm(0).getTermType() == IStrategoTerm.TUPLE) && (term.getSubterm(0).getSubtermCount() == 2))
                                          { d_325 = term.getSubterm(0).getSubterm(0);
                                            // Third identity check: reference equality first, then
                                            // structural match of the two names.
                                            if ( (term.getSubterm(0).getSubterm(1) == d_325) || (d_325.match(term.getSubterm(0).getSubterm(1))))
                                              { f_325 = term.getSubterm(1);
                                                // Returns the value; (("url","url"), v) gives v.
                                                term = f_325;
                                                break matchLevel1; } }

                                      term = savedTerm21;
                                      IStrategoTerm savedTerm22 = term;
                                      IStrategoTerm c_325 = null;
                                      IStrategoTerm typePair22;
                                      IStrategoTerm fromType22;
                                      IStrategoTerm toType22;
                                      // Third run of the exact pairs, in the same order and with
                                      // the same case-sensitive string comparisons.
                                      if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                                          && ((typePair22 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair22.getSubtermCount() == 2)
                                          && ((fromType22 = typePair22.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) fromType22).stringValue())
                                          && ((toType22 = typePair22.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "date".equals(((IStrategoString) toType22).stringValue()))
                                      {
                                        // string to date, third pass: the value is the result.
                                        c_325 = term.getSubterm(1);
                                        term = c_325;
                                      } else
                                      {
                                        term = savedTerm22;
                                        IStrategoTerm savedTerm23 = term;
                                        IStrategoTerm b_325 = null;
                                        IStrategoTerm typePair23;
                                        IStrategoTerm fromType23;
                                        IStrategoTerm toType23;
                                        if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                                            && ((typePair23 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair23.getSubtermCount() == 2)
                                            && ((fromType23 = typePair23.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "date".equals(((IStrategoString) fromType23).stringValue())
                                            && ((toType23 = typePair23.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) toType23).stringValue()))
                                        {
                                          // date to string, third pass.
                                          b_325 = term.getSubterm(1);
                                          term = b_325;
                                        } else
                                        {
                                          term = savedTerm23;
                                          IStrategoTerm savedTerm24 = term;
                                          IStrategoTerm a_325 = null;
                                          IStrategoTerm typePair24;
                                          IStrategoTerm fromType24;
                                          IStrategoTerm toType24;
                                          if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                                              && ((typePair24 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair24.getSubtermCount() == 2)
                                              && ((fromType24 = typePair24.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "int".equals(((IStrategoString) fromType24).stringValue())
                                              && ((toType24 = typePair24.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) toType24).stringValue()))
                                          {
                                            // int to string, third pass.
                                            a_325 = term.getSubterm(1);
                                            term = a_325;
                                          } else
                                          {
                                            term = savedTerm24;
                                            IStrategoTerm savedTerm25 = term;
                                            IStrategoTerm z_324 = null;
                                            IStrategoTerm typePair25;
                                            IStrategoTerm fromType25;
                                            IStrategoTerm toType25;
                                            if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                                                && ((typePair25 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair25.getSubtermCount() == 2)
                                                && ((fromType25 = typePair25.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) fromType25).stringValue())
                                                && ((toType25 = typePair25.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "int".equals(((IStrategoString) toType25).stringValue()))
                                            {
                                              // string to int, third pass.
                                              z_324 = term.getSubterm(1);
                                              term = z_324;
                                            } else
                                            {
                                              term = savedTerm25;
                                              IStrategoTerm savedTerm26 = term;
                                              IStrategoTerm y_324 = null;
                                              IStrategoTerm typePair26;
                                              IStrategoTerm fromType26;
                                              IStrategoTerm toType26;
                                              if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                                                  && ((typePair26 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair26.getSubtermCount() == 2)
                                                  && ((fromType26 = typePair26.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) fromType26).stringValue())
                                                  && ((toType26 = typePair26.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "url".equals(((IStrategoString) toType26).stringValue()))
                                              {
                                                // string to url, third pass.
                                                y_324 = term.getSubterm(1);
                                                term = y_324;
                                              } else
                                              {
                                                term = savedTerm26;
                                                IStrategoTerm savedTerm27 = term;
                                                IStrategoTerm x_324 = null;
                                                IStrategoTerm typePair27;
                                                IStrategoTerm fromType27;
                                                IStrategoTerm toType27;
                                                if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                                                    && ((typePair27 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair27.getSubtermCount() == 2)
                                                    && ((fromType27 = typePair27.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "url".equals(((IStrategoString) fromType27).stringValue())
                                                    && ((toType27 = typePair27.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) toType27).stringValue()))
                                                {
                                                  // url to string, third pass.
                                                  x_324 = term.getSubterm(1);
                                                  term = x_324;
                                                } else
                                                {
                                                  term = savedTerm27;
                                                  IStrategoTerm savedTerm28 = term;
                                                  IStrategoTerm w_324 = null;
                                                  IStrategoTerm typePair28;
                                                  IStrategoTerm fromType28;
                                                  IStrategoTerm toType28;
                                                  if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                                                      && ((typePair28 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair28.getSubtermCount() == 2)
                                                      && ((fromType28 = typePair28.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) fromType28).stringValue())
                                                      && ((toType28 = typePair28.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "text".equals(((IStrategoString) toType28).stringValue()))
                                                  {
                                                    // string to text, third pass.
                                                    w_324 = term.getSubterm(1);
                                                    term = w_324;
                                                  } else
                                                  {
                                                    term = savedTerm28;
                                                    IStrategoTerm savedTerm29 = term;
                                                    IStrategoTerm v_324 = null;
                                                    IStrategoTerm typePair29;
                                                    IStrategoTerm fromType29;
                                                    IStrategoTerm toType29;
                                                    if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2)
                                                        && ((typePair29 = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE) && (typePair29.getSubtermCount() == 2)
                                                        && ((fromType29 = typePair29.getSubterm(0)).getTermType() == IStrategoTerm.STRING) && "text".equals(((IStrategoString) fromType29).stringValue())
                                                        && ((toType29 = typePair29.getSubterm(1)).getTermType() == IStrategoTerm.STRING) && "string".equals(((IStrategoString) toType29).stringValue()))
                                                    {
                                                      // text to string, the last exact pair anywhere in
                                                      // the chain; a miss leads to the final retry.
                                                      v_324 = term.getSubterm(1);
                                                      term = v_324;
                                                    } else
                                                    {
                                                      // Final alternative: unlike the earlier retries, any
                                                      // failure from here on ends the strategy with
                                                      // popOnFailure and null instead of moving on.
                                                      term = savedTerm29;
                                                      // n_324 keeps the value, o_324 and p_324 the from
                                                      // and to names, and r_324 the lowered from name.
                                                      IStrategoTerm n_324 = null;
                                                      IStrategoTerm o_324 = null;
                                                      IStrategoTerm p_324 = null;
                                                      IStrategoTerm r_324 = null;
                                                      // The shape checks become early exits here. An input
                                                      // that is not a 2-tuple, such as a bare string,
                                                      // fails at this point after every earlier
                                                      // alternative skipped it.
                                                      if ((term.getTermType() != IStrategoTerm.TUPLE) || (term.getSubtermCount() != 2))
                                                      {
                                                        context.popOnFailure();
                                                        return null;
                                                      }
                                                      IStrategoTerm typePair30 = term.getSubterm(0);
                                                      // The first element must also be a 2-tuple; a first
                                                      // element holding three names fails here.
                                                      if ((typePair30.getTermType() != IStrategoTerm.TUPLE) || (typePair30.getSubtermCount() != 2))
                                                      {
                                                        context.popOnFailure();
                                                        return null;
                                                      }
                                                      o_324 = typePair30.getSubterm(0);
                                                      p_324 = typePair30.getSubterm(1);
                                                      n_324 = term.getSubterm(1);
                                                      // type names containing upper case: retry with lower-cased names
                                                      term = has$Upper_0_0.instance.invoke(context, o_324);
                                                      // Inverse of the earlier || form: the strategy fails
                                                      // only when has$Upper_0_0 returns null for both
                                                      // names, and the to name is tried only after the
                                                      // from name fails.
                                                      if ((term == null) && (term = has$Upper_0_0.instance.invoke(context, p_324)) == null)
                                                      {
                                                        context.popOnFailure();
                                                        return null;
                                                      }
                                                      // A lowering failure on either name now fails the
                                                      // whole strategy instead of falling through.
                                                      term = lower_case_0_0.instance.invoke(context, o_324);
                                                      if (term == null)
                                                      {
                                                        context.popOnFailure();
                                                        return null;
                                                      }
                                                      // Keeps the lowered from name while term is reused
                                                      // for the to name.
                                                      r_324 = term;
                                                      term = lower_case_0_0.instance.invoke(context, p_324);
                                                      if (term == null)
                                                      {
                                                        context.popOnFailure();
                                                        return null;
                                                      }
                                                      // Same rebuild as the earlier retries, keeping the
                                                      // original value n_324.
                                                      term = factory.makeTuple(factory.makeTuple(r_324, term), n_324);
                                                      // The recursion's result becomes this strategy's
                                                      // result; a null from it is passed on as failure
                                                      // after this frame is popped.
                                                      term = invoke(context, term);
                                                      if (term == null)
                                                      {
                                                        context.popOnFailure();
                                                        return null;
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Every successful path arrives here with term set to the value subterm; this frame is popped
    // before returning it.
    context.popOnSuccess();
    return term;
  }
}
