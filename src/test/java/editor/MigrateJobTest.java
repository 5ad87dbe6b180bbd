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
 * The migrate job: rows kept in the sample's own tables, migrated by the transformation detect
 * finds for the changed application, and read back from the tables of the new model in MariaDB.
 */
class MigrateJobTest {
  /**
   * Every test here works on this MariaDB database, in the tables of the sample, and connects to
   * it as the editor user.
   */
  private static final String URL = "jdbc:mariadb://localhost:3306/library_test";

  @TempDir
  Path project;

  /** The rows of a query, a line each, the cells separated by spaces. */
  static String rows(Statement s, String query) throws Exception {
    StringBuilder rows = new StringBuilder();
    // Cells are numbered from 1, as in JDBC. A SQL NULL cell comes out as the word null, which the
    // expected strings below rely on.
    try (ResultSet r = s.executeQuery(query)) {
      while (r.next()) {
        for (int i = 1; i <= r.getMetaData().getColumnCount(); i++)
          rows.append(i > 1 ? " " : "").append(r.getString(i));
        rows.append('\n');
      }
    }
    return rows.toString();
  }

  @Test
  void migratesTheApplicationsRowsIntoTheTablesOfTheNewModel() throws Exception {
    DetectJobTest.stored(project);
    try (Connection c = DriverManager.getConnection(URL, "editor", "editor"); Statement s = c.createStatement()) {
      // a book, a novel (a subtype row with its discriminator), its author (a reference) and the
      // author's books (a row of a collection table)
      s.execute("INSERT INTO _Book VALUES ('b1', 'Book', 0, 'Dune', 412, 'sand', 'a1', NULL),"
          + " ('n1', 'Novel', 0, 'Emma', 300, 'ball', NULL, 'romance')");
      s.execute("INSERT INTO _Author VALUES ('a1', 'Author', 0, 'Herbert', 'd1')");
      s.execute("INSERT INTO _Address VALUES ('d1', 'Address', 0, 'Delft')");
      s.execute("INSERT INTO Author_books_Book VALUES ('a1', 'b1')");
      // The application is changed only after the rows are in the old tables, so migrate has data
      // to carry over.
      DetectJobTest.change(project);
      // Detect writes library.mmt, the file migrate reads on the next line.
      assertEquals(0, Ide.run("detect-transformation", "empty.trans", project.toFile()));
      assertEquals(0, Ide.run("migrate", "library.mmt", project.toFile()));

      // summary is gone, pages is text, the novel has a year, the address a town
      assertEquals("id varchar(32)\nDISCRIMINATOR varchar(255)\nversion_opt_lock int(11)\n_title varchar(100)\n"
          + "_pages varchar(255)\nBook_author varchar(32)\n_genre varchar(255)\n_year int(11)\n",
          rows(s, "SELECT COLUMN_NAME, COLUMN_TYPE FROM information_schema.COLUMNS WHERE TABLE_SCHEMA = 'library_test'"
              + " AND TABLE_NAME = '_Book' ORDER BY ORDINAL_POSITION"));
      // pages keeps its value 412 as text. Only the novel gets a year, 0; the plain book's year is
      // null.
      assertEquals("b1 Book Dune 412 a1 null null\nn1 Novel Emma 300 null romance 0\n",
          rows(s, "SELECT id, DISCRIMINATOR, _title, _pages, Book_author, _genre, _year FROM _Book ORDER BY id"));
      assertEquals("d1 Delft\n", rows(s, "SELECT id, _town FROM _Address"));
      assertEquals("a1 Author Herbert d1\n", rows(s, "SELECT id, DISCRIMINATOR, _name, Author_address FROM _Author"));
      assertEquals("a1 b1\n", rows(s, "SELECT * FROM Author_books_Book"));
    }
    // The migrated model is the stored version now: against it the changed application is unchanged.
    assertEquals(0, Ide.run("detect-transformation", "empty.trans", project.toFile()));
    // After migrate, detecting again finds no difference, so the written list is empty.
    assertEquals("TransformationList([])", Files.readString(project.resolve("library.mmt")).trim());
  }

  @Test
  void aRequiredAttributeThatCannotBeFilledIsRefused() throws Exception {
    DetectJobTest.stored(project);
    Files.writeString(project.resolve("owner.trans"), "TransformationList([Transformation(APath(Step(AbbrEntityStep(Name(\"Book\")),"
        + "AbbrFwdStep(ListTest()))),Addition(Att(Name(\"owner\"),DeclType(Name(\"Author\")),[MinCard(1),MaxCard(1)])),[])])");
    // System.err is restored in the finally block; otherwise later output would keep going into
    // this buffer.
    PrintStream err = System.err;
    ByteArrayOutputStream reported = new ByteArrayOutputStream();
    try (Connection c = DriverManager.getConnection(URL, "editor", "editor"); Statement s = c.createStatement()) {
      s.execute("INSERT INTO _Book (id, DISCRIMINATOR, version_opt_lock, _title) VALUES ('b1', 'Book', 0, 'Dune')");
      // With autoflush on, the report is complete when it is read.
      System.setErr(new PrintStream(reported, true, StandardCharsets.UTF_8));
      try {
        // The code reports the step and goes on with the rest, so the builder itself succeeds.
        assertEquals(0, Ide.run("migrate", "owner.trans", project.toFile()));
      } finally {
        System.setErr(err);
      }
      // The step is reported and not carried out: the book has no owner.
      String report = reported.toString(StandardCharsets.UTF_8);
      assertTrue(report.contains("impossible migration: a required attribute is added"), report);
      // The query needs a Book_owner column, so the column is made; only the row is left without a
      // value.
      assertEquals("b1 Dune null\n", rows(s, "SELECT id, _title, Book_owner FROM _Book"));
    }
  }

  @Test
  void aRetypedAttributeIsTheOnlyOneThatChanges() throws Exception {
    Sample.copyTo("shop", project);
    assertEquals(0, Ide.run("createdatabase", "empty.trans", project.toFile()));
    Path stored = project.resolve(".datamodel/datamodel.aterm");
    // Read before the change, so the expected model is this text with only stock's type replaced.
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
