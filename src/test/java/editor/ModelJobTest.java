/*
 * Runs the wdldm2m3 job through ide.Ide.run on a fresh copy of the library sample and checks the
 * model it writes to library.m3. The first test parses that file and walks the MM term by subterm
 * position: each Type holds its name, a super type slot that has either no subterm or one wrapping
 * a Name, and its attribute list. The second test removes the appname setting and runs the job
 * while capturing System.err. It expects a non-zero status, the text of editor_2.const399 in the
 * output and no library.m3 file.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;

/** The model job: editor-wdldm2m3 on a copy of the sample application. */
class ModelJobTest {
  /**
   * A new directory for each test, so every run starts from the unmodified sample.
   */
  @TempDir
  Path dir;

  @BeforeEach
  void copySample() throws Exception {
    Sample.copyTo(dir);
  }

  /**
   * Casts without checking, so a term that is not a string fails the test with a
   * ClassCastException.
   */
  private static String text(IStrategoTerm t) {
    return ((IStrategoString) t).stringValue();
  }

  @Test
  void writesOneTypePerEntityAndOneAttPerProperty() throws Exception {
    assertEquals(0, ide.Ide.run("wdldm2m3", "empty.trans", dir.toFile()));
    IStrategoTerm model = new TermFactory().parseTerm(Files.readString(dir.resolve("library.m3")));
    // type name, super type, then its attribute names, in source order; the imported module's
    // entities come after the main file's, the session entity is capitalized.
    List<String> types = new ArrayList<>();
    IStrategoTerm all = model.getSubterm(0);
    for (int i = 0; i < all.getSubtermCount(); i++) {
      IStrategoTerm type = all.getSubterm(i), atts = type.getSubterm(2);
      StringBuilder b = new StringBuilder(text(type.getSubterm(0).getSubterm(0)));
      // An empty super slot adds nothing; otherwise ":" and the super type's name are added, so
      // Novel gives "Novel:Book".
      b.append(type.getSubterm(1).getSubtermCount() == 0 ? "" : ":" + text(type.getSubterm(1).getSubterm(0).getSubterm(0)));
      for (int j = 0; j < atts.getSubtermCount(); j++)
        b.append(' ').append(text(atts.getSubterm(j).getSubterm(0).getSubterm(0)));
      types.add(b.toString());
    }
    assertEquals(List.of("Book title pages summary author", "Novel:Book genre", "Cart items",
        "Author name books address", "Address city"), types);
    // one attribute of each kind: primitive with annotations, reference with inverse, list
    TermFactory f = new TermFactory();
    // Index 0 is Book and index 2 is Cart, following the order asserted above.
    IStrategoTerm book = all.getSubterm(0), cart = all.getSubterm(2);
    assertEquals(f.parseTerm("Att(Name(\"title\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1),Unique(),Length(\"100\")])"),
        book.getSubterm(2).getSubterm(0));
    assertEquals(f.parseTerm("Att(Name(\"author\"),DeclType(Name(\"Author\")),[MinCard(0),MaxCard(1),Inverse(Name(\"Author\"),Name(\"books\"))])"),
        book.getSubterm(2).getSubterm(3));
    assertEquals(f.parseTerm("Att(Name(\"items\"),DeclType(Name(\"Book\")),[MinCard(0),MaxCard(-1),Indexed()])"),
        cart.getSubterm(2).getSubterm(0));
  }

  @Test
  void settingsWithoutApplicationNameFailWithTheLoadMessage() throws Exception {
    Path settings = dir.resolve("application.ini");
    // Every line starting with appname= is dropped and the remaining lines are written back
    // unchanged.
    Files.write(settings, Files.readAllLines(settings).stream().filter(l -> !l.startsWith("appname=")).toList());
    PrintStream err = System.err;
    ByteArrayOutputStream captured = new ByteArrayOutputStream();
    int status;
    // System.err is replaced only around the run and restored in finally, so a failing run does
    // not leave later output going into this buffer.
    System.setErr(new PrintStream(captured, true, StandardCharsets.UTF_8));
    try {
      status = ide.Ide.run("wdldm2m3", "empty.trans", dir.toFile());
    } finally {
      System.setErr(err);
    }
    assertNotEquals(0, status);
    assertTrue(captured.toString(StandardCharsets.UTF_8).contains(text(editor_2.const399)));
    // A failed load must leave no model file behind.
    assertTrue(Files.notExists(dir.resolve("library.m3")));
  }
}
