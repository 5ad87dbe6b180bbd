/*
 * Turns a two-element tuple of a value and its type into a string term, choosing the conversion by
 * the type. Cases are tried in order, each restarting from the saved input. For PrimType(Name(s)):
 * "string" goes through string$To$S$Q$L$String_0_0; "date", "text", "url", "wikitext", "email",
 * "datetime", "secret" and "image" recurse with the type replaced by editor_2.constPrimType0;
 * "int" uses make_string_0_0; "bool" maps to one of two constants; a name with upper case is
 * lowered and retried. A DeclType goes through the same SQL string conversion as "string". Any
 * other input fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

public class value$To$String_0_0 extends Strategy 
{ 
	public static value$To$String_0_0 instance = new value$To$String_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		// The factory is needed only to build the tuples passed to the recursive calls.
		ITermFactory termFactory = context.getFactory();
		// The frame pushed here is balanced by exactly one popOnSuccess or popOnFailure on every
		// return path.
		context.push("valueToString_0_0");
		// Each case overwrites term, so the input is kept and restored before the next case is
		// tried.
		IStrategoTerm input = term;
		// Every case that succeeds breaks out of this block to the shared popOnSuccess; a case
		// that fails falls through to the next one.
		l1: {
			// Each case matches the shape (value, PrimType(Name(s))) with s a string; constructors
			// are compared by identity against the shared editor_2 constructors.
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
				IStrategoTerm value = term.getSubterm(0);
				IStrategoTerm type = term.getSubterm(1);
				// The APPL check must come first because it guards the cast. A PrimType whose
				// argument is not Name(...) fails every PrimType case and then the DeclType test,
				// so the whole strategy fails.
				if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
					IStrategoTerm name = type.getSubterm(0);
					if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
						IStrategoTerm typeName = name.getSubterm(0);
						// The string comparison is exact and case-sensitive, which is why
						// upper-case names need the separate lowering case near the end.
						if (typeName.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) typeName).stringValue())) {
							// If the conversion fails, the remaining cases are still tried with
							// the original input.
							term = string$To$S$Q$L$String_0_0.instance.invoke(context, value);
							if (term != null) {
								break l1;
							}
						}
					}
				}
			}
			// Restores the input discarded by the failed case above; the same reset precedes every
			// later case.
			term = input;
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
				IStrategoTerm value = term.getSubterm(0);
				IStrategoTerm type = term.getSubterm(1);
				if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
					IStrategoTerm name = type.getSubterm(0);
					if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
						IStrategoTerm typeName = name.getSubterm(0);
						if (typeName.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString) typeName).stringValue())) {
							// Recursing with a new tuple reuses whichever case matches
							// editor_2.constPrimType0. For example, ("x", PrimType(Name("date")))
							// becomes ("x", constPrimType0) before dispatch starts again. If the
							// recursive call fails, this case is skipped rather than failing the
							// whole strategy.
							term = invoke(context, termFactory.makeTuple(value, editor_2.constPrimType0));
							if (term != null) {
								break l1;
							}
						}
					}
				}
			}
			term = input;
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
				IStrategoTerm value = term.getSubterm(0);
				IStrategoTerm type = term.getSubterm(1);
				if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
					IStrategoTerm name = type.getSubterm(0);
					if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
						IStrategoTerm typeName = name.getSubterm(0);
						if (typeName.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString) typeName).stringValue())) {
							// Same redirection as the "date" case; the same holds for the
							// following six type names.
							term = invoke(context, termFactory.makeTuple(value, editor_2.constPrimType0));
							if (term != null) {
								break l1;
							}
						}
					}
				}
			}
			term = input;
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
				IStrategoTerm value = term.getSubterm(0);
				IStrategoTerm type = term.getSubterm(1);
				if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
					IStrategoTerm name = type.getSubterm(0);
					if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
						IStrategoTerm typeName = name.getSubterm(0);
						if (typeName.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString) typeName).stringValue())) {
							term = invoke(context, termFactory.makeTuple(value, editor_2.constPrimType0));
							if (term != null) {
								break l1;
							}
						}
					}
				}
			}
			term = input;
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
				IStrategoTerm value = term.getSubterm(0);
				IStrategoTerm type = term.getSubterm(1);
				if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
					IStrategoTerm name = type.getSubterm(0);
					if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
						IStrategoTerm typeName = name.getSubterm(0);
						if (typeName.getTermType() == IStrategoTerm.STRING && "wikitext".equals(((IStrategoString) typeName).stringValue())) {
							term = invoke(context, termFactory.makeTuple(value, editor_2.constPrimType0));
							if (term != null) {
								break l1;
							}
						}
					}
				}
			}
			term = input;
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
				IStrategoTerm value = term.getSubterm(0);
				IStrategoTerm type = term.getSubterm(1);
				if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
					IStrategoTerm name = type.getSubterm(0);
					if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
						IStrategoTerm typeName = name.getSubterm(0);
						if (typeName.getTermType() == IStrategoTerm.STRING && "email".equals(((IStrategoString) typeName).stringValue())) {
							term = invoke(context, termFactory.makeTuple(value, editor_2.constPrimType0));
							if (term != null) {
								break l1;
							}
						}
					}
				}
			}
			term = input;
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
				IStrategoTerm value = term.getSubterm(0);
				IStrategoTerm type = term.getSubterm(1);
				if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
					IStrategoTerm name = type.getSubterm(0);
					if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
						IStrategoTerm typeName = name.getSubterm(0);
						if (typeName.getTermType() == IStrategoTerm.STRING && "datetime".equals(((IStrategoString) typeName).stringValue())) {
							term = invoke(context, termFactory.makeTuple(value, editor_2.constPrimType0));
							if (term != null) {
								break l1;
							}
						}
					}
				}
			}
			term = input;
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
				IStrategoTerm value = term.getSubterm(0);
				IStrategoTerm type = term.getSubterm(1);
				if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
					IStrategoTerm name = type.getSubterm(0);
					if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
						IStrategoTerm typeName = name.getSubterm(0);
						if (typeName.getTermType() == IStrategoTerm.STRING && "secret".equals(((IStrategoString) typeName).stringValue())) {
							term = invoke(context, termFactory.makeTuple(value, editor_2.constPrimType0));
							if (term != null) {
								break l1;
							}
						}
					}
				}
			}
			term = input;
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
				IStrategoTerm value = term.getSubterm(0);
				IStrategoTerm type = term.getSubterm(1);
				if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
					IStrategoTerm name = type.getSubterm(0);
					if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
						IStrategoTerm typeName = name.getSubterm(0);
						if (typeName.getTermType() == IStrategoTerm.STRING && "image".equals(((IStrategoString) typeName).stringValue())) {
							term = invoke(context, termFactory.makeTuple(value, editor_2.constPrimType0));
							if (term != null) {
								break l1;
							}
						}
					}
				}
			}
			term = input;
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
				IStrategoTerm value = term.getSubterm(0);
				IStrategoTerm type = term.getSubterm(1);
				if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
					IStrategoTerm name = type.getSubterm(0);
					if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
						IStrategoTerm typeName = name.getSubterm(0);
						if (typeName.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString) typeName).stringValue())) {
							// The value itself is handed to make_string_0_0; if that fails, later
							// cases are still tried.
							term = make_string_0_0.instance.invoke(context, value);
							if (term != null) {
								break l1;
							}
						}
					}
				}
			}
			term = input;
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
				IStrategoTerm value = term.getSubterm(0);
				IStrategoTerm type = term.getSubterm(1);
				if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
					IStrategoTerm name = type.getSubterm(0);
					if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
						IStrategoTerm typeName = name.getSubterm(0);
						if (typeName.getTermType() == IStrategoTerm.STRING && "bool".equals(((IStrategoString) typeName).stringValue())) {
							// "0" and any casing of "false" give const170, everything else const171
							IStrategoTerm result;
							// A value of "0" skips lower-casing. Otherwise lower_case_0_0 runs,
							// and a failure there also yields const171, so "FALSE" gives const170
							// while "1" or "yes" give const171.
							if (value.getTermType() != IStrategoTerm.STRING || !"0".equals(((IStrategoString) value).stringValue())) {
								term = lower_case_0_0.instance.invoke(context, value);
								if (term == null || term.getTermType() != IStrategoTerm.STRING
										|| !"false".equals(((IStrategoString) term).stringValue())) {
									result = editor_2.const171;
								} else {
									result = editor_2.const170;
								}
							} else {
								result = editor_2.const170;
							}
							term = result;
							// Breaks out unconditionally, so a matched bool type never reaches the
							// later cases.
							break l1;
						}
					}
				}
			}
			// Reached only when no exact lower-case type name matched, or when its conversion
			// failed.
			term = input;
			if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
				IStrategoTerm value = term.getSubterm(0);
				IStrategoTerm type = term.getSubterm(1);
				if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
					IStrategoTerm name = type.getSubterm(0);
					if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
						IStrategoTerm typeName = name.getSubterm(0);
						// Retry with the type name in lower case
						term = has$Upper_0_0.instance.invoke(context, typeName);
						// The retry only happens when has$Upper_0_0 succeeds on the type name;
						// otherwise this case is skipped.
						if (term != null) {
							term = lower_case_0_0.instance.invoke(context, typeName);
							if (term != null) {
								// The rebuilt tuple keeps the value and replaces only the name, so
								// ("42", PrimType(Name("INT"))) is retried as ("42",
								// PrimType(Name("int"))) and reaches the int case.
								term = invoke(context, termFactory.makeTuple(value,
										termFactory.makeAppl(editor_2._consPrimType_1,
										termFactory.makeAppl(editor_2._consName_1, term))));
								if (term != null) {
									break l1;
								}
							}
						}
					}
				}
			}
			term = input;
			// The last case fails outright on anything that is not a two-element tuple, instead of
			// falling through.
			if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
				context.popOnFailure();
				return null;
			}
			IStrategoTerm value = term.getSubterm(0);
			IStrategoTerm type = term.getSubterm(1);
			// A DeclType of any content is converted with the same SQL string conversion as
			// "string"; failure of either the match or the conversion fails the strategy.
			if (type.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl) type).getConstructor()
					|| (term = string$To$S$Q$L$String_0_0.instance.invoke(context, value)) == null) {
				context.popOnFailure();
				return null;
			}
		}
		// Reached by break l1, or by falling out of the block after the DeclType case succeeds.
		context.popOnSuccess();
		return term;
	}
}
