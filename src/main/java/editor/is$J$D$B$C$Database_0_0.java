package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the input when it is a ModelDatabase whose connection is a JDBCDatabase. Such a
 * database runs in this process, so the conveyor guards never fork for it.
 */
public class is$J$D$B$C$Database_0_0 extends Strategy 
{ 
  public static is$J$D$B$C$Database_0_0 instance = new is$J$D$B$C$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isJDBCDatabase_0_0");
    // Constructors are compared by identity with the shared ModelDatabase constructor of three
    // arguments.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      // The connection is the first subterm of the ModelDatabase.
      IStrategoTerm connection = term.getSubterm(0);
      // Any other connection, such as a ClientDatabase, fails this test.
      if(connection.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)connection).getConstructor())
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
