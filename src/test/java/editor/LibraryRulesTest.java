package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.stratego_lib.is_string_0_0;

/** Library behaviour the jobs rest on, seen through the first commit's own strategies. */
class LibraryRulesTest {
  private final Context context = new Context();

  private IStrategoTerm term(String text) {
    return context.getFactory().parseTerm(text);
  }

  @Test
  void cardinalityStringsBecomeIntsOnlyWhenWholeNumbers() {
    // make-int: annotations go, "42" parses; a string that is no int fails instead of throwing.
    assertEquals(term("42"), make_int_0_0.instance.invoke(context, term("\"42\"{Card()}")));
    assertNull(make_int_0_0.instance.invoke(context, term("\"4x2\"")));
  }

  @Test
  void valuesBecomeStringsAndListsFailTheChain() {
    assertEquals(term("\"7\""), make_string_0_0.instance.invoke(context, term("7")));
    assertNull(make_string_0_0.instance.invoke(context, term("[7]")));
  }

  @Test
  void anImageValueIsWrittenAsAnSqlString() {
    // Image is one of the schema's primitive types, a VARCHAR column like URL: "f1" as its codes.
    editor_2.init(context);
    assertEquals(term("\"CHAR(102, 49)\""), value$To$String_0_0.instance.invoke(context, term("(\"f1\",PrimType(Name(\"Image\")))")));
  }

  @Test
  void typeChangeIsComparedInLowerCase() {
    // "Int" to "String" is allowed once both names are lower-cased; "Int" to "Bool" is not.
    assertEquals(term("7"), prim$Value$Migration_0_0.instance.invoke(context, term("((\"Int\",\"String\"),7)")));
    assertNull(prim$Value$Migration_0_0.instance.invoke(context, term("((\"Int\",\"Bool\"),7)")));
  }

  @Test
  void countFailsOnNonList() {
    assertEquals(term("2"), count_1_0.instance.invoke(context, term("[\"a\",1,\"b\"]"), is_string_0_0.instance));
    assertNull(count_1_0.instance.invoke(context, term("\"ab\""), is_string_0_0.instance));
  }
}
