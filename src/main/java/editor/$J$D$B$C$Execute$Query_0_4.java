package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Runs one SQL statement (the current string) through JDBC with the four fields of a JDBCDatabase:
 * driver class, URL, user and password. A query gives its rows, each a list of cell strings (NULL
 * as "NULL", as the command-line client prints it); any other statement gives the empty list. A
 * driver or SQL error is printed and the strategy fails. One connection per run is kept in the
 * run's library state and reused by the later statements of the same database.
 */
public class $J$D$B$C$Execute$Query_0_4 extends Strategy 
{ 
  public static $J$D$B$C$Execute$Query_0_4 instance = new $J$D$B$C$Execute$Query_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm driver, IStrategoTerm url, IStrategoTerm user, IStrategoTerm password)
  {
    ITermFactory termFactory = context.getFactory();
    // Every exit below pops this frame once, the SQL and driver error path included.
    context.push("JDBCExecuteQuery_0_4");
    String sql = text(term);
    String driverName = text(driver), urlName = text(url), userName = text(user), passwordText = text(password);
    // A non-string argument fails quietly, before any driver is loaded or connection opened.
    if(sql == null || driverName == null || urlName == null || userName == null || passwordText == null)
    {
      context.popOnFailure();
      return null;
    }
    try
    {
      // The connection outlives this call for reuse, so only the statement is closed by the try
      // block.
      Connection connection = connection(context, driverName, urlName, userName, passwordText);
      List<IStrategoTerm> rows = new ArrayList<IStrategoTerm>();
      try(Statement statement = connection.createStatement())
      {
        // execute gives true only when there is a result set; an update count leaves rows empty,
        // giving [].
        if(statement.execute(sql))
        {
          ResultSet result = statement.getResultSet();
          // Read once, so every row has the same width; three columns give lists of three strings.
          int columns = result.getMetaData().getColumnCount();
          while(result.next())
          {
            IStrategoTerm[] cells = new IStrategoTerm[columns];
            for(int i = 0; i < columns; i++)
            {
              // JDBC columns count from 1, hence i + 1.
              String cell = result.getString(i + 1);
              cells[i] = termFactory.makeString(cell == null ? "NULL" : cell);
            }
            rows.add(termFactory.makeList(cells));
          }
        }
      }
      term = termFactory.makeList(rows);
      context.popOnSuccess();
      return term;
    }
    catch(SQLException | ClassNotFoundException e)
    {
      // Only the message is printed; the caller sees a plain failure with no error term.
      System.err.println("JDBCExecuteQuery: " + e.getMessage());
      context.popOnFailure();
      return null;
    }
  }

  private static String text(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)term).stringValue() : null;
  }

  /** The run's open connection for these fields, opened on first use. */
  private static Connection connection(Context context, String driver, String url, String user, String password)
      throws SQLException, ClassNotFoundException
  {
    // Kept in the context's libraryState, so the map is shared by all calls made with the same
    // context.
    @SuppressWarnings("unchecked")
    Map<String, Connection> connections = (Map<String, Connection>)context.libraryState.computeIfAbsent("JDBC connections", k -> new HashMap<String, Connection>());
    // The newline separator keeps, for example, user "a" with password "bc" apart from user "ab"
    // with password "c".
    String key = driver + "\n" + url + "\n" + user + "\n" + password;
    Connection connection = connections.get(key);
    // A closed connection is replaced under the same key, so the map holds one entry per field
    // combination.
    if(connection == null || connection.isClosed())
    {
      // Loading the driver class lets it register with DriverManager before the connection is
      // requested.
      Class.forName(driver);
      connection = DriverManager.getConnection(url, user, password);
      connections.put(key, connection);
    }
    return connection;
  }
}
