package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ide.Ide;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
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
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The schema job: the sample application's SQL schema, as MariaDB takes it. */
class SchemaJobTest {
  private static final String URL = "jdbc:mariadb://localhost:3306/library_test";

  @TempDir
  Path project;

  @Test
  void schemaOfTheSampleMakesATablePerEntityAndPerCollection() throws Exception {
    copy(Paths.get(getClass().getResource("/library").toURI()), project);
    assertEquals(0, Ide.run("wdl2schema", "empty.trans", project.toFile()));
    String script;
    try (Stream<Path> files = Files.walk(project)) {
      script = Files.readString(files.filter(p -> p.toString().endsWith(".sql")).findFirst().orElseThrow());
    }
    List<String> tables = new ArrayList<>();
    Matcher m = Pattern.compile("CREATE TABLE (?:IF NOT EXISTS )?`([^`]+)`").matcher(script);
    while (m.find())
      tables.add(m.group(1));
    try (Connection c = DriverManager.getConnection(URL, "editor", "editor"); Statement s = c.createStatement()) {
      drop(s, tables);
      try {
        for (String statement : script.split(";\\s*(\\n|$)"))
          if (!statement.isBlank())
            s.execute(statement);
        Set<String> made = new HashSet<>();
        try (ResultSet r = s.executeQuery("SHOW TABLES")) {
          while (r.next())
            made.add(r.getString(1));
        }
        // Novel is kept in its super type's table; the session entity is named with a capital.
        for (String table : List.of("_Book", "_Author", "_Address", "_Cart", "Author_books_Book", "Cart_items_Book"))
          assertTrue(made.contains(table), table + " missing from " + made);
        assertTrue(columns(s, "_Book").contains("_genre"));
        // A List keeps the position of each element in a third column.
        assertEquals(3, columns(s, "Cart_items_Book").size());
        assertEquals(2, columns(s, "Author_books_Book").size());
      } finally {
        drop(s, tables);
      }
    }
  }

  private static List<String> columns(Statement s, String table) throws SQLException {
    List<String> names = new ArrayList<>();
    try (ResultSet r = s.executeQuery("SHOW COLUMNS FROM `" + table + "`")) {
      while (r.next())
        names.add(r.getString(1));
    }
    return names;
  }

  private static void drop(Statement s, List<String> tables) throws SQLException {
    for (String table : tables)
      s.execute("DROP TABLE IF EXISTS `" + table + "`");
  }

  private static void copy(Path from, Path to) throws Exception {
    try (Stream<Path> files = Files.walk(from)) {
      for (Path p : (Iterable<Path>) files::iterator) {
        Path target = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p))
          Files.createDirectories(target);
        else
          Files.copy(p, target);
      }
    }
  }
}
