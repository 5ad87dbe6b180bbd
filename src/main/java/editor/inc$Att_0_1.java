/*
 * Four labelled blocks run in order. Each block re-matches the att argument from scratch and hands
 * the current term, one of lifted65 or lifted66, and the attribute's name to on$Att. The first
 * non-null on$Att result is returned; a mismatch or a failed call breaks out to the next block,
 * and when no block succeeds the strategy fails. att is only inspected, never rebuilt.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class inc$Att_0_1 extends Strategy   
{ 
  public static inc$Att_0_1 instance = new inc$Att_0_1();

  // Each attempt matches att against Att(Name(n), PrimType(Name("string")), _) and applies on$Att with n
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm att)
  { 
    // Every return below pairs this push with either popOnSuccess or popOnFailure.
    context.push("incAtt_0_1");
    
    // original stays the input of every on$Att call, so a failed attempt never feeds a partial
    // result into the next attempt.
    IStrategoTerm original = term;
    
    // The four blocks share one pattern and hand on$Att lifted65 or lifted66, which are the same
    // rewrite; the first that succeeds wins.
    first: { 
      // Each type check comes before its cast, so a non-application att such as a string or list
      // skips the block instead of throwing ClassCastException.
      if(att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)att).getConstructor()) break first;
      IStrategoTerm name = att.getSubterm(0);
      if(name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name).getConstructor()) break first;
      // n is taken as the raw child of Name whatever its term type; only the type side must be a
      // string.
      IStrategoTerm attName = name.getSubterm(0);
      // The third child of Att is never read, so any value there is accepted.
      IStrategoTerm type = att.getSubterm(1);
      if(type.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)type).getConstructor()) break first;
      IStrategoTerm typeName = type.getSubterm(0);
      if(typeName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)typeName).getConstructor()) break first;
      IStrategoTerm typeString = typeName.getSubterm(0);
      // The type name must be exactly the string "string"; PrimType(Name("int")), for example,
      // fails here in every block, so the whole strategy fails.
      if(typeString.getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)typeString).stringValue())) break first;
      // on$Att receives the current term, not att; att contributes only the name n.
      term = on$Att_1_1.instance.invoke(context, original, lifted65.instance, attName);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    
    // Reached only after the first block's pattern or its on$Att call failed; it re-runs the same
    // pattern with the same lifted65 argument.
    second: { 
      if(att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)att).getConstructor()) break second;
      IStrategoTerm name = att.getSubterm(0);
      if(name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name).getConstructor()) break second;
      IStrategoTerm attName = name.getSubterm(0);
      IStrategoTerm type = att.getSubterm(1);
      if(type.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)type).getConstructor()) break second;
      IStrategoTerm typeName = type.getSubterm(0);
      if(typeName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)typeName).getConstructor()) break second;
      IStrategoTerm typeString = typeName.getSubterm(0);
      if(typeString.getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)typeString).stringValue())) break second;
      term = on$Att_1_1.instance.invoke(context, original, lifted65.instance, attName);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    
    // This is the only block that passes lifted66 to on$Att.
    third: { 
      if(att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)att).getConstructor()) break third;
      IStrategoTerm name = att.getSubterm(0);
      if(name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name).getConstructor()) break third;
      IStrategoTerm attName = name.getSubterm(0);
      IStrategoTerm type = att.getSubterm(1);
      if(type.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)type).getConstructor()) break third;
      IStrategoTerm typeName = type.getSubterm(0);
      if(typeName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)typeName).getConstructor()) break third;
      IStrategoTerm typeString = typeName.getSubterm(0);
      if(typeString.getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)typeString).stringValue())) break third;
      term = on$Att_1_1.instance.invoke(context, original, lifted66.instance, attName);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    
    // Final attempt, again with lifted65; nothing else is tried after it.
    fourth: { 
      if(att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)att).getConstructor()) break fourth;
      IStrategoTerm name = att.getSubterm(0);
      if(name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name).getConstructor()) break fourth;
      IStrategoTerm attName = name.getSubterm(0);
      IStrategoTerm type = att.getSubterm(1);
      if(type.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)type).getConstructor()) break fourth;
      IStrategoTerm typeName = type.getSubterm(0);
      if(typeName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)typeName).getConstructor()) break fourth;
      IStrategoTerm typeString = typeName.getSubterm(0);
      if(typeString.getTermType() != IStrategoTerm.STRING || !"string".equals(((IStrategoString)typeString).stringValue())) break fourth;
      term = on$Att_1_1.instance.invoke(context, original, lifted65.instance, attName);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    
    // Reached when att is not a string-typed Att or when on$Att failed on every attempt.
    context.popOnFailure();
    return null;
  }

}
