/*
 * Rewrites entity declaration terms into Type terms made of a Name, an optional supertype and the
 * properties that prop2m3 accepts. invoke dispatches on the root constructor. The four-argument
 * Entity and three-argument EntityNoSuper forms drop their last subterm and call invoke again.
 * SessionEntity runs its name through capitalize$First and re-enters as EntityNoSuper. The two
 * shorter forms build the result. Every return is preceded by exactly one popOnSuccess or
 * popOnFailure, which matches the push at the start.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class wdl2m3_0_0 extends Strategy 
{ 
  public static wdl2m3_0_0 instance = new wdl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();

    context.push("wdl2m3_0_0");
    IStrategoTerm result = null;

    final IStrategoTerm originalTerm = term;
    // c stays null for anything that is not a constructor application, such as strings or lists,
    // so no branch matches and the strategy fails.
    IStrategoConstructor c = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl) term).getConstructor() : null;
    // If the recursive call fails, term is restored, but c still holds Entity/4. No later branch
    // matches, so the strategy fails.
    if(c == editor_2._consEntity_4) {
      IStrategoTerm name = null;
      IStrategoTerm superName = null;
      IStrategoTerm properties = null;
      name = term.getSubterm(0);
      superName = term.getSubterm(1);
      properties = term.getSubterm(2);
      // drop the fourth subterm and retry as a three-argument entity
      term = termFactory.makeAppl(editor_2._consEntity_3, new IStrategoTerm[]{name, superName, properties});

      IStrategoTerm result2 = null;
      // The recursive call pushes its own frame and lands in the Entity/3 branch below.
      result2 = invoke(context, term);
      if(result2 != null) {
        context.popOnSuccess();
        return result2;
      }

      term = originalTerm;
    }
    if(c == editor_2._consEntity_3) {
      IStrategoTerm name = null;
      IStrategoTerm superName = null;
      IStrategoTerm properties = null;
      name = term.getSubterm(0);
      superName = term.getSubterm(1);
      properties = term.getSubterm(2);

      // filter keeps the results of the property elements on which prop2m3 succeeds and drops the
      // rest.
      result = filter_1_0.instance.invoke(context, properties, prop2m3_0_0.instance);

      IStrategoTerm result2 = null;
      if(result != null) {
        // For example, Entity(n, s, ps) yields Type(Name(n), Some(Name(s)), ps'), where ps' is the
        // filtered property list.
        result2 = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}), termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{superName})}), result});
        context.popOnSuccess();
        return result2;
      }

      term = originalTerm;
    }
    if(c == editor_2._consEntityNoSuper_3) {
      IStrategoTerm name = null;
      IStrategoTerm properties = null;
      name = term.getSubterm(0);
      properties = term.getSubterm(1);
      term = termFactory.makeAppl(editor_2._consEntityNoSuper_2, new IStrategoTerm[]{name, properties});

      IStrategoTerm result2 = null;
      result2 = invoke(context, term);
      if(result2 != null) {
        context.popOnSuccess();
        return result2;
      }

      term = originalTerm;
    }
    if(c == editor_2._consEntityNoSuper_2) {
      IStrategoTerm name = null;
      IStrategoTerm properties = null;
      name = term.getSubterm(0);
      properties = term.getSubterm(1);

      result = filter_1_0.instance.invoke(context, properties, prop2m3_0_0.instance);

      IStrategoTerm result2 = null;
      if(result != null) {
        // constNone0 takes the place that the supertyped branch gives to Some(Name(superName)).
        result2 = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}), editor_2.constNone0, result});
        context.popOnSuccess();
        return result2;
      }

      term = originalTerm;
    }
    // SessionEntity(n, a, b) becomes EntityNoSuper(n', a, b), where n' is the capitalize$First
    // result. It then becomes EntityNoSuper(n', a) and ends as a Type with no supertype.
    if(c == editor_2._consSessionEntity_3) {
      IStrategoTerm name = null;
      IStrategoTerm second = null;
      IStrategoTerm third = null;
      name = term.getSubterm(0);
      second = term.getSubterm(1);
      third = term.getSubterm(2);

      result = capitalize$First_0_0.instance.invoke(context, name);

      IStrategoTerm result2 = null;
      if(result == null) {
        context.popOnFailure();
        return null;
      }

      result2 = termFactory.makeAppl(editor_2._consEntityNoSuper_3, new IStrategoTerm[]{result, second, third});

      IStrategoTerm result3 = null;
      result3 = invoke(context, result2);
      if(result3 == null) {
        context.popOnFailure();
        return null;
      }

      context.popOnSuccess();
      return result3;
    }

    // This is reached for unknown constructors and for every failed branch except SessionEntity,
    // which pops on its own.
    context.popOnFailure();
    return null;
  }

}
