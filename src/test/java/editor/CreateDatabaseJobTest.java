/*
 * Runs the createdatabase job on a fresh copy of the sample project and checks its effects in
 * MariaDB and in the project's .datamodel folder. The first test plants a leftover table, then
 * reads information_schema for the tables and parses the stored model term. The second breaks the
 * database password, captures standard error around the run, and expects a failed status and no
 * stored model.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;

/** The create job: the sample's tables made in MariaDB through JDBC, and its model stored. */
class CreateDatabaseJobTest {
  /**
   * The schema in this URL must be the one the information_schema query below filters on.
   */
  private static final String URL = "jdbc:mariadb://localhost:3306/library_test";

  @TempDir
  Path project;

  @Test
  void createsTheModelsTablesAndStoresTheModel() throws Exception {
    Sample.copyTo(project);
    // The stale table is made before the job runs, so the job meets it at start.
    try (Connection c = DriverManager.getConnection(URL, "editor", "editor"); Statement s = c.createStatement()) {
      // An application table left from before is dropped by the job.
      s.execute("CREATE TABLE IF NOT EXISTS `_Stale` (id VARCHAR(10))");
      assertEquals(0, Ide.run("createdatabase", "empty.trans", project.toFile()));
      Set<String> tables = new HashSet<>();
      try (ResultSet r = s.executeQuery(
          "SELECT table_name FROM information_schema.tables WHERE table_schema = 'library_test'")) {
        while (r.next())
          tables.add(r.getString(1));
      }
      // Entity tables are named with a leading underscore; Author_books_Book has the declaring
      // type, attribute and declared type joined by underscores.
      for (String table : List.of("_Book", "_Author", "_Address", "Author_books_Book", "gterm_attributes"))
        assertTrue(tables.contains(table), table + " missing from " + tables);
      assertFalse(tables.contains("_Stale"));
    }
    // Trimming drops trailing whitespace so the parser sees only the term.
    IStrategoTerm stored = new TermFactory().parseTerm(Files.readString(project.resolve(".datamodel/datamodel.aterm")).trim());
    assertEquals("MM", ((IStrategoAppl) stored).getConstructor().getName());
    assertTrue(Files.readString(project.resolve(".datamodel/datamodel.txt")).contains("CREATE TABLE `_Book`"));
  }

  @Test
  void aRefusedConnectionIsReportedAndFailsTheJob() throws Exception {
    Sample.copyTo(project);
    Path settings = project.resolve("application.ini");
    // This only has an effect if the sample settings contain exactly dbpassword=editor.
    Files.writeString(settings, Files.readString(settings).replace("dbpassword=editor", "dbpassword=wrong"));
    PrintStream err = System.err;
    ByteArrayOutputStream reported = new ByteArrayOutputStream();
    // Autoflush writes each report to the buffer at once; the finally block restores the real
    // stream even if the run throws.
    System.setErr(new PrintStream(reported, true, StandardCharsets.UTF_8));
    int status;
    try {
      status = Ide.run("createdatabase", "empty.trans", project.toFile());
    } finally {
      System.setErr(err);
    }
    assertNotEquals(0, status);
    String report = reported.toString(StandardCharsets.UTF_8);
    assertTrue(report.contains("could not create database"), report);
    assertFalse(Files.exists(project.resolve(".datamodel/datamodel.aterm")));
  }
}
