package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import ide.Ide;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;

/**
 * The object layer on objects stored in MariaDB: loaded, found by an attribute and updated in one
 * attribute, and conveyed per type; the rows are read back as the update says.
 */
class ObjectLayerTest {
  private static final String URL = "jdbc:mariadb://localhost:3306/library_test";

  @TempDir
  Path project;

  private final ITermFactory f = new TermFactory();
  /**
   * The context uses the same factory, so parsed terms and strategy results compare equal.
   */
  private final Context context = new Context(f);
  private IStrategoTerm model;
  private IStrategoTerm db;

  /**
   * The sample's tables made by the create job, the store holding a Book and a Novel; the store's
   * table outlives the job, so rows of an earlier run are removed first.
   */
  private Statement store(Connection c) throws Exception {
    Sample.copyTo(project);
    Ide.run("createdatabase", "empty.trans", project.toFile());
    Statement s = c.createStatement();
    // Without this, rows from an earlier run would collide with the insert below.
    s.execute("DELETE FROM gterm_attributes WHERE id IN ('b1', 'n1')");
    s.execute("INSERT INTO gterm_attributes VALUES ('b1', 'Book', 'title', 'Dune'), ('b1', 'Book', 'pages', '412'),"
        + " ('n1', 'Novel', 'title', 'Emma'), ('n1', 'Novel', 'pages', '300'), ('n1', 'Novel', 'genre', 'romance')");
    // Set up after the create job and before any strategy is invoked.
    editor_2.init(context);
    model = f.parseTerm(Files.readString(project.resolve(".datamodel/datamodel.aterm")).trim());
    db = f.parseTerm("ModelDatabase(JDBCDatabase(\"org.mariadb.jdbc.Driver\", \"" + URL
        + "\", \"editor\", \"editor\", 1), [], None())");
    return s;
  }

  private static String rows(Statement s) throws Exception {
    StringBuilder rows = new StringBuilder();
    try (ResultSet r = s.executeQuery("SELECT id, att, value FROM gterm_attributes WHERE id IN ('b1', 'n1') ORDER BY id, att")) {
      while (r.next())
        rows.append(r.getString(1)).append(' ').append(r.getString(2)).append('=').append(r.getString(3)).append('\n');
    }
    return rows.toString();
  }

  @Test
  void loadsFindsAndUpdatesStoredObjects() throws Exception {
    try (Connection c = DriverManager.getConnection(URL, "editor", "editor"); Statement s = store(c)) {
      // The input is a list of [id, type] pairs. Each object comes back as a term named by its
      // type, with its values still strings.
      IStrategoTerm loaded = load$Objects_0_1.instance.invoke(context, f.parseTerm("[[\"b1\", \"Book\"], [\"n1\", \"Novel\"]]"), db);
      assertEquals(f.parseTerm("[Book(\"b1\", [title(\"Dune\"), pages(\"412\")]),"
          + " Novel(\"n1\", [title(\"Emma\"), pages(\"300\"), genre(\"romance\")])]"), loaded);

      // A Novel is a Book, so looking for a Book by its title finds it.
      IStrategoTerm book = model.getSubterm(0).getSubterm(0);
      IStrategoTerm found = find$Object$With$Attribute_0_4.instance.invoke(context, db, f.makeString("title"), f.makeString("Emma"), book, model);
      assertNotNull(found);
      IStrategoTerm emma = found.getSubterm(0).getSubterm(0);
      assertEquals(loaded.getSubterm(1), emma);

      // Takes the old and the new value: pages goes from 300 to 320.
      IStrategoTerm changed = set$Att_0_3.instance.invoke(context, emma, f.makeString("pages"), f.makeString("300"), f.makeString("320"));
      // The update gives back a new database term, which replaces the old one. The rows are read
      // only after the flush.
      db = update$Object_0_2.instance.invoke(context, db, changed, emma);
      assertNotNull(db);
      assertNotNull(flush$Update$Cache_0_0.instance.invoke(context, db));
      // Ordered by id, then attribute name.
      assertEquals("b1 pages=412\nb1 title=Dune\nn1 genre=romance\nn1 pages=320\nn1 title=Emma\n", rows(s));
    }
  }

  @Test
  void givesEveryStoredObjectOfATypeADefaultAttribute() throws Exception {
    try (Connection c = DriverManager.getConnection(URL, "editor", "editor"); Statement s = store(c)) {
      // The objects are conveyed in batches through on$Type_1_2, the Novel among the Books.
      IStrategoTerm book = model.getSubterm(0).getSubterm(0);
      db = add$Default$Attributes$To$Type_0_5.instance.invoke(context, db, book, f.makeInt(1), f.makeString("isbn"),
          f.parseTerm("PrimType(Name(\"String\"))"), model);
      assertNotNull(db);
      assertNotNull(flush$Update$Cache_0_0.instance.invoke(context, db));
      // The String default is empty. The Novel gets isbn too, as a Book.
      assertEquals("b1 isbn=\nb1 pages=412\nb1 title=Dune\nn1 genre=romance\nn1 isbn=\nn1 pages=300\nn1 title=Emma\n", rows(s));
    }
  }
}
