package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ide.Ide;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The migrate job on two substitutions in the sample's model: a primitive attribute retyped as a
 * reference to the entity whose unique attribute holds its values, and an optional attribute made
 * required. The stored objects are read back from MariaDB.
 */
class MigrateReferenceAndCardinalityTest {
  private static final String URL = "jdbc:mariadb://localhost:3306/library_test";

  @TempDir
  Path project;

  /** The rows of the store after migrate ran the transformation on the given attribute rows. */
  private String migrate(String trafo, String rows) throws Exception {
    try (Connection c = DriverManager.getConnection(URL, "editor", "editor"); Statement s = c.createStatement()) {
      // the store's object table is made from its attribute rows
      s.execute("DELETE FROM gterm_attributes");
      s.execute("INSERT INTO gterm_attributes VALUES " + rows);
      Files.writeString(project.resolve("change.trans"), trafo);
      assertEquals(0, Ide.run("migrate", "change.trans", project.toFile()));
      StringBuilder result = new StringBuilder();
      try (ResultSet r = s.executeQuery("SELECT id, att, value FROM gterm_attributes ORDER BY id, att, value")) {
        while (r.next())
          result.append(r.getString(1)).append(' ').append(r.getString(2)).append('=').append(r.getString(3)).append('\n');
      }
      return result.toString();
    }
  }

  @Test
  void aCityBecomesAReferenceToTheAuthorOfThatName() throws Exception {
    DetectJobTest.stored(project);
    // what detect writes for "city :: String" changed to "city -> Author" (Author's name is unique)
    String trafo = "TransformationList([Transformation(APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(5),"
        + "Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),AbbrFwdStep(NameTest(\"PrimType\"))))))),"
        + "Substitution(DeclType(Name(\"Author\"))),[])])";
    assertEquals("a1 city=u1\nu1 name=Delft\n",
        migrate(trafo, "('a1', 'Address', 'city', 'Delft'), ('u1', 'Author', 'name', 'Delft')"));
  }

  @Test
  void aNovelWithoutTheGenreNowRequiredGetsTheDefaultOne() throws Exception {
    DetectJobTest.stored(project);
    Path model = project.resolve(".datamodel/datamodel.aterm");
    Files.writeString(model, Files.readString(model).replace("Att(Name(\"genre\"),PrimType(Name(\"String\")),[MinCard(1)",
        "Att(Name(\"genre\"),PrimType(Name(\"String\")),[MinCard(0)"));
    // the genre's MinCard(0) becomes 1
    String trafo = "TransformationList([Transformation(APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(2),"
        + "Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),"
        + "AbbrFwdStep(Wildcard())))))))),Substitution(1),[])])";
    assertEquals("n1 genre=romance\nn1 title=Emma\nn2 genre=\nn2 title=Dune\n",
        migrate(trafo, "('n1', 'Novel', 'title', 'Emma'), ('n1', 'Novel', 'genre', 'romance'), ('n2', 'Novel', 'title', 'Dune')"));
  }
}
