/*
 * Each test builds a new Context, runs editor_2.init on it and parses its input with that
 * context's own factory. It then calls one strategy through its singleton instance and compares
 * the resulting term by structure. A null result from invoke is how a strategy reports failure,
 * and the last test relies on that. The model tests walk terms by subterm position: MM holds a
 * type list, a Type holds its name, its super type and its attribute list, and an Att holds its
 * name, its type and its annotations.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.strip_annos_0_0;

/**
 * Rules the migrate job rests on: desugaring the transformation, model addresses, paths, forked
 * work.
 */
class MigrationRulesTest {
  /**
   * Made again before every test, so nothing one strategy call leaves in the context can reach the
   * next test.
   */
  private Context context;
  private ITermFactory factory;

  @BeforeEach
  void init() {
    context = new Context();
    factory = context.getFactory();
    // Run before every test so the strategies work on an initialised context; the constant
    // const127 read later belongs to editor_2.
    editor_2.init(context);
  }

  @Test
  void nestedGlobalizationsPrefixTheirPathsFromTheOutside() {
    IStrategoTerm trafo = factory.parseTerm("TransformationList([Globalization(APath(AbbrEntityStep(Name(\"Book\"))),"
        + "TransformationList([Globalization(APath(AbbrAttStep(Name(\"pages\"))),"
        + "TransformationList([Transformation(APath(AbbrNameStep()),Substitution(\"count\"),[])]))]))])");
    IStrategoTerm expected = factory.parseTerm("TransformationList([TransformationList([TransformationList(["
        + "Transformation(APath(Step(AbbrEntityStep(Name(\"Book\")),Step(AbbrAttStep(Name(\"pages\")),AbbrNameStep()))),"
        + "Substitution(\"count\"),[])])])])");
    // The nesting is flattened into paths: each Globalization's path becomes the outer step of the
    // paths inside it, so the inner transformation's path is Book, then pages, then AbbrNameStep,
    // and the three TransformationList wrappers stay.
    assertEquals(expected, desugar$Mmt_0_0.instance.invoke(context, trafo));
  }

  @Test
  void everyNodeIsAddressedByThePathToIt() {
    IStrategoTerm model = factory.parseTerm("MM([Type(Name(\"Book\"),None(),[Att(Name(\"title\"),PrimType(Name(\"String\")),"
        + "[MinCard(1),MaxCard(1)]),Att(Name(\"pages\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)])])])");
    // const127 is the annotation key the addresses are put under, and the same key reads an
    // address back at the get_anno call.
    IStrategoTerm annotated = annotate$Addresses_0_1.instance.invoke(context, model, editor_2.const127);
    // the addresses are annotations only: the model itself is unchanged
    assertEquals(model, strip_annos_0_0.instance.invoke(context, annotated));
    // "Int" in Att(Name("pages"), PrimType(Name("Int")), _): its address leads back through its
    // ancestors to that attribute
    IStrategoTerm intName = annotated.getSubterm(0).getSubterm(0).getSubterm(2).getSubterm(1).getSubterm(1)
        .getSubterm(0).getSubterm(0);
    // intName was reached through MM, the type list, Book, its attribute list, the pages Att,
    // PrimType and Name to the string "Int"; its address is read here.
    IStrategoTerm address = get_anno_0_1.instance.invoke(context, intName, editor_2.const127);
    // Three levels up from "Int" are Name, PrimType and the Att, so the located term is the pages
    // attribute; it still carries annotations, so they are stripped before comparing.
    IStrategoTerm att = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, annotated, address);
    assertEquals(model.getSubterm(0).getSubterm(0).getSubterm(2).getSubterm(1),
        strip_annos_0_0.instance.invoke(context, att));
  }

  @Test
  void pathsSelectDescendantsAndTestBothSidesOfAConjunctionOnTheNode() {
    IStrategoTerm model = factory.parseTerm("MM([Type(Name(\"Book\"),None(),[Att(Name(\"title\"),PrimType(Name(\"String\")),[]),"
        + "Att(Name(\"pages\"),PrimType(Name(\"Int\")),[])])])");
    IStrategoTerm atts = model.getSubterm(0).getSubterm(0).getSubterm(2);
    String descendants = "FwdStep(AxisDescendant(),NameTest(\"Att\"))";
    // The descendant axis with NameTest("Att") collects both attributes in document order, which
    // is the attribute list itself.
    assertEquals(atts, apath_eval_0_1.instance.invoke(context, model, factory.parseTerm("APath(" + descendants + ")")));
    // the attributes named pages of type Int
    String name = "Step(FwdStep(AxisChild(),NameTest(\"Name\")),FwdStep(AxisChild(),StringTest()))";
    // A node is kept only if both Eq tests hold, its name being "pages" and its PrimType's name
    // "Int", so the result is a one-element list holding the second attribute.
    IStrategoTerm pages = factory.parseTerm("APath(Predicate(" + descendants + ",And(Eq(" + name + ",Literal([\"pages\"])),"
        + "Eq(Step(FwdStep(AxisChild(),NameTest(\"PrimType\"))," + name + "),Literal([\"Int\"])))))");
    assertEquals(factory.makeList(atts.getSubterm(1)), apath_eval_0_1.instance.invoke(context, model, pages));
    // a location given as a bare path is looked up as that path
    assertEquals(atts.getSubterm(0), get$Location_0_1.instance.invoke(context, model, factory.parseTerm(descendants)));
  }

  @Test
  void forkedWorkFailsWhenItsSecondPartFailsInTheChild() {
    IStrategoTerm input = factory.makeString("work");
    Strategy fail = new Strategy() {
      @Override
      public IStrategoTerm invoke(Context c, IStrategoTerm t) {
        // Returning null is failure, so this strategy fails on any term.
        return null;
      }
    };
    // With identity in all three places, the fork gives back its input term unchanged.
    assertEquals(input, fork_and_wait_extended_3_0.instance.invoke(context, input, _Id.instance, _Id.instance, _Id.instance));
    // the child runs both parts, so a failing second part is the child's non-zero status
    assertNull(fork_and_wait_extended_3_0.instance.invoke(context, input, _Id.instance, fail, _Id.instance));
  }
}
