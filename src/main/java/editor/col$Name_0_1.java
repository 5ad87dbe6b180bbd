/*
 * Derives a name term from an attribute term Att(name, type, annotations), and succeeds only for
 * Att nodes whose first child is Name(...). A primitive-typed attribute (second child
 * PrimType(Name(...))) is tried first. When that branch yields no name, the same input is matched
 * again as a declared-type attribute (DeclType(...)). Names are either the attribute's own string
 * or a concatenation of fixed string constants, the name and, for declared types, an annotation
 * value, built with the Stratego library's eq and concat-strings strategies. Every exit pops the
 * trace frame pushed on entry, with popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class col$Name_0_1 extends Strategy 
{ 
  /**
   * Shared instance through which other strategies call this one.
   */
  public static col$Name_0_1 instance = new col$Name_0_1();

  /**
   * Returns the derived name term, or null when neither attribute shape matches or building the
   * name fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm path) {
    ITermFactory factory = context.getFactory();
    context.push("colName_0_1");
    IStrategoTerm original = current;
    // Constructor of the input, or null for non-application terms; both branches compare it by
    // identity against the shared constructor constants.
    IStrategoConstructor cons = current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) current).getConstructor() : null;

    // Att(Name(name), PrimType(Name(type)), _)
    if (cons == editor_2._consAtt_3) {
      IStrategoTerm typeName = null;
      IStrategoTerm attName = null;
      IStrategoTerm name = null;
      IStrategoTerm att = null;
      IStrategoTerm nameArg = current.getSubterm(0);
      // Labelled block: any mismatch, or a failed frame lookup or report, breaks out here so the
      // input is restored and the DeclType branch gets a chance.
      primitive: {
        if (nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameArg).getConstructor()) {
          attName = nameArg.getSubterm(0);
          IStrategoTerm typeArg = current.getSubterm(1);
          if (typeArg.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) typeArg).getConstructor()) {
            IStrategoTerm typeNameArg = typeArg.getSubterm(0);
            if (typeNameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeNameArg).getConstructor()) {
              typeName = typeNameArg.getSubterm(0);
              att = current;
              current = factory.makeTuple(new IStrategoTerm[]{attName, editor_2.const86});
              // eq_0_0 succeeds (non-null) only when both tuple elements are equal, so each
              // comparison below picks a branch by its null result.
              current = eq_0_0.instance.invoke(context, current);
              choice: {
                if (current == null) {
                  current = factory.makeTuple(new IStrategoTerm[]{attName, editor_2.const87});
                  current = eq_0_0.instance.invoke(context, current);
                  if (current == null) {
                    // Neither special attribute name matched, so the suffix added to the name now
                    // depends on whether the primitive type name equals const274.
                    current = factory.makeTuple(new IStrategoTerm[]{typeName, editor_2.const274});
                    current = eq_0_0.instance.invoke(context, current);
                    if (current == null) {
                      // Type differs: the list [const89, attName] is concatenated.
                      current = factory.makeListCons(editor_2.const89,
                          factory.makeListCons(attName, (IStrategoList) editor_2.constNil0));
                      current = concat_strings_0_0.instance.invoke(context, current);
                      if (current != null) {
                        name = current;
                        break choice;
                      }
                    } else {
                      // Type matched: constCons30 becomes the tail after attName, so its elements
                      // are concatenated after the name as well.
                      current = factory.makeListCons(editor_2.const89,
                          factory.makeListCons(attName, (IStrategoList) editor_2.constCons30));
                      current = concat_strings_0_0.instance.invoke(context, current);
                      if (current != null) {
                        name = current;
                        break choice;
                      }
                    }
                    // Reached only when concat_strings fails. The current frame names are fetched
                    // and passed to report_with_failure with the attribute. If that returns a
                    // term, name is still null, so control falls through to the DeclType attempt.
                    current = att;
                    current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (current == null) break primitive;
                    IStrategoTerm frames = current;
                    current = report_with_failure_0_2.instance.invoke(context, att, editor_2.const275, frames);
                    if (current == null) break primitive;
                  } else {
                    // An attribute name equal to const87 or, below, to const86 is returned
                    // unchanged.
                    name = attName;
                  }
                } else {
                  name = attName;
                }
              }
              current = att;
              if (name != null) {
                context.popOnSuccess();
                return name;
              }
            }
          }
        }
      }
      // Restores the input after a failed PrimType attempt so the match below starts from the same
      // term.
      current = original;
    }

    // Att(Name(name), DeclType(_), _)
    if (cons != editor_2._consAtt_3) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm declName = null;
    IStrategoTerm name = null;
    IStrategoTerm nameArg = current.getSubterm(0);
    if (nameArg.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) nameArg).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    declName = nameArg.getSubterm(0);
    IStrategoTerm typeArg = current.getSubterm(1);
    if (typeArg.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl) typeArg).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm att = current;
    // A declName equal to const45 is returned unchanged; any other name gets a prefix looked up
    // from the attribute.
    current = factory.makeTuple(new IStrategoTerm[]{declName, editor_2.const45});
    current = eq_0_0.instance.invoke(context, current);
    choice: {
      if (current == null) {
        // Looks up the annotation value keyed by const235 on the whole attribute. The result heads
        // the concatenated list [prefix, const89, declName].
        current = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const235);
        if (current != null) {
          IStrategoTerm prefix = current;
          current = factory.makeListCons(prefix,
              factory.makeListCons(editor_2.const89,
              factory.makeListCons(declName, (IStrategoList) editor_2.constNil0)));
          current = concat_strings_0_0.instance.invoke(context, current);
          if (current != null) {
            name = current;
            break choice;
          }
        }
        // Prefix lookup or concatenation failed: frame names are reported with the attribute. Even
        // a non-null report result leaves name null, so the strategy fails at the check below.
        current = att;
        current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        if (current == null) {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm frames = current;
        current = report_with_failure_0_2.instance.invoke(context, att, editor_2.const275, frames);
        if (current == null) {
          context.popOnFailure();
          return null;
        }
      } else {
        name = declName;
      }
    }
    current = att;
    if (name == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return name;
  }
}
