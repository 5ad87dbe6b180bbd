/*
 * Computes a numeric weight for a list or a Transformation term by trying alternatives in order
 * and keeping the first that succeeds. An empty list gives editor_2.const314. A non-empty list
 * multiplies the weight_0_0 of its head by the compute$Weight_0_0 of its tail. A Transformation
 * whose change is a Removal, Addition or Substitution raises its node's relative size, from
 * so$How$Small$Is$This$Node$Relatively_0_0, to an exponent constant and scales it by a constant
 * for that kind. Each failed alternative restores the original term before the next one runs, and
 * successes leave through label l1 to a single popOnSuccess.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0 extends Strategy
{ 
  public static default$Weight_0_0 instance = new default$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    // Names the frame for Stratego stack traces; every return path below must pop it, either
    // popOnSuccess at the end or popOnFailure just before returning null.
    context.push("defaultWeight_0_0");
    IStrategoTerm input = term;
    l1:
    {
      // The empty list is matched first, so the head/tail alternative only has to handle a list
      // with at least one element.
      if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      {
        term = editor_2.const314;
      }
      else
      {
        term = input;
        IStrategoTerm listInput = term;
        IStrategoTerm head = null;
        IStrategoTerm tail = null;
        IStrategoTerm headWeight = null;
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          head = ((IStrategoList)term).head();
          tail = ((IStrategoList)term).tail();
          // Strategy calls signal failure by returning null, so each step checks for null before
          // its result is used.
          term = weight_0_0.instance.invoke(context, head);
          if (term != null)
          {
            headWeight = term;
            term = compute$Weight_0_0.instance.invoke(context, tail);
            if (term != null)
            {
              // mul_0_0 takes its two operands as a 2-tuple; for example, a head weight of 2 and a
              // tail weight of 3 give 6.
              term = termFactory.makeTuple(new IStrategoTerm[]{headWeight, term});
              term = mul_0_0.instance.invoke(context, term);
              if (term != null)
              {
                break l1;
              }
            }
          }
        }
        // A failed call has overwritten term with null, so the input is restored; the next
        // alternative must match against the original term.
        term = listInput;
        IStrategoTerm transformationInput = term;
        // Terms that are not applications, such as lists, get a null constructor, so every
        // Transformation test below is false for them.
        IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if (cons == editor_2._consTransformation_3)
        {
          IStrategoTerm node = null;
          IStrategoTerm relativeSize = null;
          // Subterm 1 of the three-argument Transformation holds the change; reading it is valid
          // only because the constructor was checked just above.
          IStrategoTerm change = term.getSubterm(1);
          // Only a Removal change matches here; its single subterm is the node whose relative size
          // drives the weight.
          if (change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
          {
            node = change.getSubterm(0);
            term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
            if (term != null)
            {
              relativeSize = term;
              // The relative size is raised to the power const315, and the product of const316
              // with that power becomes the Removal weight.
              term = power_0_1.instance.invoke(context, relativeSize, editor_2.const315);
              if (term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const316, term});
                term = mul_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  break l1;
                }
              }
            }
          }
          // Restoring term before the next test lets the Addition case read subterm 1 again from
          // the untouched Transformation.
          term = transformationInput;
        }
        if (cons == editor_2._consTransformation_3)
        {
          IStrategoTerm node = null;
          IStrategoTerm relativeSize = null;
          IStrategoTerm change = term.getSubterm(1);
          // Addition uses the same exponent const315 as Removal but its own factor const317.
          if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
          {
            node = change.getSubterm(0);
            term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
            if (term != null)
            {
              relativeSize = term;
              term = power_0_1.instance.invoke(context, relativeSize, editor_2.const315);
              if (term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const317, term});
                term = mul_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  break l1;
                }
              }
            }
          }
          term = transformationInput;
        }
        if (cons == editor_2._consTransformation_3)
        {
          IStrategoTerm node = null;
          IStrategoTerm relativeSize = null;
          IStrategoTerm change = term.getSubterm(1);
          // Substitution uses both its own exponent, const318, and its own factor, const319.
          if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
          {
            node = change.getSubterm(0);
            term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
            if (term != null)
            {
              relativeSize = term;
              term = power_0_1.instance.invoke(context, relativeSize, editor_2.const318);
              if (term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const319, term});
                term = mul_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  break l1;
                }
              }
            }
          }
          term = transformationInput;
        }
        // All alternatives are tried a second time on the unchanged term before failing
        IStrategoTerm retryInput = term;
        if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
        {
          term = retryInput;
          IStrategoTerm retryListInput = term;
          IStrategoTerm retryHead = null;
          IStrategoTerm retryTail = null;
          IStrategoTerm retryHeadWeight = null;
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            retryHead = ((IStrategoList)term).head();
            retryTail = ((IStrategoList)term).tail();
            term = weight_0_0.instance.invoke(context, retryHead);
            if (term != null)
            {
              retryHeadWeight = term;
              term = compute$Weight_0_0.instance.invoke(context, retryTail);
              if (term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{retryHeadWeight, term});
                term = mul_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  break l1;
                }
              }
            }
          }
          // Restored as in the first pass, so that the Transformation tests see the original term
          // and not null left by a failed call.
          term = retryListInput;
          IStrategoTerm retryTransformationInput = term;
          IStrategoConstructor retryCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
          if (retryCons == editor_2._consTransformation_3)
          {
            IStrategoTerm node = null;
            IStrategoTerm relativeSize = null;
            IStrategoTerm change = term.getSubterm(1);
            if (change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
            {
              node = change.getSubterm(0);
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
              if (term != null)
              {
                relativeSize = term;
                term = power_0_1.instance.invoke(context, relativeSize, editor_2.const315);
                if (term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const316, term});
                  term = mul_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    break l1;
                  }
                }
              }
            }
            term = retryTransformationInput;
          }
          if (retryCons == editor_2._consTransformation_3)
          {
            IStrategoTerm node = null;
            IStrategoTerm relativeSize = null;
            IStrategoTerm change = term.getSubterm(1);
            if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
            {
              node = change.getSubterm(0);
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
              if (term != null)
              {
                relativeSize = term;
                term = power_0_1.instance.invoke(context, relativeSize, editor_2.const315);
                if (term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const317, term});
                  term = mul_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    break l1;
                  }
                }
              }
            }
            term = retryTransformationInput;
          }
          // The final Substitution alternative is written inline: instead of falling through, each
          // failed check pops the frame and returns null, which is how the whole strategy fails.
          if (retryCons != editor_2._consTransformation_3)
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm node = null;
          IStrategoTerm relativeSize = null;
          IStrategoTerm change = term.getSubterm(1);
          // A Transformation whose change is not a Substitution fails here, after its Removal and
          // Addition attempts have already failed.
          if (change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
          {
            context.popOnFailure();
            return null;
          }
          node = change.getSubterm(0);
          term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
          relativeSize = term;
          term = power_0_1.instance.invoke(context, relativeSize, editor_2.const318);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const319, term});
          term = mul_0_0.instance.invoke(context, term);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          term = editor_2.const314;
        }
      }
    }
    // Reached by break l1, by the empty-list branches, or when the inline Substitution alternative
    // succeeds; in each case term holds the resulting weight.
    context.popOnSuccess();
    return term;
  }
}
