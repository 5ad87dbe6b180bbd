/*
 * Converts annotation terms into lists of property terms. A list input is tried first: each
 * element is converted by this same strategy through filter_1_0, and the resulting lists are
 * joined by concat_0_0. Other input is matched against constructors in this order: SimpleAnno with
 * "unique" or "id", InverseAnno, SingleParamAnno with "length" or "index", IndexAnno with one or
 * no argument, and CollationAnno. Each match yields a one-element list or a shared constant from
 * editor_2. Anything else fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class attribute$Annotations2m3_0_0 extends Strategy 
{ 
  public static attribute$Annotations2m3_0_0 instance = new attribute$Annotations2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm in0)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("attributeAnnotations2m3_0_0");
    // Saved input, so that the constructor matches below see the original term after the list
    // attempt fails.
    IStrategoTerm tmp_in0_369 = in0;
    // a list of annotations is converted element-wise and flattened
    in0 = filter_1_0.instance.invoke(context, in0, instance);
    if (in0 != null) {
      in0 = concat_0_0.instance.invoke(context, in0);
      if (in0 != null) {
        context.popOnSuccess();
        return in0;
      }
    }
    in0 = tmp_in0_369;
    tmp_in0_369 = in0;
    IStrategoConstructor c1 = null;
    c1 = tmp_in0_369.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) tmp_in0_369).getConstructor() : null;
    if (c1 == editor_2._consSimpleAnno_1) {
      IStrategoTerm gann3 = null;
      gann3 = tmp_in0_369.getSubterm(0);
      // The first argument must be a string term equal to "unique". Any other string, or a
      // non-string, leaves in0 unchanged for the next match.
      if (! (gann3.getTermType() == IStrategoTerm.STRING && "unique".equals(((IStrategoString) gann3).stringValue()))) {
        in0 = tmp_in0_369;
      } else {
        in0 = editor_2.constCons33;
        context.popOnSuccess();
        return in0;
      }
    }
    tmp_in0_369 = in0;
    IStrategoConstructor c2 = null;
    c2 = tmp_in0_369.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) tmp_in0_369).getConstructor() : null;
    if (c2 == editor_2._consSimpleAnno_1) {
      IStrategoTerm iann3 = null;
      iann3 = tmp_in0_369.getSubterm(0);
      if (! (iann3.getTermType() == IStrategoTerm.STRING && "id".equals(((IStrategoString) iann3).stringValue()))) {
        in0 = tmp_in0_369;
      } else {
        // "id" yields the same shared constant as "unique", so the two annotations give identical
        // results.
        in0 = editor_2.constCons33;
        context.popOnSuccess();
        return in0;
      }
    }
    tmp_in0_369 = in0;
    IStrategoTerm jwtermatt2_1_3 = null;
    IStrategoTerm iann3_1_3 = null;
    IStrategoConstructor c3 = null;
    c3 = tmp_in0_369.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) tmp_in0_369).getConstructor() : null;
    if (c3 == editor_2._consInverseAnno_2) {
      IStrategoTerm ktermatt2_1_2 = null;
      ktermatt2_1_2 = tmp_in0_369.getSubterm(0);
      jwtermatt2_1_3 = ktermatt2_1_2;
      IStrategoTerm ltermatt2_1_2 = null;
      ltermatt2_1_2 = tmp_in0_369.getSubterm(1);
      iann3_1_3 = ltermatt2_1_2;
      // Both arguments are wrapped in Name before Inverse is built. For example, InverseAnno(a, b)
      // becomes [Inverse(Name(a), Name(b))].
      jwtermatt2_1_3 = termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{jwtermatt2_1_3});
      iann3_1_3 = termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{iann3_1_3});
      in0 = termFactory.makeAppl(editor_2._consInverse_2, new IStrategoTerm[]{jwtermatt2_1_3, iann3_1_3});
      // The single result is wrapped in a one-element list, so the output has the same list shape
      // as each converted element on the list path.
      in0 = termFactory.makeListCons(in0, (IStrategoList) editor_2.constNil0);
    } else {
      tmp_in0_369 = in0;
      IStrategoTerm sann3_2 = null;
      IStrategoConstructor c4 = null;
      c4 = tmp_in0_369.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) tmp_in0_369).getConstructor() : null;
      // SingleParamAnno is tested twice, once per accepted keyword. Any other keyword falls
      // through the IndexAnno and CollationAnno checks and then fails.
      if (c4 == editor_2._consSingleParamAnno_2) {
        IStrategoTerm mann3 = null;
        mann3 = tmp_in0_369.getSubterm(0);
        if (! (mann3.getTermType() == IStrategoTerm.STRING && "length".equals(((IStrategoString) mann3).stringValue()))) {
          in0 = tmp_in0_369;
        } else {
          IStrategoTerm ntermatt2_2_1 = null;
          ntermatt2_2_1 = tmp_in0_369.getSubterm(1);
          sann3_2 = ntermatt2_2_1;
          // For example, SingleParamAnno("length", n) becomes [Length(n)].
          in0 = termFactory.makeAppl(editor_2._consLength_1, new IStrategoTerm[]{sann3_2});
          in0 = termFactory.makeListCons(in0, (IStrategoList) editor_2.constNil0);
          context.popOnSuccess();
          return in0;
        }
      }
      tmp_in0_369 = in0;
      IStrategoTerm uann3_2 = null;
      IStrategoConstructor c5 = null;
      c5 = tmp_in0_369.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) tmp_in0_369).getConstructor() : null;
      if (c5 == editor_2._consSingleParamAnno_2) {
        IStrategoTerm qann3 = null;
        qann3 = tmp_in0_369.getSubterm(0);
        if (! (qann3.getTermType() == IStrategoTerm.STRING && "index".equals(((IStrategoString) qann3).stringValue()))) {
          in0 = tmp_in0_369;
        } else {
          IStrategoTerm pwtermatt2_2_2 = null;
          pwtermatt2_2_2 = tmp_in0_369.getSubterm(1);
          uann3_2 = pwtermatt2_2_2;
          // For example, SingleParamAnno("index", i) becomes [Index(i)], the same shape that a
          // one-argument IndexAnno(i) produces below.
          in0 = termFactory.makeAppl(editor_2._consIndex_1, new IStrategoTerm[]{uann3_2});
          in0 = termFactory.makeListCons(in0, (IStrategoList) editor_2.constNil0);
          context.popOnSuccess();
          return in0;
        }
      }
      tmp_in0_369 = in0;
      IStrategoConstructor c6 = null;
      c6 = tmp_in0_369.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) tmp_in0_369).getConstructor() : null;
      if (c6 == editor_2._consIndexAnno_1) {
        IStrategoTerm vann3 = null;
        vann3 = tmp_in0_369.getSubterm(0);
        in0 = termFactory.makeAppl(editor_2._consIndex_1, new IStrategoTerm[]{vann3});
        in0 = termFactory.makeListCons(in0, (IStrategoList) editor_2.constNil0);
      } else {
        tmp_in0_369 = in0;
        IStrategoConstructor c7 = null;
        c7 = tmp_in0_369.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) tmp_in0_369).getConstructor() : null;
        // IndexAnno without arguments maps to the shared constant constCons34 instead of a freshly
        // built list.
        if (c7 == editor_2._consIndexAnno_0) {
          in0 = editor_2.constCons34;
        } else {
          tmp_in0_369 = in0;
          IStrategoConstructor c8 = null;
          c8 = tmp_in0_369.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) tmp_in0_369).getConstructor() : null;
          if (c8 == editor_2._consCollationAnno_1) {
            IStrategoTerm caann3 = null;
            caann3 = tmp_in0_369.getSubterm(0);
            in0 = termFactory.makeAppl(editor_2._consCollation_1, new IStrategoTerm[]{caann3});
            in0 = termFactory.makeListCons(in0, (IStrategoList) editor_2.constNil0);
          } else {
            // No constructor matched, so this call fails. On the list path, filter then drops that
            // element.
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    // The Inverse, one-argument IndexAnno, argument-less IndexAnno and CollationAnno results all
    // leave through this shared success exit.
    context.popOnSuccess();
    return in0;
  }
}
