/*
 * Builds a weighted Transformation from z_457 and an Addition of d_458 and checks it against the
 * bound in i_558. It then derives the rest of the list under the bound left over after that
 * transformation. The output conses the transformation onto that derived list, then puts this
 * inner list at the front of the input list. Every intermediate lands in x_457, w_457 or y_457 by
 * bind-or-match, so a value already bound must match the new one.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1116 extends Strategy 
{ 
 TermReference d_458; 
 TermReference i_558; 
 TermReference a_458; 
 TermReference c_458; 
 TermReference e_458; 
 TermReference z_457; 
 TermReference w_457; 
 TermReference x_457; 
 TermReference y_457; 
 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { ITermFactory termFactory = context.getFactory(); 
 IStrategoTerm input = term;
if(z_457.value != null && d_458.value != null) {
// The third constructor argument is editor_2.constNil0; set$Weight$To$Anno_0_0 then annotates the
// built term, and the strategy fails if it returns null.
term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{z_457.value, termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{d_458.value}), editor_2.constNil0});
term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
if(term != null) {
if(x_457.value == null) { x_457.value = term; } else if(x_457.value != term && !x_457.value.match(term)) { return null; }
// The result is used only as a test: if bound$On$Weight_0_1 rejects x_457 the strategy fails, but
// on success term is overwritten straight away by the subtraction.
term = bound$On$Weight_0_1.instance.invoke(context, term, i_558.value);
if(term != null && x_457.value != null) {
// Subtracts x_457 from the bound, and the remainder becomes w_457, the bound used for the
// recursive derivation.
term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, x_457.value, i_558.value);
if(term != null) {
if(w_457.value == null) { w_457.value = term; } else if(w_457.value != term && !w_457.value.match(term)) { return null; }
if(a_458.value != null && c_458.value != null && e_458.value != null) {
// c_458 must be a list, else null; a_458 is then put in front of it, so c_458 = [b1, b2] gives the
// pair ([a_458, b1, b2], e_458).
IStrategoList restList = Term.checkListTail(c_458.value);
if(restList != null) {
term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(a_458.value, restList), e_458.value});
term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, z_457.value, w_457.value);
if(term != null) {
if(y_457.value == null) { y_457.value = term; } else if(y_457.value != term && !y_457.value.match(term)) { return null; }
if(x_457.value != null && y_457.value != null) {
// prepend [transformation | derived list] to the input list
IStrategoList inputTail = Term.checkListTail(input);
if(inputTail != null) {
// y_457 must also be a list, since its elements follow x_457 in the inner list; otherwise the
// strategy returns null.
IStrategoList derivedTail = Term.checkListTail(y_457.value);
if(derivedTail != null) { term = termFactory.makeListCons(termFactory.makeListCons(x_457.value, derivedTail), inputTail); return term; } } } } } } } } } }
 return null; } }
