/*
 * Adds an object to a model unless an equal object already exists, walking a list of identifying
 * attributes given as the current term. An empty list adds the object through add$Object_0_1 and
 * returns the pair (object, new model). Otherwise the head names an attribute whose value is read
 * from the object, and find$Object$With$Attribute_0_4 returns candidates plus a model to carry
 * forward. No candidate recurses on the tail, an equal candidate returns (existing, model), and a
 * different candidate renames the object and restarts on the full list. The procedure is written
 * out three times, and the last copy fails outright.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class add$Object$Uniquely_0_4 extends Strategy 
{ 
  public static add$Object$Uniquely_0_4 instance = new add$Object$Uniquely_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm object, IStrategoTerm model, IStrategoTerm ref_type, IStrategoTerm extra) 
  {
    final ITermFactory termFactory = context.getFactory();
    // type is boxed because the set-attribute closures below keep a reference to it alongside the
    // name and value.
    TermReference type = new TermReference(ref_type);
    context.push("addObjectUniquely_0_4");
    // attributes holds the whole list, because the rename path restarts from it and every later
    // alternative rereads it.
    final IStrategoTerm attributes = term;
    l1: {
      // In the first alternative an empty list adds the object directly. If the list is not empty,
      // or adding fails, control enters the attribute path, while a successful add goes to the
      // final else branch, which pairs the object with the returned model.
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty() || (term = add$Object_0_1.instance.invoke(context, model, object)) == null)
      {
        term = attributes;
        // These references start unbound: the first match binds them, and the comparison branch
        // applies only to a reference that already holds a value.
        TermReference name1 = new TermReference();
        TermReference value1 = new TermReference();
        l2: {
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm attribute1 = ((IStrategoList)term).head();
            // The head must match editor_2._consAtt_3, and its first subterm must match
            // editor_2._consName_1; the subterm inside the latter becomes the attribute name.
            if(attribute1.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)attribute1).getConstructor())
            {
              IStrategoTerm attributeName1 = attribute1.getSubterm(0);
              if(attributeName1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attributeName1).getConstructor())
              {
                if(name1.value == null)
                {
                  name1.value = attributeName1.getSubterm(0);
                }
                else if(name1.value != attributeName1.getSubterm(0) && !name1.value.match(attributeName1.getSubterm(0)))
                {
                  break l2;
                }
                IStrategoTerm rest1 = ((IStrategoList)term).tail();
                // get$Att_0_1 reads the object's value for that name, and an object without one
                // fails this alternative.
                term = get$Att_0_1.instance.invoke(context, object, name1.value);
                if(term != null)
                {
                  if(value1.value == null)
                  {
                    value1.value = term;
                  }
                  else if(value1.value != term && !value1.value.match(term))
                  {
                    break l2;
                  }
                  // The search must yield a 2-tuple of candidates and a model to carry forward;
                  // anything else fails this alternative.
                  term = find$Object$With$Attribute_0_4.instance.invoke(context, model, name1.value, value1.value, type.value, extra);
                  if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                  {
                    IStrategoTerm found1 = term.getSubterm(0);
                    IStrategoTerm updatedModel1 = term.getSubterm(1);
                    // getfirst_1_0 with _Id picks the first candidate, and when it fails the
                    // recursive branch is taken.
                    term = getfirst_1_0.instance.invoke(context, found1, _Id.instance);
                    if(term == null)
                    {
                      // No clash on this attribute, so the remaining attributes are checked
                      // recursively against the updated model, threading each step's model into
                      // the next. Example: for attributes [a, b] with no candidate for a, the call
                      // continues with [b], and an empty list finally adds the object.
                      term = invoke(context, rest1, object, updatedModel1, type.value, extra);
                      if(term != null)
                      {
                        lifted967 setAttribute1 = new lifted967();
                        setAttribute1.x_411 = name1;
                        setAttribute1.y_411 = value1;
                        setAttribute1.t_556 = type;
                        // The recursive result goes through _2_0 with the set-attribute closure
                        // and _Id, and the closure carries the bound name, value and type.
                        term = _2_0.instance.invoke(context, term, setAttribute1, _Id.instance);
                        if(term != null)
                        {
                          break l1;
                        }
                      }
                    }
                    else
                    {
                      IStrategoTerm existing1 = term;
                      term = termFactory.makeTuple(new IStrategoTerm[]{object, existing1});
                      // object$Equals_0_1 compares the new object with the first candidate for
                      // this type, and success means the existing object is reused.
                      term = object$Equals_0_1.instance.invoke(context, term, type.value);
                      if(term == null)
                      {
                        term = termFactory.makeTuple(new IStrategoTerm[]{object, existing1});
                        // For a clash with a different object, the pair is printed through
                        // debug_1_0 with lifted965, and the object is then renamed by inc$Att_0_1
                        // on the clashing attribute, falling back to errf_0_1 with
                        // editor_2.const299.
                        term = debug_1_0.instance.invoke(context, term, lifted965.instance);
                        if(term != null)
                        {
                          term = inc$Att_0_1.instance.invoke(context, object, attribute1);
                          if(term == null)
                          {
                            term = errf_0_1.instance.invoke(context, attribute1, editor_2.const299);
                            if(term == null)
                            {
                              break l2;
                            }
                          }
                          IStrategoTerm renamed1 = term;
                          term = debug_1_0.instance.invoke(context, term, lifted966.instance);
                          if(term != null)
                          {
                            // The renamed object starts over from the full attribute list against
                            // the updated model, so every attribute is checked again for it.
                            term = invoke(context, attributes, renamed1, updatedModel1, type.value, extra);
                            if(term != null)
                            {
                              break l1;
                            }
                          }
                        }
                      }
                      else
                      {
                        if(value1.value != null)
                        {
                          // An equal object already exists, so after the value is printed the
                          // result is (existing, updated model), and add$Object_0_1 is not called
                          // on this path.
                          term = debug_1_0.instance.invoke(context, value1.value, lifted964.instance);
                          if(term != null)
                          {
                            term = termFactory.makeTuple(new IStrategoTerm[]{existing1, updatedModel1});
                            break l1;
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
        // The second alternative is reached when the first fails anywhere, and it runs the same
        // steps again on the original list, object and model.
        term = attributes;
        if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty() && (term = add$Object_0_1.instance.invoke(context, model, object)) != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{object, term});
        }
        else
        {
          term = attributes;
          TermReference name2 = new TermReference();
          TermReference value2 = new TermReference();
          l3: {
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              IStrategoTerm attribute2 = ((IStrategoList)term).head();
              if(attribute2.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)attribute2).getConstructor())
              {
                IStrategoTerm attributeName2 = attribute2.getSubterm(0);
                if(attributeName2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attributeName2).getConstructor())
                {
                  if(name2.value == null)
                  {
                    name2.value = attributeName2.getSubterm(0);
                  }
                  else if(name2.value != attributeName2.getSubterm(0) && !name2.value.match(attributeName2.getSubterm(0)))
                  {
                    break l3;
                  }
                  IStrategoTerm rest2 = ((IStrategoList)term).tail();
                  term = get$Att_0_1.instance.invoke(context, object, name2.value);
                  if(term != null)
                  {
                    if(value2.value == null)
                    {
                      value2.value = term;
                    }
                    else if(value2.value != term && !value2.value.match(term))
                    {
                      break l3;
                    }
                    // The model passed here is the original model argument, not one produced by
                    // the failed first alternative.
                    term = find$Object$With$Attribute_0_4.instance.invoke(context, model, name2.value, value2.value, type.value, extra);
                    if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                    {
                      IStrategoTerm found2 = term.getSubterm(0);
                      IStrategoTerm updatedModel2 = term.getSubterm(1);
                      term = getfirst_1_0.instance.invoke(context, found2, _Id.instance);
                      if(term == null)
                      {
                        // Recursion uses this same method, so each nested call runs all three
                        // alternatives at its own level.
                        term = invoke(context, rest2, object, updatedModel2, type.value, extra);
                        if(term != null)
                        {
                          lifted973 setAttribute2 = new lifted973();
                          setAttribute2.a_411 = name2;
                          setAttribute2.b_411 = value2;
                          setAttribute2.t_556 = type;
                          term = _2_0.instance.invoke(context, term, setAttribute2, _Id.instance);
                          if(term != null)
                          {
                            break l1;
                          }
                        }
                      }
                      else
                      {
                        IStrategoTerm existing2 = term;
                        term = termFactory.makeTuple(new IStrategoTerm[]{object, existing2});
                        term = object$Equals_0_1.instance.invoke(context, term, type.value);
                        if(term == null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{object, existing2});
                          term = debug_1_0.instance.invoke(context, term, lifted965.instance);
                          if(term != null)
                          {
                            // The whole Att term, not only its name, is passed to inc$Att_0_1.
                            term = inc$Att_0_1.instance.invoke(context, object, attribute2);
                            if(term == null)
                            {
                              term = errf_0_1.instance.invoke(context, attribute2, editor_2.const299);
                              if(term == null)
                              {
                                break l3;
                              }
                            }
                            IStrategoTerm renamed2 = term;
                            term = debug_1_0.instance.invoke(context, term, lifted966.instance);
                            if(term != null)
                            {
                              term = invoke(context, attributes, renamed2, updatedModel2, type.value, extra);
                              if(term != null)
                              {
                                break l1;
                              }
                            }
                          }
                        }
                        else
                        {
                          if(value2.value != null)
                          {
                            term = debug_1_0.instance.invoke(context, value2.value, lifted964.instance);
                            if(term != null)
                            {
                              term = termFactory.makeTuple(new IStrategoTerm[]{existing2, updatedModel2});
                              break l1;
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
          // The third and last alternative uses the same logic, but each failed step pops the
          // frame and returns null instead of falling through.
          term = attributes;
          if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty() || (term = add$Object_0_1.instance.invoke(context, model, object)) == null)
          {
            term = attributes;
            TermReference name3 = new TermReference();
            TermReference value3 = new TermReference();
            // A non-list or an empty list fails here, and an empty list reaches this point only
            // because add$Object_0_1 just failed on it.
            if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm attribute3 = ((IStrategoList)term).head();
            if(attribute3.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)attribute3).getConstructor())
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm attributeName3 = attribute3.getSubterm(0);
            if(attributeName3.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)attributeName3).getConstructor())
            {
              context.popOnFailure();
              return null;
            }
            if(name3.value == null)
            {
              name3.value = attributeName3.getSubterm(0);
            }
            else if(name3.value != attributeName3.getSubterm(0) && !name3.value.match(attributeName3.getSubterm(0)))
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm rest3 = ((IStrategoList)term).tail();
            term = get$Att_0_1.instance.invoke(context, object, name3.value);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
            if(value3.value == null)
            {
              value3.value = term;
            }
            else if(value3.value != term && !value3.value.match(term))
            {
              context.popOnFailure();
              return null;
            }
            term = find$Object$With$Attribute_0_4.instance.invoke(context, model, name3.value, value3.value, type.value, extra);
            // Without a 2-tuple from the search there is no model to continue with, so the
            // strategy fails.
            if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm found3 = term.getSubterm(0);
            IStrategoTerm updatedModel3 = term.getSubterm(1);
            term = getfirst_1_0.instance.invoke(context, found3, _Id.instance);
            if(term != null)
            {
              IStrategoTerm existing3 = term;
              term = termFactory.makeTuple(new IStrategoTerm[]{object, existing3});
              term = object$Equals_0_1.instance.invoke(context, term, type.value);
              if(term == null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{object, existing3});
                term = debug_1_0.instance.invoke(context, term, lifted965.instance);
                if(term == null)
                {
                  context.popOnFailure();
                  return null;
                }
                // Renaming happens only after the clash has been printed, and an errf_0_1 that
                // also fails ends the strategy.
                term = inc$Att_0_1.instance.invoke(context, object, attribute3);
                if(term == null)
                {
                  term = errf_0_1.instance.invoke(context, attribute3, editor_2.const299);
                  if(term == null)
                  {
                    context.popOnFailure();
                    return null;
                  }
                }
                IStrategoTerm renamed3 = term;
                term = debug_1_0.instance.invoke(context, term, lifted966.instance);
                // Both the debug print and the restart on the full list must succeed, or the
                // strategy fails.
                if(term == null || (term = invoke(context, attributes, renamed3, updatedModel3, type.value, extra)) == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }
              else
              {
                if(value3.value == null || (term = debug_1_0.instance.invoke(context, value3.value, lifted964.instance)) == null)
                {
                  context.popOnFailure();
                  return null;
                }
                // The existing object, not the new one, is paired with the updated model.
                term = termFactory.makeTuple(new IStrategoTerm[]{existing3, updatedModel3});
              }
            }
            else
            {
              // With no candidate, the strategy recurses on the tail and then applies the
              // lifted979 set-attribute closure through _2_0.
              term = invoke(context, rest3, object, updatedModel3, type.value, extra);
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
              lifted979 setAttribute3 = new lifted979();
              setAttribute3.b_410 = name3;
              setAttribute3.c_410 = value3;
              setAttribute3.t_556 = type;
              term = _2_0.instance.invoke(context, term, setAttribute3, _Id.instance);
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
            }
          }
          else
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{object, term});
          }
        }
      }
      else
      {
        // An empty list and a successful add give (object, model returned by add$Object_0_1).
        term = termFactory.makeTuple(new IStrategoTerm[]{object, term});
      }
    }
    context.popOnSuccess();
    return term;
  } 
}
