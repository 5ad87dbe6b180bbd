/*
 * Loads the properties, opens the old data-model file through webdsl_open_old_dm_file with mode
 * const408, reads one term from the stream, closes the stream and desugars the contents with
 * desugar$M3. The labelled blocks act as a choice: break done skips the error report once the
 * stream is closed, and every other failure falls to errf with const410 on the original input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.read_from_stream_0_0;

public class webdsl_old_dm_0_0 extends Strategy 
{ 
  public static webdsl_old_dm_0_0 instance = new webdsl_old_dm_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    context.push("webdsl_old_dm_0_0");
    IStrategoTerm result = null;

    IStrategoTerm contents = null;
    IStrategoTerm stream = null;
    final IStrategoTerm originalTerm = term;

    // done is left only after a successful fclose, and failed is left when reporting a read error
    // also fails.
    done: {
      failed: {
        result = webdsl_load_properties_0_0.instance.invoke(context, term);
        if(result != null) {
          result = webdsl_open_old_dm_file_0_1.instance.invoke(context, result, editor_2.const408);
          if(result != null) {
            stream = result;
            result = read_from_stream_0_0.instance.invoke(context, stream);
            if(result == null) {
              // If reading fails, errf on the stream with const409 stands in for the contents when
              // it succeeds.
              result = errf_0_1.instance.invoke(context, stream, editor_2.const409);
              if(result == null) {
                break failed;
              }
            }
            contents = result;
            result = fclose_0_0.instance.invoke(context, stream);
            if(result != null) {
              break done;
            }
          }
        }
      }

      // loading or reading failed: report an error on the original term
      result = errf_0_1.instance.invoke(context, originalTerm, editor_2.const410);
      if(result == null) {
        context.popOnFailure();
        return null;
      }
    }

    term = originalTerm;

    // contents is still null when the failure came before the read. In that case even a successful
    // error report ends in failure. If only fclose failed, the contents are still desugared.
    if(contents != null) {
      result = desugar$M3_0_0.instance.invoke(context, contents);
      if(result != null) {
        context.popOnSuccess();
        return result;
      }
    }

    context.popOnFailure();
    return null;
  }

}
