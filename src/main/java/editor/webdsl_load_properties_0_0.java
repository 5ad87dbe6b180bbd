/*
 * Makes sure the properties are loaded. If a value already exists under const387, it is returned.
 * Otherwise three files, const388, const391 and const393, are tried in order with
 * read_properties_file. The first file that is both read and recorded through dr_set_rule, with
 * const194, const389 and a per-file constant, is returned. A candidate is skipped only when
 * reading it or recording it fails, and failure on the last one fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class webdsl_load_properties_0_0 extends Strategy 
{ 
  public static webdsl_load_properties_0_0 instance = new webdsl_load_properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    context.push("webdsl_load_properties_0_0");
    IStrategoTerm result = null;

    result = $Property_0_0.instance.invoke(context, editor_2.const387);
    if(result == null) {
      // properties not loaded yet: try each candidate file in turn
      IStrategoTerm properties = null;

      result = read_properties_file_0_0.instance.invoke(context, editor_2.const388);
      if(result != null) {
        properties = result;
        result = dr_set_rule_0_3.instance.invoke(context, properties, editor_2.const194, editor_2.const389, editor_2.const390);
        if(result != null) {
          context.popOnSuccess();
          // The properties term is returned, not the result of dr_set_rule.
          return properties;
        }
      }

      result = read_properties_file_0_0.instance.invoke(context, editor_2.const391);
      if(result != null) {
        properties = result;
        result = dr_set_rule_0_3.instance.invoke(context, properties, editor_2.const194, editor_2.const389, editor_2.const392);
        if(result != null) {
          context.popOnSuccess();
          return properties;
        }
      }

      result = read_properties_file_0_0.instance.invoke(context, editor_2.const393);
      if(result == null) {
        context.popOnFailure();
        return null;
      }
      properties = result;
      result = dr_set_rule_0_3.instance.invoke(context, properties, editor_2.const194, editor_2.const389, editor_2.const394);
      if(result == null) {
        context.popOnFailure();
        return null;
      }
      // The last candidate is handled the same way; properties replaces the dr_set_rule result
      // before returning.
      result = properties;
    }

    context.popOnSuccess();
    return result;
  }

}
