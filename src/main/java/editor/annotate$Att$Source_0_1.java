/*
 * Walks a list one element at a time. Each head is given to $Att_3_0 with two identity strategies
 * and a lifted906 that holds the source type name, and the tail is handled by a recursive call
 * with the same name. The rebuilt list keeps the annotations of the original cons cell. An empty
 * list yields editor_2.constNil0. A non-list input, or any failing element or tail, makes the
 * whole call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class annotate$Att$Source_0_1 extends Strategy 
{ 
   public static annotate$Att$Source_0_1 instance = new annotate$Att$Source_0_1();

   @SuppressWarnings("all")
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
   {
      final ITermFactory factory = context.getFactory();
      // The name is wrapped in a TermReference so the lifted906 instance can share it; the
      // recursive call reads nameRef.value back.
      final TermReference nameRef = new TermReference(name);
      context.push("annotateAttSource_0_1");
      IStrategoTerm tmp_0_0 = null;
      IStrategoTerm tmp_0_1 = null;
      IStrategoTerm tmp_0_2 = null;
      IStrategoTerm tmp_0_4 = null;
      IStrategoTerm tmp_0_5 = null;
      IStrategoTerm tmp_0_6 = null;
      tmp_0_0 = term;

      // The empty case replaces the input with a constant, so any annotations on an empty input
      // list are not carried over.
      if((term.getTermType() == IStrategoTerm.LIST) && ((IStrategoList)term).isEmpty())
        term = editor_2.constNil0;
      else
      {
         term = tmp_0_0;
         if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
         {
             context.popOnFailure();
             return null;
         }
         tmp_0_1 = ((IStrategoList)term).head();
         tmp_0_2 = ((IStrategoList)term).tail();
         tmp_0_5 = term.getAnnotations();
         tmp_0_6 = tmp_0_1;
         {
             final lifted906 lifted = new lifted906();
             lifted.sourceTypeName = nameRef;
             tmp_0_6 = $Att_3_0.instance.invoke(context, tmp_0_6, _Id.instance, _Id.instance, lifted);
         }

         if(tmp_0_6 == null)
         {
             context.popOnFailure();
             return null;
         }
         tmp_0_4 = tmp_0_6;
         // annotate the rest of the list recursively
         tmp_0_6 = invoke(context, tmp_0_2, nameRef.value);
         if(tmp_0_6 == null)
         {
             context.popOnFailure();
             return null;
         }
         // checkListTail returns null unless the recursive result is a list, and the cons below
         // cannot be built without one, so the call fails instead.
         IStrategoList tail = Term.checkListTail(tmp_0_6);
         if(tail == null)
         {
             context.popOnFailure();
             return null;
         }
         term = factory.makeListCons(tmp_0_4, tail);
         term = factory.annotateTerm(term, Term.checkListAnnos(factory, tmp_0_5));
      }
      
      context.popOnSuccess();
      return term;
   }
}
