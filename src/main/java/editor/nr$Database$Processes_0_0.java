/*
 * Acts as a Stratego strategy that returns the fifth subterm of a ClientDatabase or JDBCDatabase
 * application term and fails on any other term, with failure signalled by a null result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class nr$Database$Processes_0_0 extends Strategy 
{ 
	/**
	 * Shared instance that callers reuse rather than constructing the strategy again.
	 */
	public static nr$Database$Processes_0_0 instance = new nr$Database$Processes_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		IStrategoConstructor ctx46;
		// Non-application terms get a null constructor, so they match no branch and fail.
		if(term.getTermType() == IStrategoTerm.APPL)
		{
			ctx46 = ((IStrategoAppl)term).getConstructor();
		}
		else
		{
			ctx46 = null;
		}
		// Constructors are compared by identity, and index 4 is the fifth of their five children.
		if(ctx46 == editor_2._consClientDatabase_5)
		{
			IStrategoTerm t4039;
			t4039 = null;
			t4039 = term.getSubterm(4);
			term = t4039;
			return term;
		}
		else if(ctx46 == editor_2._consJDBCDatabase_5)
		{
			IStrategoTerm t4041;
			t4041 = null;
			t4041 = term.getSubterm(4);
			term = t4041;
			return term;
		}
		else if(ctx46 == editor_2._consJDBCDatabase_5)
		{
			IStrategoTerm t4043;
			t4043 = null;
			t4043 = term.getSubterm(4);
			term = t4043;
			return term;
		}
		else if(ctx46 == editor_2._consClientDatabase_5)
		{
			IStrategoTerm t4045;
			t4045 = null;
			t4045 = term.getSubterm(4);
			term = t4045;
			return term;
		}
		else
		{
			
			// call fail function
			context.push("nrDatabaseProcesses_0_0");
			// The strategy name is pushed and then popped on failure, and null tells the caller
			// the match failed.
			context.popOnFailure();
			return null;
		}
	}
}
