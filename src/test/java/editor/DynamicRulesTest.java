package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/** The settings and the stored data model, kept in dynamic rules and files, as jobs read them. */
class DynamicRulesTest {
  @TempDir
  Path dir;

  /**
   * JUnit makes a new instance for each test, so dynamic rules set by one test never reach
   * another.
   */
  private final Context context = new Context();
  private ITermFactory factory;

  @BeforeEach
  void init() {
    context.directory = dir.toFile();
    // The directory is set before init because the settings and the stored model are read from and
    // written to it.
    editor_2.init(context);
    factory = context.getFactory();
  }

  /** The sample application's settings file, in the run's directory. */
  private void sampleSettings() throws IOException {
    try (InputStream in = getClass().getResourceAsStream("/library/application.ini")) {
      Files.copy(in, dir.resolve("application.ini"));
    }
  }

  @Test
  void settingsFileGivesTheApplicationName() throws IOException {
    sampleSettings();
    // The lookups read what the load sets, so the properties are loaded before any lookup.
    assertNotNull(webdsl_load_properties_0_0.instance.invoke(context, factory.makeList()));
    assertEquals(factory.makeString("library"),
        webdsl_app_name_0_0.instance.invoke(context, factory.makeList()));
  }

  @Test
  void absentKeysFailOrFallBackToTheDefault() throws IOException {
    // This file has no application name and no server key.
    Files.writeString(dir.resolve("application.ini"), "approot=.\ndbname=library_test\n");
    assertNotNull(webdsl_load_properties_0_0.instance.invoke(context, factory.makeList()));
    // No name in the file fails the lookup; no server gives the default server.
    assertNull(webdsl_app_name_0_0.instance.invoke(context, factory.makeList()));
    assertEquals(editor_2.const385, webdsl_dbserver_0_0.instance.invoke(context, factory.makeList()));
  }

  @Test
  void storedDataModelIsReadBack() throws IOException {
    sampleSettings();
    // Already desugared, so reading it back gives the same term.
    IStrategoTerm model = factory.parseTerm("MM([Type(Name(\"Book\"),None(),"
        + "[Att(Name(\"title\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)])])])");
    // The model is paired with the application text, and only the model is compared after
    // read-back.
    IStrategoTerm stored = webdsl_store_datamodel_version_0_0.instance.invoke(context,
        factory.makeTuple(model, factory.makeString("entity Book")));
    assertNotNull(stored);
    assertEquals(model, webdsl_old_dm_0_0.instance.invoke(context, factory.makeList()));
  }
}
