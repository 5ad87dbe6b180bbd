/*
 * Rewrites a transformation expression around the given argument term. Transformation and
 * Concatenation nodes are rebuilt from their recursively rewritten parts. An APath is handed to
 * $A$Path_1_0 together with the argument, and a GlobalizableTransformation becomes a
 * Transformation whose first field is the argument. The list form is tried first through
 * $Transformation$List_1_0, and the later cases run only when it fails, each starting from the
 * same saved term. Where a part cannot be rewritten, err_0_1 with const118 is applied to it
 * instead, and its result keeps the rebuild going.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.err_0_1;

public class globalize_0_1 extends Strategy 
{ 

  public static globalize_0_1 instance = new globalize_0_1(); 


  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm argument) { 
    final ITermFactory factory = context.getFactory();
    // The argument is wrapped in a TermReference so the lifted helpers see the same value. This
    // method reads argumentRef.value and never reassigns it.
    final TermReference argumentRef = new TermReference(argument); 
    context.push("globalize_0_1");
    IStrategoTerm original = null;
    original = term;
    { lifted718 s = new lifted718();
      s.d_552 = argumentRef;
      term = $Transformation$List_1_0.instance.invoke(context, term, s);
    }
    if (term == null)
    { term = original;
      IStrategoTerm beforeMatch = null;
      beforeMatch = term;
      IStrategoConstructor cons = null;
      if (term.getTermType() == IStrategoTerm.APPL)
      { cons = ((IStrategoAppl)term).getConstructor();
      }
      // Constructors are compared by reference. cons stays null for terms that are not
      // applications, so no constructor case matches them.
      if (cons == editor_2._consTransformation_3)
      { IStrategoTerm target = null;
        IStrategoTerm firstArg = null;
        IStrategoTerm secondArg = null;
        target = term.getSubterm(0);
        firstArg = term.getSubterm(1);
        secondArg = term.getSubterm(2);
        term = target;
        IStrategoTerm beforeGlobalize = null;
        beforeGlobalize = term;
        // Recursion on the target. When it fails, err_0_1 is applied to the saved target instead,
        // and only if that also fails does control move on to the next case with the original
        // term.
        term = invoke(context, term, argumentRef.value);
        if (term != null)
        { term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { term, firstArg, secondArg });
          context.popOnSuccess();
          return term;
        }
        term = beforeGlobalize;
        term = err_0_1.instance.invoke(context, term, editor_2.const118);
        if (term != null)
        { term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { term, firstArg, secondArg });
          context.popOnSuccess();
          return term;
        }
        term = beforeMatch;
      }
      if (cons == editor_2._consConcatenation_2)
      { IStrategoTerm left = null;
        IStrategoTerm right = null;
        IStrategoTerm leftResult = null;
        left = term.getSubterm(0);
        right = term.getSubterm(1);
        term = left;
        // Each side is handled on its own: a side that fails recursion falls back to err_0_1. Only
        // when that fallback also fails does break concatenation abandon this case.
        term = invoke(context, term, argumentRef.value);
        concatenation:
        { if (term == null)
          { term = left;
            term = err_0_1.instance.invoke(context, term, editor_2.const118);
            if (term == null)
            { break concatenation;
            }
          }
          leftResult = term;
          term = right;
          term = invoke(context, term, argumentRef.value);
          if (term == null)
          { term = right;
            term = err_0_1.instance.invoke(context, term, editor_2.const118);
            if (term == null)
            { break concatenation;
            }
          }
          term = factory.makeAppl(editor_2._consConcatenation_2, new IStrategoTerm[] { leftResult, term });
          context.popOnSuccess();
          return term;
        }
        term = beforeMatch;
      }
      IStrategoTerm beforePath = null;
      beforePath = term;
      // path starts empty, so the check below binds it to the APath's single field.
      TermReference path = new TermReference(); 
      aPath:
      { if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
        { if (path.value == null)
          { path.value = term.getSubterm(0);
          }
          else if (path.value != term.getSubterm(0) && !path.value.match(term.getSubterm(0)))
          { break aPath;
          }
          // With a null argument the APath case is skipped, and the term falls through to the
          // GlobalizableTransformation check.
          if (argumentRef.value != null)
          { term = argumentRef.value;
            { lifted720 s = new lifted720();
              s.f_250 = path;
              // Applied to the argument, not to the APath. lifted720 gets the bound path through
              // f_250, so the result is built from the argument term.
              term = $A$Path_1_0.instance.invoke(context, term, s);
            }
            if (term != null)
            { context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = beforePath;
      IStrategoTerm firstArg = null;
      IStrategoTerm secondArg = null;
      // This is the last case. Any other term, or a GlobalizableTransformation with no argument,
      // makes the strategy fail.
      if (term.getTermType() != IStrategoTerm.APPL || editor_2._consGlobalizableTransformation_2 != ((IStrategoAppl)term).getConstructor())
      { context.popOnFailure();
        return null;
      }
      firstArg = term.getSubterm(0);
      secondArg = term.getSubterm(1);
      if (argumentRef.value == null)
      { context.popOnFailure();
        return null;
      }
      term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { argumentRef.value, firstArg, secondArg });
    }
    context.popOnSuccess();
    return term;
  }

}
