package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ide.Ide;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The migrate job: objects stored under the sample's model, migrated by the transformation detect
 * finds for the changed application, and read back from MariaDB.
 */
class MigrateJobTest {
  private static final String URL = "jdbc:mariadb://localhost:3306/library_test";

  @TempDir
  Path project;

  @Test
  void migratesTheStoredObjectsAndStoresTheNewModel() throws Exception {
    DetectJobTest.stored(project);
    try (Connection c = DriverManager.getConnection(URL, "editor", "editor"); Statement s = c.createStatement()) {
      s.execute("DELETE FROM gterm_objects");
      s.execute("DELETE FROM gterm_attributes");
      s.execute("INSERT INTO gterm_objects VALUES ('b1', 'Book'), ('n1', 'Novel'), ('a1', 'Address')");
      s.execute("INSERT INTO gterm_attributes VALUES ('b1', 'Book', 'title', 'Dune'), ('b1', 'Book', 'pages', '412'),"
          + " ('b1', 'Book', 'summary', 'sand'), ('n1', 'Novel', 'title', 'Emma'), ('n1', 'Novel', 'pages', '300'),"
          + " ('n1', 'Novel', 'genre', 'romance'), ('a1', 'Address', 'city', 'Delft')");
      DetectJobTest.change(project);
      Files.writeString(project.resolve("changes.trans"), DetectJobTest.CHANGES);
      assertEquals(0, Ide.run("migrate", "changes.trans", project.toFile()));

      StringBuilder rows = new StringBuilder();
      try (ResultSet r = s.executeQuery("SELECT id, att, value FROM gterm_attributes ORDER BY id, att")) {
        while (r.next())
          rows.append(r.getString(1)).append(' ').append(r.getString(2)).append('=').append(r.getString(3)).append('\n');
      }
      assertEquals("a1 town=Delft\nb1 pages=412\nb1 title=Dune\n"
          + "n1 genre=romance\nn1 pages=300\nn1 title=Emma\nn1 year=0\n", rows.toString());
    }
    // The migrated model is the stored version now: against it the changed application is unchanged.
    assertEquals(0, Ide.run("detect-transformation", "empty.trans", project.toFile()));
    assertEquals("TransformationList([])", Files.readString(project.resolve("library.mmt")).trim());
  }

  @Test
  void aRequiredAttributeThatCannotBeFilledIsRefused() throws Exception {
    DetectJobTest.stored(project);
    Files.writeString(project.resolve("owner.trans"), "TransformationList([Transformation(APath(Step(AbbrEntityStep(Name(\"Book\")),"
        + "AbbrFwdStep(ListTest()))),Addition(Att(Name(\"owner\"),DeclType(Name(\"Author\")),[MinCard(1),MaxCard(1)])),[])])");
    PrintStream err = System.err;
    ByteArrayOutputStream reported = new ByteArrayOutputStream();
    try (Connection c = DriverManager.getConnection(URL, "editor", "editor"); Statement s = c.createStatement()) {
      s.execute("DELETE FROM gterm_objects");
      s.execute("DELETE FROM gterm_attributes");
      s.execute("INSERT INTO gterm_objects VALUES ('b1', 'Book')");
      s.execute("INSERT INTO gterm_attributes VALUES ('b1', 'Book', 'title', 'Dune')");
      System.setErr(new PrintStream(reported, true, StandardCharsets.UTF_8));
      try {
        // The code reports the step and goes on with the rest, so the builder itself succeeds.
        assertEquals(0, Ide.run("migrate", "owner.trans", project.toFile()));
      } finally {
        System.setErr(err);
      }
      // The step is reported and not carried out: the stored objects are as they were.
      String report = reported.toString(StandardCharsets.UTF_8);
      assertTrue(report.contains("impossible migration: a required attribute is added"), report);
      try (ResultSet r = s.executeQuery("SELECT COUNT(*) FROM gterm_attributes WHERE id = 'b1'")) {
        r.next();
        assertEquals(1, r.getInt(1));
      }
    }
  }

  @Test
  void aRetypedAttributeIsTheOnlyOneThatChanges() throws Exception {
    Sample.copyTo("shop", project);
    assertEquals(0, Ide.run("createdatabase", "empty.trans", project.toFile()));
    Path stored = project.resolve(".datamodel/datamodel.aterm");
    String before = Files.readString(stored);
    Path app = project.resolve("shop.app");
    Files.writeString(app, Files.readString(app).replace("stock :: Int", "stock :: String"));
    assertEquals(0, Ide.run("detect-transformation", "empty.trans", project.toFile()));
    assertEquals("TransformationList([Transformation(APath(Step(AbbrEntityStep(Name(\"Product\")),Step(AbbrAttStep(Name(\"stock\")),"
        + "Step(AbbrFwdStep(NameTest(\"PrimType\")),AbbrNameStep())))),Substitution(\"String\"),[])])",
        Files.readString(project.resolve("shop.mmt")).trim());
    assertEquals(0, Ide.run("migrate", "shop.mmt", project.toFile()));
    // price and Order.number, equal to stock before, stay Int
    assertEquals(before.replace("Name(\"stock\"),PrimType(Name(\"Int\"))", "Name(\"stock\"),PrimType(Name(\"String\"))"),
        Files.readString(stored));
  }
}
