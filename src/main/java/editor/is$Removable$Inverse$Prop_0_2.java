/*
 * Tests whether an attribute's inverse side can be removed by comparing cardinality values, read
 * with get$Att$Ann$Value_0_1 and editor_2.const116, on the attribute and on its counterpart in
 * definitions. The first rule follows an Inverse annotation to the named type and attribute
 * through get$Att_0_2. The second rule applies only to an Att with neither the editor_2.const202
 * nor the editor_2.const172 annotation, and finds the counterpart by collecting over definitions
 * with lifted901. On success the result is a cardinality integer rather than the input, and null
 * means neither rule matched.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 

  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  /**
   * typeDef is used only by the second rule, where type$Name_0_0 derives the type name used for
   * matching. definitions is searched by both rules.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeDef, IStrategoTerm definitions)
  {

    context.push("isRemovableInverseProp_0_2");

    IStrategoTerm original = term;
    IStrategoTerm inverseTypeName = null, inverseAttName = null, inverseAtt = null, ownCard = null, inverseCard = null;

    // attribute with an Inverse annotation: own cardinality -1, inverse cardinality 1
    term = get$Att$Ann_0_1.instance.invoke(context, original, editor_2.const202);
    if(term != null && term.getTermType() == IStrategoTerm.APPL
        && editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor())
    {
      // Both subterms of Inverse must be Name terms. Their payloads are the type name and
      // attribute name passed to get$Att_0_2 to fetch the counterpart attribute.
      IStrategoTerm typeNameTerm = term.getSubterm(0);
      if(typeNameTerm.getTermType() == IStrategoTerm.APPL
          && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor())
      {
        inverseTypeName = typeNameTerm.getSubterm(0);
        IStrategoTerm attNameTerm = term.getSubterm(1);
        if(attNameTerm.getTermType() == IStrategoTerm.APPL
            && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
        {
          inverseAttName = attNameTerm.getSubterm(0);
          term = get$Att_0_2.instance.invoke(context, definitions, inverseTypeName, inverseAttName);
          if(term != null)
          {
            inverseAtt = term;
            // Both cardinalities must be present. A missing value on either attribute abandons
            // this rule and falls through to the second one.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, original, editor_2.const116);
            if(term != null)
            {
              ownCard = term;
              term = get$Att$Ann$Value_0_1.instance.invoke(context, inverseAtt, editor_2.const116);
              if(term != null)
              {
                inverseCard = term;
                term = ownCard;
                if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                {
                  term = inverseCard;
                  if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                  {
                    context.popOnSuccess();
                    // Returns inverseCard, which at this point is the integer 1, not the
                    // attribute.
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }

    // attribute without Inverse or index annotation: compare with the attribute found on the other side
    term = original;
    // These references start empty. The first assignment binds them, later matches compare against
    // the bound value, and lifted901 reads both to pick the attribute on the other side.
    TermReference typeNameRef = new TermReference();
    TermReference attNameRef = new TermReference();
    IStrategoTerm otherCard = null, attCard = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL
          && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        if(attNameRef.value == null)
          attNameRef.value = nameTerm.getSubterm(0);
        else if(attNameRef.value != nameTerm.getSubterm(0) && !attNameRef.value.match(nameTerm.getSubterm(0)))
        {
          context.popOnFailure(); return null;
        }
        // Both lookups must return null, so an attribute carrying either of these annotations is
        // rejected by this rule.
        if(get$Att$Ann_0_1.instance.invoke(context, original, editor_2.const202) == null
            && get$Att$Ann_0_1.instance.invoke(context, original, editor_2.const172) == null)
        {
          term = type$Name_0_0.instance.invoke(context, typeDef);
          if(term != null)
          {
            if(typeNameRef.value == null)
              typeNameRef.value = term;
            else if(typeNameRef.value != term && !typeNameRef.value.match(term))
            {
              context.popOnFailure(); return null;
            }
            lifted901 matchesOtherSide = new lifted901();
            matchesOtherSide.firstRef = typeNameRef;
            matchesOtherSide.secondRef = attNameRef;
            // collect_all_1_0 gathers the terms in definitions that lifted901 accepts, and
            // getfirst_1_0 with _Id takes the first of them. When several attributes match, only
            // the first one's cardinality is compared; when none match, this rule fails.
            term = collect_all_1_0.instance.invoke(context, definitions, matchesOtherSide);
            if(term != null)
            {
              term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
              if(term != null)
              {
                term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const116);
                if(term != null)
                {
                  otherCard = term;
                  term = get$Att$Ann$Value_0_1.instance.invoke(context, original, editor_2.const116);
                  if(term != null)
                  {
                    attCard = term;
                    // accepted cardinality pairs: (1, 1), (-1, -1) and (1, -1)
                    term = otherCard;
                    if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                    {
                      term = attCard;
                      if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                      {
                        context.popOnSuccess();
                        return term;
                      }
                    }
                    term = otherCard;
                    if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                    {
                      term = attCard;
                      if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                      {
                        context.popOnSuccess();
                        return term;
                      }
                    }
                    // Reached when the first two pairs fail, and otherCard is retested. For
                    // otherCard 1 and attCard -1 this check returns -1, while otherCard -1 with
                    // attCard 1 matches no pair and the strategy fails.
                    term = otherCard;
                    if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                    {
                      term = attCard;
                      if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                      {
                        context.popOnSuccess();
                        return term;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached when neither rule succeeds; any partial bindings from either rule are dropped.
    context.popOnFailure(); return null;

  }

}
