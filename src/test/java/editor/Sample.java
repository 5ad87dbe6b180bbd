package editor;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/** A sample application of src/test/resources (the library, or the shop), copied to a project directory. */
final class Sample {
  static void copyTo(Path project) throws Exception {
    copyTo("library", project);
  }

  static void copyTo(String sample, Path project) throws Exception {
    // Paths.get needs the resource on the file system; from inside a jar it throws.
    Path from = Paths.get(Sample.class.getResource("/" + sample).toURI());
    try (Stream<Path> files = Files.walk(from)) {
      for (Path p : (Iterable<Path>) files::iterator) {
        // Resolved as a string, so a path of another file system can be used. Files.walk visits a
        // directory before its contents.
        Path target = project.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p))
          Files.createDirectories(target);
        else
          Files.copy(p, target);
      }
    }
  }
}
