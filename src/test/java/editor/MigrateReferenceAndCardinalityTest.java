package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ide.Ide;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The migrate job on two substitutions in the sample's model: a primitive attribute retyped as a
 * reference to the entity whose unique attribute holds its values, and an optional attribute made
 * required, of a subtype and of a type that holds a reference. The rows are put into the sample's
 * tables and read back from those of the new model.
 */
class MigrateReferenceAndCardinalityTest {
  private static final String URL = "jdbc:mariadb://localhost:3306/library_test";

  @TempDir
  Path project;

  /** Runs migrate on the transformation, with the given rows put into the sample's tables first. */
  private void migrate(Statement s, String trafo, String... inserts) throws Exception {
    for (String insert : inserts)
      s.execute(insert);
    Files.writeString(project.resolve("change.trans"), trafo);
    assertEquals(0, Ide.run("migrate", "change.trans", project.toFile()));
  }

  @Test
  void aCityBecomesAReferenceToTheAuthorOfThatName() throws Exception {
    DetectJobTest.stored(project);
    // what detect writes for "city :: String" changed to "city -> Author" (Author's name is unique)
    String trafo = "TransformationList([Transformation(APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(5),"
        + "Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),AbbrFwdStep(NameTest(\"PrimType\"))))))),"
        + "Substitution(DeclType(Name(\"Author\"))),[])])";
    try (Connection c = DriverManager.getConnection(URL, "editor", "editor"); Statement s = c.createStatement()) {
      // The address's city equals the author's name, which is how the address is matched to u1.
      migrate(s, trafo, "INSERT INTO _Address VALUES ('a1', 'Address', 0, 'Delft')",
          "INSERT INTO _Author VALUES ('u1', 'Author', 0, 'Delft', NULL)");
      assertEquals("a1 u1\n", MigrateJobTest.rows(s, "SELECT id, Address_city FROM _Address"));
      assertEquals("u1 Delft\n", MigrateJobTest.rows(s, "SELECT id, _name FROM _Author"));
    }
  }

  /**
   * Stores the sample's model with the attribute of that sort (the type's attIndex-th, of the
   * model's typeIndex-th type) optional, and gives the transformation that makes it required again.
   */
  private String madeRequired(String att, String sort, int typeIndex, int attIndex) throws Exception {
    DetectJobTest.stored(project);
    Path model = project.resolve(".datamodel/datamodel.aterm");
    // Matching name and sort together turns MinCard(1) into MinCard(0) for that attribute alone.
    String required = "Att(Name(\"" + att + "\"),PrimType(Name(\"" + sort + "\")),[MinCard(";
    Files.writeString(model, Files.readString(model).replace(required + "1", required + "0"));
    // The path ends at the value of the attribute's first annotation, MinCard, which the
    // substitution sets to 1.
    return "TransformationList([Transformation(APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(" + typeIndex + "),"
        + "Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(" + attIndex + "),Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),"
        + "AbbrFwdStep(Wildcard())))))))),Substitution(1),[])])";
  }

  @Test
  void aNovelWithoutTheGenreNowRequiredGetsTheDefaultOne() throws Exception {
    String trafo = madeRequired("genre", "String", 2, 1);
    try (Connection c = DriverManager.getConnection(URL, "editor", "editor"); Statement s = c.createStatement()) {
      migrate(s, trafo, "INSERT INTO _Book (id, DISCRIMINATOR, version_opt_lock, _title, _genre)"
          + " VALUES ('n1', 'Novel', 0, 'Emma', 'romance'), ('n2', 'Novel', 0, 'Dune', NULL)");
      // n2's missing genre becomes the empty string. The row then ends in a space, since the last
      // cell is empty.
      assertEquals("n1 Emma romance\nn2 Dune \n", MigrateJobTest.rows(s, "SELECT id, _title, _genre FROM _Book ORDER BY id"));
    }
  }

  @Test
  void aBookWithoutThePagesNowRequiredGetsTheDefaultAndKeepsItsAuthor() throws Exception {
    // Book also holds the reference author, whose type has no default
    String trafo = madeRequired("pages", "Int", 1, 2);
    try (Connection c = DriverManager.getConnection(URL, "editor", "editor"); Statement s = c.createStatement()) {
      migrate(s, trafo, "INSERT INTO _Author VALUES ('u1', 'Author', 0, 'Austen', NULL)",
          "INSERT INTO _Book (id, DISCRIMINATOR, version_opt_lock, _title, _pages, Book_author)"
          + " VALUES ('b1', 'Book', 0, 'Emma', NULL, 'u1'), ('b2', 'Book', 0, 'Dune', 412, NULL)");
      // b1 gets 0 for pages and keeps its author. b2 keeps 412, and its author stays null because
      // the reference is still optional.
      assertEquals("b1 Emma 0 u1\nb2 Dune 412 null\n", MigrateJobTest.rows(s, "SELECT id, _title, _pages, Book_author FROM _Book ORDER BY id"));
    }
  }
}
