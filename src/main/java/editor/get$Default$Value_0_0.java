/*
 * Maps a primitive type term of shape PrimType(Name(s)) to a default-value constant held in
 * editor_2, and fails with null for any other input. The single invoke method tries a chain of
 * alternatives in order inside one labelled block. Exact lowercase name tests each pick a
 * constant, and a retry step lowercases the name with the Stratego library's lower_case and calls
 * invoke again on a rebuilt PrimType term. Each alternative starts from the unchanged input, and
 * every exit pops the trace frame pushed on entry exactly once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

public class get$Default$Value_0_0 extends Strategy
{
  /**
   * Shared instance. invoke keeps all its working state in local variables, so one instance can
   * serve the nested recursive calls below.
   */
  public static get$Default$Value_0_0 instance = new get$Default$Value_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The factory is used only by the retry steps, to build the lowered PrimType term.
    ITermFactory termFactory = context.getFactory();
    // Trace frame for this strategy. Every return path below is matched by exactly one
    // popOnSuccess or popOnFailure, which keeps the context's stack balanced.
    context.push("getDefaultValue_0_0");
    // Kept so each failed alternative can reset term to the input before the next one reads
    // term.getSubterm(0).
    IStrategoTerm original = term;
    // Null for strings, lists and other non-application terms. For those, every cons test below is
    // false, and control falls through to the failure at the end.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Any alternative that finds a result stores it in term and breaks out of this block. That
    // skips all later alternatives and goes straight to popOnSuccess.
    success: {
      // First pass: eight exact name tests, then the lowercase retry. Only PrimType terms enter.
      // The cons test is repeated in each block because each block stands alone as one
      // alternative.
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        // The child must itself be a Name application. Otherwise this alternative yields nothing
        // and term is reset.
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          // Exact, case-sensitive comparison on the string inside Name. A non-string child fails
          // the type check before any comparison. Example: PrimType(Name("string")) stops here
          // with const4, while PrimType(Name("String")) passes on to the retry step.
          if (typeName.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const4;
            break success;
          }
        }
        // Nothing in term changed on this path, so the reset only restores the rule that each
        // alternative starts from the input.
        term = original;
      }
      // wikitext shares const4 with string, text and secret.
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "wikitext".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const4;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const4;
            break success;
          }
        }
        term = original;
      }
      // date and datetime get separate constants, const5 and const6.
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const5;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "datetime".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const6;
            break success;
          }
        }
        term = original;
      }
      // int gives const0 and bool gives const7. The order of the exact tests does not change the
      // result, since each compares against a distinct string and at most one can match.
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const0;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "bool".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const7;
            break success;
          }
        }
        term = original;
      }
      // secret is the last exact name in this pass.
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "secret".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const4;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          // typeName goes to the helpers here without any check that it is a string term.
          IStrategoTerm typeName = name.getSubterm(0);
          // a type name with upper case letters is retried in lower case
          term = has$Upper_0_0.instance.invoke(context, typeName);
          // Only success matters here. The term returned by has$Upper_0_0 is overwritten on the
          // next line, which lowercases the original typeName rather than that result.
          if (term != null) {
            term = lower_case_0_0.instance.invoke(context, typeName);
            if (term != null) {
              // Rebuilds the same shape with the lowered string so the recursive call can match it
              // against the exact names. Example: Name("Int") becomes PrimType(Name("int")); the
              // inner call reaches the int test and returns const0, which this call then returns
              // as well.
              term = termFactory.makeAppl(editor_2._consPrimType_1, termFactory.makeAppl(editor_2._consName_1, term));
              // Recursive call on this same strategy. It pushes and pops its own trace frame, so
              // this call's frame stays balanced whichever way the inner call ends.
              term = invoke(context, term);
              // If the lowered name matches nothing in the inner call, that failure is not final
              // here, and the later alternatives are still tried.
              if (term != null) {
                break success;
              }
            }
          }
        }
        // Needed on this path: a failed helper or recursive call leaves term null, and without
        // this reset the next block would throw on term.getSubterm(0).
        term = original;
      }
      // Second pass: the same eight exact tests and the retry, in the same order, all against the
      // unchanged input.
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const4;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "wikitext".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const4;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const4;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const5;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "datetime".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const6;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const0;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "bool".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const7;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "secret".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const4;
            break success;
          }
        }
        term = original;
      }
      // Retry step of the second pass, written the same way as in the first pass.
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          // a type name with upper case letters is retried in lower case
          term = has$Upper_0_0.instance.invoke(context, typeName);
          if (term != null) {
            term = lower_case_0_0.instance.invoke(context, typeName);
            if (term != null) {
              term = termFactory.makeAppl(editor_2._consPrimType_1, termFactory.makeAppl(editor_2._consName_1, term));
              term = invoke(context, term);
              if (term != null) {
                break success;
              }
            }
          }
        }
        term = original;
      }
      // Third pass, with the same tests in the same order.
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const4;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "wikitext".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const4;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const4;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const5;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "datetime".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const6;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const0;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "bool".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const7;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "secret".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const4;
            break success;
          }
        }
        term = original;
      }
      // Retry of the third pass. On failure, term is reset before the fourth pass starts.
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          // a type name with upper case letters is retried in lower case
          term = has$Upper_0_0.instance.invoke(context, typeName);
          if (term != null) {
            term = lower_case_0_0.instance.invoke(context, typeName);
            if (term != null) {
              term = termFactory.makeAppl(editor_2._consPrimType_1, termFactory.makeAppl(editor_2._consName_1, term));
              term = invoke(context, term);
              if (term != null) {
                break success;
              }
            }
          }
        }
        term = original;
      }
      // Fourth pass of exact name tests. After it, the retry is written out as the final
      // alternative, whose failures end the strategy instead of falling through.
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const4;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "wikitext".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const4;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const4;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const5;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "datetime".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const6;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const0;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "bool".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const7;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm name = term.getSubterm(0);
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
          IStrategoTerm typeName = name.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.STRING && "secret".equals(((IStrategoString) typeName).stringValue())) {
            term = editor_2.const4;
            break success;
          }
        }
        term = original;
      }
      // From here on, each failed check returns null directly. Non-application terms and
      // applications of any other constructor end here.
      if (cons != editor_2._consPrimType_1) {
        context.popOnFailure();
        return null;
      }
      // term equals original here, since the block before either broke out or reset it.
      IStrategoTerm name = term.getSubterm(0);
      // Inverse of the Name test in the blocks above: anything other than a Name application fails
      // the whole strategy.
      if (name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) name).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm typeName = name.getSubterm(0);
      // a type name with upper case letters is retried in lower case
      term = has$Upper_0_0.instance.invoke(context, typeName);
      // If has$Upper_0_0 fails on the name, no alternative is left and the strategy fails.
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      // Lowercases the original typeName, not the result of has$Upper_0_0.
      term = lower_case_0_0.instance.invoke(context, typeName);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      // Same rebuild as in the retry steps of the passes above.
      term = termFactory.makeAppl(editor_2._consPrimType_1, termFactory.makeAppl(editor_2._consName_1, term));
      // The recursive result becomes the result of this call. A null from it fails this call too,
      // after this frame is popped.
      term = invoke(context, term);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    // Reached either by a break out of success or by the final recursive call succeeding. In both
    // cases term holds the result.
    context.popOnSuccess();
    return term;
  }
}
