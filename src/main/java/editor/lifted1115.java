/*
 * Builds one list element from several derived pieces and puts it at the front of the input list.
 * The pair (a_458, d_458) is derived into v_457, v_457 is subtracted from the bound in i_558 to
 * give s_457, and the pair (c_458, e_458) is derived recursively under that reduced bound into
 * t_457. The two results are concatenated to form the new element.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

final class lifted1115 extends Strategy 
{ 
 TermReference a_458; 
 TermReference d_458; 
 TermReference r_457; 
 TermReference i_558; 
 TermReference c_458; 
 TermReference e_458; 
 TermReference z_457; 
 TermReference s_457; 
 TermReference v_457; 
 TermReference t_457; 
 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { ITermFactory termFactory = context.getFactory(); 
 // Kept because term is overwritten by every step, and only the final cons reads the input again.
 IStrategoTerm input = term;
if(a_458.value != null && d_458.value != null) {
term = termFactory.makeTuple(new IStrategoTerm[]{a_458.value, d_458.value});
term = derive$Transformation_0_2.instance.invoke(context, term, r_457.value, i_558.value);
if(term != null) {
// Bind-or-match: an empty v_457 takes the new term, while one already bound must be the same
// object or match it, else the strategy fails. Bindings set here stay set even if a later step
// returns null.
if(v_457.value == null) { v_457.value = term; } else if(v_457.value != term && !v_457.value.match(term)) { return null; }
if(v_457.value != null) {
// Runs on v_457 rather than term, so the reduced bound follows from the stored derivation.
term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, v_457.value, i_558.value);
if(term != null) {
if(s_457.value == null) { s_457.value = term; } else if(s_457.value != term && !s_457.value.match(term)) { return null; }
if(c_458.value != null && e_458.value != null) {
term = termFactory.makeTuple(new IStrategoTerm[]{c_458.value, e_458.value});
term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, z_457.value, s_457.value);
if(term != null) {
if(t_457.value == null) { t_457.value = term; } else if(t_457.value != term && !t_457.value.match(term)) { return null; }
if(v_457.value != null && t_457.value != null) {
term = termFactory.makeTuple(new IStrategoTerm[]{v_457.value, t_457.value});
// conc_0_0 joins the two lists in the (v_457, t_457) tuple; a null from it fails the strategy.
term = conc_0_0.instance.invoke(context, term);
if(term != null) {
// prepend the concatenation to the input list
IStrategoList tail = Term.checkListTail(input);
// When checkListTail gives null for the input, nothing is built and the strategy falls through to
// null.
if(tail != null) { term = termFactory.makeListCons(term, tail); return term; } } } } } } } } }
 return null; } }
