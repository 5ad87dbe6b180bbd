/*
 * Rewrites a list of Transformation terms by merging its head with one element found in the tail
 * into a single Transformation holding a Move, and returns the rebuilt list or null. Four attempts
 * run in order, each from the saved input: head-is-Addition, head-is-Removal, then each of those
 * again, with the last one failing directly. Each attempt binds the head's first subterm and its
 * Addition or Removal child into fresh TermReferences. The lifted strategies given to getfirst_1_0
 * and filter_1_0 share these references, so both see the same bindings.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public  
 class advance$Transformation_0_1 extends Strategy 
{ public static advance$Transformation_0_1 instance = new advance$Transformation_0_1();

 
  public IStrategoTerm invoke(Context context, IStrategoTerm s_417, IStrategoTerm t_417)
  { final ITermFactory termFactory = context.getFactory();
    context.push("advanceTransformation_0_1");
    
    // input keeps the original list so that each later attempt can restart from it after a failed
    // one has overwritten s_417.
    IStrategoTerm input = s_417;
    // Head is an addition: move it to the transformation found in the tail
    addition: 
    { TermReference v_417 = new TermReference();
      TermReference w_417 = new TermReference();
      // Empty lists and non-list terms skip straight to the removal attempt.
      if(s_417.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)s_417).isEmpty()))
        { }
      else{ break addition; }
      
      IStrategoTerm y_417 = ((IStrategoList)s_417).head();
      if(y_417.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)y_417).getConstructor())
        { }
      else{ break addition; }
      
      if(v_417.value == null)
        { v_417.value = y_417.getSubterm(0); }
      else if(v_417.value != y_417.getSubterm(0) && !v_417.value.match(y_417.getSubterm(0)))
        { break addition; }
      
      IStrategoTerm a_418 = y_417.getSubterm(1);
      if(a_418.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)a_418).getConstructor())
        { }
      else{ break addition; }
      
      if(w_417.value == null)
        { w_417.value = a_418.getSubterm(0); }
      else if(w_417.value != a_418.getSubterm(0) && !w_417.value.match(a_418.getSubterm(0)))
        { break addition; }
      
      // Only the tail is searched, so the head itself can never be chosen as the partner.
      IStrategoTerm x_417 = ((IStrategoList)s_417).tail();
      lifted989 first = new lifted989();
      first.v_417 = v_417;
      first.w_417 = w_417;
      // getfirst_1_0 returns the first tail element accepted by lifted989, which reads v_417 and
      // w_417. The result must itself be a Transformation, and its first subterm becomes the Move
      // argument.
      s_417 = getfirst_1_0.instance.invoke(context, x_417, first);
      if(s_417 != null && s_417.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)s_417).getConstructor())
        { }
      else{ break addition; }
      
      IStrategoTerm u_417 = s_417.getSubterm(0);
      lifted990 rest = new lifted990();
      rest.v_417 = v_417;
      rest.w_417 = w_417;
      // filter_1_0 runs over the whole tail, not a tail with the partner taken out, so which
      // elements survive, including the partner, depends entirely on lifted990.
      s_417 = filter_1_0.instance.invoke(context, x_417, rest);
      if(s_417 != null)
        { }
      else{ break addition; }
      
      // v_417 must be bound before it becomes the new Transformation's first subterm.
      if(v_417.value == null)
        { break addition; }
      // The filter result must be a proper list to serve as the tail of the new cons.
      IStrategoList z_417 = Term.checkListTail(s_417);
      if(z_417 == null)
        { break addition; }
      // Example: head Transformation(p1, Addition(x), a), partner Transformation(p2, b, c) and
      // filtered tail [T3] give [Transformation(p1, Move(p2), constNil0), T3]; the head's third
      // subterm a is dropped.
      s_417 = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{v_417.value, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{u_417}), editor_2.constNil0}), z_417);
      context.popOnSuccess();
      return s_417;
    }
    
    // Reset to the input, because s_417 may still hold a getfirst or filter result from the failed
    // addition attempt.
    s_417 = input;
    // Head is a removal: the transformation found in the tail moves to it
    removal: 
    { TermReference o_417 = new TermReference();
      TermReference p_417 = new TermReference();
      if(s_417.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)s_417).isEmpty()))
        { }
      else{ break removal; }
      
      IStrategoTerm y_417 = ((IStrategoList)s_417).head();
      if(y_417.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)y_417).getConstructor())
        { }
      else{ break removal; }
      
      if(o_417.value == null)
        { o_417.value = y_417.getSubterm(0); }
      else if(o_417.value != y_417.getSubterm(0) && !o_417.value.match(y_417.getSubterm(0)))
        { break removal; }
      
      IStrategoTerm a_418 = y_417.getSubterm(1);
      // The head must carry Removal here instead of Addition, so for any given head at most one of
      // the first two attempts gets past this test.
      if(a_418.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)a_418).getConstructor())
        { }
      else{ break removal; }
      
      if(p_417.value == null)
        { p_417.value = a_418.getSubterm(0); }
      else if(p_417.value != a_418.getSubterm(0) && !p_417.value.match(a_418.getSubterm(0)))
        { break removal; }
      
      IStrategoTerm x_417 = ((IStrategoList)s_417).tail();
      lifted991 first = new lifted991();
      first.o_417 = o_417;
      first.p_417 = p_417;
      s_417 = getfirst_1_0.instance.invoke(context, x_417, first);
      if(s_417 != null && s_417.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)s_417).getConstructor())
        { }
      else{ break removal; }
      
      IStrategoTerm n_417 = s_417.getSubterm(0);
      lifted992 rest = new lifted992();
      rest.o_417 = o_417;
      rest.p_417 = p_417;
      s_417 = filter_1_0.instance.invoke(context, x_417, rest);
      if(s_417 != null)
        { }
      else{ break removal; }
      
      if(o_417.value == null)
        { break removal; }
      IStrategoList r_417 = Term.checkListTail(s_417);
      if(r_417 == null)
        { break removal; }
      // The roles swap compared with the addition case: the partner's path n_417 becomes the first
      // subterm and the head's path o_417 goes into the Move. Example: head Transformation(p1,
      // Removal(x), a) and partner Transformation(p2, b, c) give Transformation(p2, Move(p1),
      // constNil0) in front of the filtered tail.
      s_417 = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{n_417, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{o_417.value}), editor_2.constNil0}), r_417);
      context.popOnSuccess();
      return s_417;
    }
    
    // The third and fourth attempts repeat the same matching and building steps with fresh
    // references and new lifted instances (lifted993 to lifted996), so no binding from an earlier
    // attempt carries over.
    s_417 = input;
    // Retry the addition case from the original term
    additionAgain: 
    { TermReference h_417 = new TermReference();
      TermReference i_417 = new TermReference();
      if(s_417.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)s_417).isEmpty()))
        { }
      else{ break additionAgain; }
      
      IStrategoTerm y_417 = ((IStrategoList)s_417).head();
      if(y_417.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)y_417).getConstructor())
        { }
      else{ break additionAgain; }
      
      if(h_417.value == null)
        { h_417.value = y_417.getSubterm(0); }
      else if(h_417.value != y_417.getSubterm(0) && !h_417.value.match(y_417.getSubterm(0)))
        { break additionAgain; }
      
      IStrategoTerm a_418 = y_417.getSubterm(1);
      if(a_418.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)a_418).getConstructor())
        { }
      else{ break additionAgain; }
      
      if(i_417.value == null)
        { i_417.value = a_418.getSubterm(0); }
      else if(i_417.value != a_418.getSubterm(0) && !i_417.value.match(a_418.getSubterm(0)))
        { break additionAgain; }
      
      IStrategoTerm x_417 = ((IStrategoList)s_417).tail();
      lifted993 first = new lifted993();
      first.h_417 = h_417;
      first.i_417 = i_417;
      s_417 = getfirst_1_0.instance.invoke(context, x_417, first);
      if(s_417 != null && s_417.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)s_417).getConstructor())
        { }
      else{ break additionAgain; }
      
      IStrategoTerm g_417 = s_417.getSubterm(0);
      lifted994 rest = new lifted994();
      rest.h_417 = h_417;
      rest.i_417 = i_417;
      s_417 = filter_1_0.instance.invoke(context, x_417, rest);
      if(s_417 != null)
        { }
      else{ break additionAgain; }
      
      if(h_417.value == null)
        { break additionAgain; }
      IStrategoList k_417 = Term.checkListTail(s_417);
      if(k_417 == null)
        { break additionAgain; }
      s_417 = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{h_417.value, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{g_417}), editor_2.constNil0}), k_417);
      context.popOnSuccess();
      return s_417;
    }
    
    // Final attempt: the same removal logic as the second, but every failed check pops the trace
    // frame and returns null at once.
    s_417 = input;
    // Retry the removal case from the original term
    TermReference a_417 = new TermReference();
    TermReference b_417 = new TermReference();
    if(s_417.getTermType() != IStrategoTerm.LIST || ((IStrategoList)s_417).isEmpty())
      { context.popOnFailure();
        return null;
      }
    
    IStrategoTerm y_417 = ((IStrategoList)s_417).head();
    if(y_417.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl)y_417).getConstructor())
      { context.popOnFailure();
        return null;
      }
    
    if(a_417.value == null)
      { a_417.value = y_417.getSubterm(0); }
    else if(a_417.value != y_417.getSubterm(0) && !a_417.value.match(y_417.getSubterm(0)))
      { context.popOnFailure();
        return null;
      }
    
    IStrategoTerm a_418 = y_417.getSubterm(1);
    if(a_418.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_1 != ((IStrategoAppl)a_418).getConstructor())
      { context.popOnFailure();
        return null;
      }
    
    if(b_417.value == null)
      { b_417.value = a_418.getSubterm(0); }
    else if(b_417.value != a_418.getSubterm(0) && !b_417.value.match(a_418.getSubterm(0)))
      { context.popOnFailure();
        return null;
      }
    
    IStrategoTerm c_417 = ((IStrategoList)s_417).tail();
    lifted995 first = new lifted995();
    first.a_417 = a_417;
    first.b_417 = b_417;
    // The partner found by lifted995 supplies z_416, the first subterm of the result.
    s_417 = getfirst_1_0.instance.invoke(context, c_417, first);
    if(s_417 == null || s_417.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl)s_417).getConstructor())
      { context.popOnFailure();
        return null;
      }
    
    IStrategoTerm z_416 = s_417.getSubterm(0);
    lifted996 rest = new lifted996();
    rest.a_417 = a_417;
    rest.b_417 = b_417;
    s_417 = filter_1_0.instance.invoke(context, c_417, rest);
    if(s_417 == null)
      { context.popOnFailure();
        return null;
      }
    
    IStrategoList d_417;
    // The conditions are evaluated left to right, so d_417 is assigned only after a_417 is known
    // to be bound.
    if(a_417.value == null || (d_417 = Term.checkListTail(s_417)) == null)
      { context.popOnFailure();
        return null;
      }
    s_417 = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{z_416, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{a_417.value}), editor_2.constNil0}), d_417);
    context.popOnSuccess();
    return s_417;
  }
  
 } // advance$Transformation_0_1
