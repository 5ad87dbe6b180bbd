package editor;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/** The sample application of src/test/resources/library, copied to a project directory. */
final class Sample {
  static void copyTo(Path project) throws Exception {
    Path from = Paths.get(Sample.class.getResource("/library").toURI());
    try (Stream<Path> files = Files.walk(from)) {
      for (Path p : (Iterable<Path>) files::iterator) {
        Path target = project.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p))
          Files.createDirectories(target);
        else
          Files.copy(p, target);
      }
    }
  }
}
