package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ide.Ide;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;

/**
 * The detect job: the sample's model stored by the create job, the application then changed, and
 * the transformation between the two read back from the file the job writes.
 */
class DetectJobTest {
  /** What detect writes for the changes that {@link #change} makes. */
  static final String CHANGES = "TransformationList([Globalization(APath(AbbrEntityStep(Name(\"Book\"))),TransformationList(["
      + "Transformation(APath(Step(AbbrAttStep(Name(\"pages\")),Step(AbbrFwdStep(NameTest(\"PrimType\")),AbbrNameStep()))),Substitution(\"String\"),[]),"
      + "Transformation(APath(AbbrAttStep(Name(\"summary\"))),Removal(),[])])),"
      + "Transformation(APath(Step(AbbrEntityStep(Name(\"Novel\")),AbbrFwdStep(ListTest()))),Addition(Att(Name(\"year\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)])),[]),"
      + "Transformation(APath(Step(AbbrEntityStep(Name(\"Address\")),Step(AbbrAttStep(Name(\"city\")),AbbrNameStep()))),Substitution(\"town\"),[])])";

  @TempDir
  Path project;

  @Test
  void findsTheAttributeAddedRemovedRenamedAndRetyped() throws Exception {
    stored(project);
    change(project);
    assertEquals(0, Ide.run("detect-transformation", "empty.trans", project.toFile()));
    ITermFactory f = new TermFactory();
    IStrategoTerm trafo = f.parseTerm(Files.readString(project.resolve("library.mmt")).trim());
    // The two are compared as parsed terms. Whitespace in the file does not matter, but the order
    // of the transformations does.
    assertEquals(f.parseTerm(CHANGES), trafo);

    // Replayed on the stored model, as migrate reads it, the transformation gives the current one.
    Context context = new Context(f);
    context.directory = project.toFile();
    editor_2.init(context);
    // The tuple has the shape migrate passes. The stored model is read through context.directory,
    // which is set above.
    IStrategoTerm input = f.makeTuple(trafo, f.makeList(), trafo, f.makeString("empty.trans"), f.makeString(project.toString()));
    IStrategoTerm old = webdsl_old_dm_0_0.instance.invoke(context, input);
    // desugar$Mmt_0_0 runs first. The abbreviated paths are then resolved against the old model,
    // the same model sugar_m3_apath_0_1 abbreviated them against.
    IStrategoTerm desugared = desugar_mmt_m3_0_1.instance.invoke(context, desugar$Mmt_0_0.instance.invoke(context, trafo), old);
    // The job writes library.m3 for the changed application. Replaying the transformation on the
    // old model must give exactly this term.
    assertEquals(0, Ide.run("wdldm2m3", "empty.trans", project.toFile()));
    IStrategoTerm current = f.parseTerm(Files.readString(project.resolve("library.m3")).trim());
    assertEquals(current, transform_0_1.instance.invoke(context, desugared, old));
  }

  @Test
  void anUnchangedApplicationGivesATransformationThatChangesNothing() throws Exception {
    stored(project);
    assertEquals(0, Ide.run("detect-transformation", "empty.trans", project.toFile()));
    // An unchanged application gives an empty list, not a failed job.
    assertEquals("TransformationList([])", Files.readString(project.resolve("library.mmt")).trim());
  }

  /** The sample copied to the project directory and its model stored by the create job. */
  static void stored(Path project) throws Exception {
    Sample.copyTo(project);
    // The model is stored by the create job, so these tests need the same database server as
    // CreateDatabaseJobTest.
    assertEquals(0, Ide.run("createdatabase", "empty.trans", project.toFile()));
  }

  /** Novel gains year, Book loses summary and its pages become a String, Address.city is town. */
  static void change(Path project) throws Exception {
    Path app = project.resolve("library.app");
    // The replacements match the sample's exact spacing, such as the three spaces after pages. If
    // that text changes, replace does nothing and the comparison with CHANGES fails.
    Files.writeString(app, Files.readString(app).replace("    summary :: Text\n", "")
        .replace("pages   :: Int", "pages   :: String").replace("genre :: String\n", "genre :: String\n    year :: Int\n"));
    Path module = project.resolve("books/authors.app");
    Files.writeString(module, Files.readString(module).replace("city :: String", "town :: String"));
  }
}
