package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the input when it is a ModelDatabase whose connection is a ClientDatabase, the
 * backend that execute$Sqls runs through the command-line client.
 */
public class is$Client$Database_0_0 extends Strategy 
{ 
  public static is$Client$Database_0_0 instance = new is$Client$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isClientDatabase_0_0");
    // Constructors are compared by identity with the shared ModelDatabase constructor of three
    // arguments.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      // The connection is the first subterm of the ModelDatabase.
      IStrategoTerm connection = term.getSubterm(0);
      // Any other connection, such as a JDBCDatabase, fails this test.
      if(connection.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)connection).getConstructor())
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
