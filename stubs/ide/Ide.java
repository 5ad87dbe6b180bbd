// Stand-in for the IDE that loads this plug-in: it does the IDE's part for one builder. Not the
// IDE itself; its editor, parser and views are outside this project.
package ide;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Exit;
import org.strategoxt.lang.Strategy;

/**
 * Runs a builder as the IDE does: {@code Ide <builder> <file>}, in the project directory. The file
 * open in the editor holds its syntax tree in the textual term format. The builder
 * {@code editor_<builder with - as _>_0_0} gets (ast, [], ast, path, project-dir) and returns
 * (filename, result); the result is written to that file, a string as it is, any other term as
 * text.
 */
public final class Ide {

  public static void main(String[] args) throws Exception {
    if (args.length != 2) {
      System.err.println("usage: Ide <builder> <file open in the editor>");
      System.exit(2);
    }
    System.exit(run(args[0], args[1], new File(".").getCanonicalFile()));
  }

  /** Runs one builder; the exit status: 0 when its result was written. */
  public static int run(String builder, String path, File projectDir) throws Exception {
    String className = "editor.editor_" + builder.replace('-', '_') + "_0_0";
    Strategy strategy;
    try {
      strategy = (Strategy) Class.forName(className).getField("instance").get(null);
    } catch (ClassNotFoundException e) {
      System.err.println("builder " + builder + " cannot run yet: " + className + " is not in the build");
      return 2;
    }
    Context context = new Context();
    context.directory = projectDir;
    ITermFactory factory = context.getFactory();
    Class.forName("editor.editor_2").getMethod("init", Context.class).invoke(null, context);
    String text = Files.readString(projectDir.toPath().resolve(path), StandardCharsets.UTF_8);
    IStrategoTerm ast = factory.parseTerm(text.trim());
    if (ast == null) {
      System.err.println(path + " does not hold a term");
      return 2;
    }
    IStrategoTerm input = factory.makeTuple(ast, factory.makeList(), ast, factory.makeString(path),
        factory.makeString(projectDir.getPath()));
    IStrategoTerm result;
    try {
      result = strategy.invoke(context, input);
    } catch (Exit e) {
      System.err.println("builder " + builder + " exited with status " + e.status);
      return e.status == 0 ? 1 : e.status;
    }
    if (result == null || result.getTermType() != IStrategoTerm.TUPLE || result.getSubtermCount() != 2
        || result.getSubterm(0).getTermType() != IStrategoTerm.STRING) {
      System.err.println("builder " + builder + " failed");
      return 1;
    }
    String name = ((IStrategoString) result.getSubterm(0)).stringValue();
    IStrategoTerm content = result.getSubterm(1);
    Path file = projectDir.toPath().resolve(name);
    if (file.getParent() != null)
      Files.createDirectories(file.getParent());
    Files.writeString(file, content.getTermType() == IStrategoTerm.STRING
        ? ((IStrategoString) content).stringValue() : content.toString(), StandardCharsets.UTF_8);
    System.out.println("wrote " + name);
    return 0;
  }
}
