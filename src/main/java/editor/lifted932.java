package editor;

import java.io.File;
import java.io.IOException;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The forked child of execute$Sqls: runs the mysql command-line client on the database of the
 * ClientDatabase (server r_388, user s_388, password u_388, database v_388) in batch mode without
 * column names, with the script file t_388 as its input and the output file x_388 as its output.
 * Succeeds when the client exits with status 0.
 */
final class lifted932 extends Strategy 
{ 
  TermReference r_388;
  TermReference s_388;
  TermReference t_388;
  TermReference x_388;
  TermReference u_388;
  TermReference v_388;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    String server = text(r_388), user = text(s_388), password = text(u_388), database = text(v_388);
    File script = file(context, t_388), output = file(context, x_388);
    // Any unbound or non-string argument fails before a process is started.
    if(server == null || user == null || password == null || database == null || script == null || output == null)
      return null;
    // Each argument is its own list element, so no shell parses them and spaces stay intact.
    // --batch gives tab-separated rows and --skip-column-names drops the header, the layout
    // lifted940 to lifted949 parse.
    ProcessBuilder client = new ProcessBuilder("mysql", "--batch", "--skip-column-names", "--host=" + server, "--user=" + user, database);
    // The password goes through the environment, so it does not show in the process list.
    client.environment().put("MYSQL_PWD", password);
    // Paths the client itself resolves are taken from the run's directory, the same base file()
    // uses.
    client.directory(context.directory);
    client.redirectInput(script);
    client.redirectOutput(output);
    // Client errors go to this process's standard error, not into the output file that is parsed
    // later.
    client.redirectError(ProcessBuilder.Redirect.INHERIT);
    try
    {
      // waitFor blocks until the client ends.
      if(client.start().waitFor() != 0)
        return null;
    }
    catch(IOException e)
    {
      System.err.println("mysql: " + e.getMessage());
      return null;
    }
    catch(InterruptedException e)
    {
      // The interrupt flag is restored so code further up can still see it.
      Thread.currentThread().interrupt();
      return null;
    }
    return term;
  }

  private static String text(TermReference ref)
  {
    // Only a string term counts; any other term is treated as unbound.
    return ref.value != null && ref.value.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)ref.value).stringValue() : null;
  }

  /** A file name of the run; a relative one is taken from the run's directory. */
  private static File file(Context context, TermReference ref)
  {
    String name = text(ref);
    if(name == null)
      return null;
    File file = new File(name);
    // For example, "out.txt" with run directory /tmp/run becomes /tmp/run/out.txt, while
    // "/tmp/x.sql" is kept as is.
    return file.isAbsolute() ? file : new File(context.directory, name);
  }
}
