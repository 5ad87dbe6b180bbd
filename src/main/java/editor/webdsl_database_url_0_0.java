/*
 * Builds a database URL string by joining, in order, const377, the server from webdsl_dbserver,
 * const199 and the name from webdsl_dbname. The server lookup always succeeds because of its
 * default, so a failure comes from the name lookup or from concat_strings.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class webdsl_database_url_0_0 extends Strategy 
{ 
  public static webdsl_database_url_0_0 instance = new webdsl_database_url_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();

    context.push("webdsl_database_url_0_0");
    IStrategoTerm result = null;

    IStrategoTerm server = null;
    IStrategoTerm originalTerm = null;

    originalTerm = term;

    result = webdsl_dbserver_0_0.instance.invoke(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    // The server is saved because result is overwritten by the name lookup.
    server = result;

    term = originalTerm;

    result = webdsl_dbname_0_0.instance.invoke(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }

    // The four-element list is built from the tail inward with makeListCons, ending in constNil0.
    // concat_strings then joins the elements left to right.
    result = termFactory.makeListCons(editor_2.const377, termFactory.makeListCons(server, termFactory.makeListCons(editor_2.const199, termFactory.makeListCons(result, (IStrategoList) editor_2.constNil0))));
    result = concat_strings_0_0.instance.invoke(context, result);
    if(result != null) {
      context.popOnSuccess();
      return result;
    }

    context.popOnFailure();
    return null;
  }

}
