package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ide.Ide;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The schema job: the SQL schema of an application, as MariaDB takes it. */
class SchemaJobTest {
  private static final String URL = "jdbc:mariadb://localhost:3306/library_test";

  @TempDir
  Path project;
  private Connection connection;
  private Statement sql;
  /**
   * The tables this test made, dropped again after it.
   */
  private final List<String> made = new ArrayList<>();

  @BeforeEach
  void connect() throws Exception {
    Sample.copyTo(project);
    connection = DriverManager.getConnection(URL, "editor", "editor");
    sql = connection.createStatement();
  }

  @AfterEach
  void dropTablesMade() throws SQLException {
    for (String table : made)
      sql.execute("DROP TABLE IF EXISTS `" + table + "`");
    connection.close();
  }

  @Test
  void schemaOfTheSampleMakesATablePerEntityAndPerCollection() throws Exception {
    Set<String> tables = buildAndRun();
    // Novel is kept in its super type's table; the session entity is named with a capital.
    for (String table : List.of("_Book", "_Author", "_Address", "_Cart", "Author_books_Book", "Cart_items_Book"))
      assertTrue(tables.contains(table), table + " missing from " + tables);
    assertTrue(columns("_Book").contains("_genre"));
    // A List keeps the position of each element in a third column; a Set has none.
    assertEquals(3, columns("Cart_items_Book").size());
    assertEquals(2, columns("Author_books_Book").size());
  }

  @Test
  void indexAnnotationKeysTheColumnAndLeavesASetUnordered() throws Exception {
    Files.writeString(project.resolve("library.app"), "application library\n\nsection data\n\n"
        + "  entity Note {\n    text :: Text (index)\n    links -> Set<Note> (index)\n  }\n");
    buildAndRun();
    // A Text column can only be keyed on a prefix of it.
    Set<String> keyed = new HashSet<>();
    try (ResultSet r = sql.executeQuery("SHOW INDEX FROM `_Note`")) {
      while (r.next())
        keyed.add(r.getString("Column_name") + "(" + r.getString("Sub_part") + ")");
    }
    // Sub_part is 255 for the prefix key. A whole-column key would read null.
    assertTrue(keyed.contains("_text(255)"), keyed.toString());
    assertEquals(2, columns("Note_links_Note").size());
  }

  /** Runs the builder, then its script in MariaDB; the tables there afterwards. */
  private Set<String> buildAndRun() throws Exception {
    assertEquals(0, Ide.run("wdl2schema", "empty.trans", project.toFile()));
    String script;
    try (Stream<Path> files = Files.walk(project)) {
      // Uses the first .sql file found anywhere in the project, and throws if there is none.
      script = Files.readString(files.filter(p -> p.toString().endsWith(".sql")).findFirst().orElseThrow());
    }
    Set<String> before = tables();
    // Group 1 is set only for IF NOT EXISTS.
    Matcher m = Pattern.compile("CREATE TABLE (IF NOT EXISTS )?`([^`]+)`").matcher(script);
    while (m.find()) {
      // Tables made only when absent are left as they were found.
      if (m.group(1) != null && before.contains(m.group(2)))
        continue;
      // Leftovers from an earlier run are dropped so that the CREATE succeeds.
      sql.execute("DROP TABLE IF EXISTS `" + m.group(2) + "`");
      made.add(m.group(2));
    }
    // Statements are split at a semicolon that ends a line or the script; other semicolons stay
    // inside the statement.
    for (String statement : script.split(";\\s*(\\n|$)"))
      if (!statement.isBlank())
        sql.execute(statement);
    return tables();
  }

  private Set<String> tables() throws SQLException {
    Set<String> names = new HashSet<>();
    try (ResultSet r = sql.executeQuery("SHOW TABLES")) {
      while (r.next())
        names.add(r.getString(1));
    }
    return names;
  }

  private List<String> columns(String table) throws SQLException {
    List<String> names = new ArrayList<>();
    try (ResultSet r = sql.executeQuery("SHOW COLUMNS FROM `" + table + "`")) {
      while (r.next())
        names.add(r.getString(1));
    }
    return names;
  }
}
