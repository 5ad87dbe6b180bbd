/*
 * Answers a lookup either from a query cache or by building a query term from the four arguments,
 * executing it, and reshaping the result rows. The single invoke method tries five alternatives in
 * order inside the success block. Each alternative repeats the cache check, rebuilds and runs the
 * query, binds the first two columns of the first result row into fresh cells, and pipes the
 * result through four _2_0 passes whose strategies differ per alternative. The first non-null
 * result wins, and only the fifth alternative can make the whole strategy fail. Every exit must
 * pair the opening context.push with exactly one popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;

/**
 * Stateless Strategy entry point; callers go through the shared instance rather than constructing
 * new objects.
 */
public class find$Object$With$Attribute_0_4 extends Strategy
{ 
	/**
	 * Shared singleton used by other strategies; the class holds no fields of its own, so one
	 * instance serves every call.
	 */
	public static find$Object$With$Attribute_0_4 instance = new find$Object$With$Attribute_0_4();


	/**
	 * Returns the transformed term on success or null on failure, following the Strategy
	 * convention that null means failure. The first three arguments are wrapped in TermReferences
	 * so the lifted strategies can read them. fourthArg is passed straight to the query builder.
	 */
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm firstArg, IStrategoTerm secondArg, IStrategoTerm thirdArg, IStrategoTerm fourthArg) {
		ITermFactory termFactory = context.getFactory();
		// These references are handed to lifted515 or lifted559 in every alternative, so all
		// alternatives share the same three argument cells.
		final TermReference firstRef = new TermReference(firstArg);
		final TermReference secondRef = new TermReference(secondArg);
		final TermReference thirdRef = new TermReference(thirdArg);
		// Pushes a trace frame. Every path below must end in popOnSuccess (after the success
		// block) or popOnFailure (before a null return), or the context stack is left unbalanced.
		context.push("findObjectWithAttribute_0_4");
		// The original input is kept because tmpTerm0 is overwritten by every step, and each
		// alternative must restart from the unmodified term.
		final IStrategoTerm t0copy = term;
		IStrategoTerm tmpTerm0 = term;
// Each alternative that succeeds does break success, which skips the remaining alternatives.
// Falling off the end of one alternative simply continues with the next.
success : 
		{
			// Alternative 1: cached lookup, otherwise run the query
			TermReference firstCell0 = new TermReference();
			// Fresh, unbound cells for this alternative only, so a binding made by a failed
			// earlier attempt cannot leak into a later one.
			TermReference secondCell0 = new TermReference();
			// The cache is consulted only when this check succeeds. If it fails, tmpTerm0 is null,
			// the cache is skipped, and control still goes on to build the query.
			tmpTerm0 = is$Model$Database_0_0.instance.invoke(context, t0copy);
			if(tmpTerm0 != null)
			{
				IStrategoTerm database0 = tmpTerm0;
				// A null secondRef.value skips the cache entirely. Note that the cache key
				// argument order differs from the parameter order: second, first, third.
				if(secondRef.value != null && (tmpTerm0 = query$Cache$Get_0_2.instance.invoke(context, secondRef.value, firstRef.value, thirdRef.value)) != null)
				{
					// A cache hit yields a tuple of a one-element list holding the cached term and
					// the term returned by the database check. Example: cached c and database d
					// give ([c], d).
					tmpTerm0 = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(tmpTerm0, (IStrategoList) editor_2.constNil0), database0});
					break success;
				}
			}
			// Builds the query term from the three references, fourthArg and a fixed constant. If
			// this returns null, the whole alternative is abandoned and the next one starts.
			tmpTerm0 = object$With$Att$Q_0_5.instance.invoke(context, t0copy, firstRef.value, secondRef.value, thirdRef.value, fourthArg, editor_2.const45);
			if(tmpTerm0 != null)
			{
				// Wraps the query as the fourth element of a list: three fixed leading terms, the
				// query, then a fixed tail list.
				tmpTerm0 = termFactory.makeListCons(editor_2.const49, termFactory.makeListCons(editor_2.const48, termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(tmpTerm0, (IStrategoList) editor_2.constCons16))));
				// Runs the query against the original term. A null result skips both the row match
				// and the ReturnNil fallback, moving on to the next alternative.
				tmpTerm0 = execute$Query$Flushed_0_1.instance.invoke(context, t0copy, tmpTerm0);
				if(tmpTerm0 != null)
				{
					// Kept unchanged so the fallback after the qa_9 block can start again from the
					// raw query result, even if tmpTerm0 was partly transformed.
					IStrategoTerm queryResult0 = tmpTerm0;
// Any break qa_9, or any failed condition inside, drops to the fallback at the end of this block
// instead of leaving the alternative.
qa_9 : 
					{
						// Expects a tuple whose first row has exactly four columns
						if(queryResult0.getTermType() == IStrategoTerm.TUPLE && queryResult0.getSubtermCount() == 2)
						{
							// Only the first component of the pair is inspected. It must be a
							// non-empty list of rows, so a query with zero rows goes to the
							// fallback.
							IStrategoTerm rows0 = queryResult0.getSubterm(0);
							if(rows0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rows0).isEmpty() == false)
							{
								// Only the head row is matched; any further rows are left to the
								// _2_0 passes below.
								IStrategoTerm row0 = ((IStrategoList)rows0).head();
								if(row0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)row0).isEmpty() == false)
								{
									// Because the cell is freshly created, it is still unbound
									// here and gets bound to the first column. The match()
									// comparison applies only when a cell already holds a value.
									if(firstCell0.value == null)
										firstCell0.value = ((IStrategoList)row0).head();
									else if(firstCell0.value != ((IStrategoList)row0).head() && !firstCell0.value.match(((IStrategoList)row0).head()))
										break qa_9;
									// The second column is bound the same way into secondCell0,
									// using the tail of the row.
									IStrategoTerm rest0 = ((IStrategoList)row0).tail();
									if(rest0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest0).isEmpty() == false)
									{
										if(secondCell0.value == null)
											secondCell0.value = ((IStrategoList)rest0).head();
										else if(secondCell0.value != ((IStrategoList)rest0).head() && !secondCell0.value.match(((IStrategoList)rest0).head()))
											break qa_9;
										// The third and fourth columns must exist but are not
										// bound.
										IStrategoTerm third0 = ((IStrategoList)rest0).tail();
										if(third0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)third0).isEmpty() == false)
										{
											IStrategoTerm fourth0 = ((IStrategoList)third0).tail();
											if(fourth0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)fourth0).isEmpty() == false)
											{
												IStrategoTerm end0 = ((IStrategoList)fourth0).tail();
												// The tail after the fourth column must be empty, so
												// the row must have exactly four columns. Example:
												// [a, b, c, d] binds a and b, while [a, b, c, d, e]
												// goes to the fallback.
												if(end0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end0).isEmpty() == true)
												{
													// First of four chained _2_0 passes over the query
													// result, each with _Id as its second strategy
													// argument. A null from any pass abandons the chain
													// and drops to the fallback.
													tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, MapOverLastPairB.instance, _Id.instance);
													if(tmpTerm0 != null)
													{
														// The two cells bound from the first row are handed
														// to this lifted strategy through its fields; they
														// must be set before invoke.
														lifted513 cellStrategy0 = new lifted513();
														cellStrategy0.e_197 = secondCell0;
														cellStrategy0.i_197 = firstCell0;
														tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, cellStrategy0, _Id.instance);
														if(tmpTerm0 != null)
														{
															// The shared argument references, not their current
															// values, are passed, so the lifted strategy reads
															// whatever they hold when it runs.
															lifted515 argStrategy0 = new lifted515();
															argStrategy0.l_550 = firstRef;
															argStrategy0.m_550 = secondRef;
															argStrategy0.n_550 = thirdRef;
															tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, argStrategy0, _Id.instance);
															if(tmpTerm0 != null)
															{
																// The final pass differs by alternative: here
																// WrapInList, while alternatives two to five use
																// ListOfTermA.
																tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, WrapInList.instance, _Id.instance);
																if(tmpTerm0 != null)
																	break success;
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
					}
					// Fallback applied to the raw query result when the row match or any pass
					// failed. If it succeeds, this alternative still wins even though the row
					// matching did not.
					tmpTerm0 = _2_0.instance.invoke(context, queryResult0, ReturnNil.instance, _Id.instance);
					if(tmpTerm0 != null)
						break success;
				}
			}

			// Alternative 2
			TermReference firstCell1 = new TermReference();
			TermReference secondCell1 = new TermReference();
			// Same steps as alternative one, but with MapOverLastPairC and lifted524 for the first
			// two passes, ListOfTermA last, and NilTermA as the fallback.
			tmpTerm0 = is$Model$Database_0_0.instance.invoke(context, t0copy);
			if(tmpTerm0 != null)
			{
				IStrategoTerm database1 = tmpTerm0;
				if(secondRef.value != null)
				{
					tmpTerm0 = query$Cache$Get_0_2.instance.invoke(context, secondRef.value, firstRef.value, thirdRef.value);
					if(tmpTerm0 != null)
					{
						tmpTerm0 = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(tmpTerm0, (IStrategoList) editor_2.constNil0), database1});
						break success;
					}
				}
			}
			tmpTerm0 = object$With$Att$Q_0_5.instance.invoke(context, t0copy, firstRef.value, secondRef.value, thirdRef.value, fourthArg, editor_2.const45);
			if(tmpTerm0 != null)
			{
				tmpTerm0 = termFactory.makeListCons(editor_2.const49, termFactory.makeListCons(editor_2.const48, termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(tmpTerm0, (IStrategoList) editor_2.constCons16))));
				tmpTerm0 = execute$Query$Flushed_0_1.instance.invoke(context, t0copy, tmpTerm0);
				if(tmpTerm0 != null)
				{
					IStrategoTerm queryResult1 = tmpTerm0;
qa_11 : 
					{
						if(queryResult1.getTermType() == IStrategoTerm.TUPLE && queryResult1.getSubtermCount() == 2)
						{
							IStrategoTerm rows1 = queryResult1.getSubterm(0);
							if(rows1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rows1).isEmpty() == false)
							{
								IStrategoTerm row1 = ((IStrategoList)rows1).head();
								if(row1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)row1).isEmpty() == false)
								{
									if(firstCell1.value == null)
										firstCell1.value = ((IStrategoList)row1).head();
									else if(firstCell1.value != ((IStrategoList)row1).head() && !firstCell1.value.match(((IStrategoList)row1).head()))
										break qa_11;
									IStrategoTerm rest1 = ((IStrategoList)row1).tail();
									if(rest1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest1).isEmpty() == false)
									{
										if(secondCell1.value == null)
											secondCell1.value = ((IStrategoList)rest1).head();
										else if(secondCell1.value != ((IStrategoList)rest1).head() && !secondCell1.value.match(((IStrategoList)rest1).head()))
											break qa_11;
										IStrategoTerm third1 = ((IStrategoList)rest1).tail();
										if(third1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)third1).isEmpty() == false)
										{
											IStrategoTerm fourth1 = ((IStrategoList)third1).tail();
											if(fourth1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)fourth1).isEmpty() == false)
											{
												IStrategoTerm end1 = ((IStrategoList)fourth1).tail();
												if(end1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end1).isEmpty() == true)
												{
													// Differs from alternative one here:
													// MapOverLastPairC replaces MapOverLastPairB.
													tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, MapOverLastPairC.instance, _Id.instance);
													if(tmpTerm0 != null)
													{
														// lifted524 takes the bound cells in fields f_196
														// and g_196, assigned second cell first, as in the
														// other alternatives.
														lifted524 cellStrategy1 = new lifted524();
														cellStrategy1.f_196 = secondCell1;
														cellStrategy1.g_196 = firstCell1;
														tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, cellStrategy1, _Id.instance);
														if(tmpTerm0 != null)
														{
															lifted515 argStrategy1 = new lifted515();
															argStrategy1.l_550 = firstRef;
															argStrategy1.m_550 = secondRef;
															argStrategy1.n_550 = thirdRef;
															tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, argStrategy1, _Id.instance);
															if(tmpTerm0 != null)
															{
																tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, ListOfTermA.instance, _Id.instance);
																if(tmpTerm0 != null)
																	break success;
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
					}
					// NilTermA, not ReturnNil, is the fallback from alternative two onward.
					tmpTerm0 = _2_0.instance.invoke(context, queryResult1, NilTermA.instance, _Id.instance);
					if(tmpTerm0 != null)
						break success;
				}
			}

			// Alternative 3
			TermReference firstCell2 = new TermReference();
			TermReference secondCell2 = new TermReference();
			// Alternative three repeats the cache check and query, so the query may execute again
			// here even though earlier alternatives already ran it.
			tmpTerm0 = is$Model$Database_0_0.instance.invoke(context, t0copy);
			if(tmpTerm0 != null)
			{
				IStrategoTerm database2 = tmpTerm0;
				if(secondRef.value != null)
				{
					tmpTerm0 = query$Cache$Get_0_2.instance.invoke(context, secondRef.value, firstRef.value, thirdRef.value);
					if(tmpTerm0 != null)
					{
						tmpTerm0 = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(tmpTerm0, (IStrategoList) editor_2.constNil0), database2});
						break success;
					}
				}
			}
			tmpTerm0 = object$With$Att$Q_0_5.instance.invoke(context, t0copy, firstRef.value, secondRef.value, thirdRef.value, fourthArg, editor_2.const45);
			if(tmpTerm0 != null)
			{
				tmpTerm0 = termFactory.makeListCons(editor_2.const49, termFactory.makeListCons(editor_2.const48, termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(tmpTerm0, (IStrategoList) editor_2.constCons16))));
				tmpTerm0 = execute$Query$Flushed_0_1.instance.invoke(context, t0copy, tmpTerm0);
				if(tmpTerm0 != null)
				{
					IStrategoTerm queryResult2 = tmpTerm0;
qa_13 : 
					{
						if(queryResult2.getTermType() == IStrategoTerm.TUPLE && queryResult2.getSubtermCount() == 2)
						{
							IStrategoTerm rows2 = queryResult2.getSubterm(0);
							if(rows2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rows2).isEmpty() == false)
							{
								IStrategoTerm row2 = ((IStrategoList)rows2).head();
								if(row2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)row2).isEmpty() == false)
								{
									if(firstCell2.value == null)
										firstCell2.value = ((IStrategoList)row2).head();
									else if(firstCell2.value != ((IStrategoList)row2).head() && !firstCell2.value.match(((IStrategoList)row2).head()))
										break qa_13;
									IStrategoTerm rest2 = ((IStrategoList)row2).tail();
									if(rest2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest2).isEmpty() == false)
									{
										if(secondCell2.value == null)
											secondCell2.value = ((IStrategoList)rest2).head();
										else if(secondCell2.value != ((IStrategoList)rest2).head() && !secondCell2.value.match(((IStrategoList)rest2).head()))
											break qa_13;
										IStrategoTerm third2 = ((IStrategoList)rest2).tail();
										if(third2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)third2).isEmpty() == false)
										{
											IStrategoTerm fourth2 = ((IStrategoList)third2).tail();
											if(fourth2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)fourth2).isEmpty() == false)
											{
												IStrategoTerm end2 = ((IStrategoList)fourth2).tail();
												if(end2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end2).isEmpty() == true)
												{
													// Alternative three's first pass is
													// MapMakeTermFromTail; the second pass uses
													// lifted535.
													tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, MapMakeTermFromTail.instance, _Id.instance);
													if(tmpTerm0 != null)
													{
														lifted535 cellStrategy2 = new lifted535();
														cellStrategy2.f_195 = secondCell2;
														cellStrategy2.g_195 = firstCell2;
														tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, cellStrategy2, _Id.instance);
														if(tmpTerm0 != null)
														{
															lifted515 argStrategy2 = new lifted515();
															argStrategy2.l_550 = firstRef;
															argStrategy2.m_550 = secondRef;
															argStrategy2.n_550 = thirdRef;
															tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, argStrategy2, _Id.instance);
															if(tmpTerm0 != null)
															{
																tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, ListOfTermA.instance, _Id.instance);
																if(tmpTerm0 != null)
																	break success;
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
					}
					// Success here ends the search; otherwise alternative four starts from the
					// original term again.
					tmpTerm0 = _2_0.instance.invoke(context, queryResult2, NilTermA.instance, _Id.instance);
					if(tmpTerm0 != null)
						break success;
				}
			}

			// Alternative 4
			TermReference firstCell3 = new TermReference();
			TermReference secondCell3 = new TermReference();
			tmpTerm0 = is$Model$Database_0_0.instance.invoke(context, t0copy);
			if(tmpTerm0 != null)
			{
				IStrategoTerm database3 = tmpTerm0;
				if(secondRef.value != null)
				{
					tmpTerm0 = query$Cache$Get_0_2.instance.invoke(context, secondRef.value, firstRef.value, thirdRef.value);
					if(tmpTerm0 != null)
					{
						tmpTerm0 = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(tmpTerm0, (IStrategoList) editor_2.constNil0), database3});
						break success;
					}
				}
			}
			tmpTerm0 = object$With$Att$Q_0_5.instance.invoke(context, t0copy, firstRef.value, secondRef.value, thirdRef.value, fourthArg, editor_2.const45);
			if(tmpTerm0 != null)
			{
				tmpTerm0 = termFactory.makeListCons(editor_2.const49, termFactory.makeListCons(editor_2.const48, termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(tmpTerm0, (IStrategoList) editor_2.constCons16))));
				tmpTerm0 = execute$Query$Flushed_0_1.instance.invoke(context, t0copy, tmpTerm0);
				if(tmpTerm0 != null)
				{
					IStrategoTerm queryResult3 = tmpTerm0;
qa_15 : 
					{
						if(queryResult3.getTermType() == IStrategoTerm.TUPLE && queryResult3.getSubtermCount() == 2)
						{
							IStrategoTerm rows3 = queryResult3.getSubterm(0);
							if(rows3.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rows3).isEmpty() == false)
							{
								IStrategoTerm row3 = ((IStrategoList)rows3).head();
								if(row3.getTermType() == IStrategoTerm.LIST && ((IStrategoList)row3).isEmpty() == false)
								{
									if(firstCell3.value == null)
										firstCell3.value = ((IStrategoList)row3).head();
									else if(firstCell3.value != ((IStrategoList)row3).head() && !firstCell3.value.match(((IStrategoList)row3).head()))
										break qa_15;
									IStrategoTerm rest3 = ((IStrategoList)row3).tail();
									if(rest3.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest3).isEmpty() == false)
									{
										if(secondCell3.value == null)
											secondCell3.value = ((IStrategoList)rest3).head();
										else if(secondCell3.value != ((IStrategoList)rest3).head() && !secondCell3.value.match(((IStrategoList)rest3).head()))
											break qa_15;
										IStrategoTerm third3 = ((IStrategoList)rest3).tail();
										if(third3.getTermType() == IStrategoTerm.LIST && ((IStrategoList)third3).isEmpty() == false)
										{
											IStrategoTerm fourth3 = ((IStrategoList)third3).tail();
											if(fourth3.getTermType() == IStrategoTerm.LIST && ((IStrategoList)fourth3).isEmpty() == false)
											{
												IStrategoTerm end3 = ((IStrategoList)fourth3).tail();
												if(end3.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end3).isEmpty() == true)
												{
													// Alternative four returns to MapOverLastPairB but
													// pairs it with lifted546 for the cell-based pass.
													tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, MapOverLastPairB.instance, _Id.instance);
													if(tmpTerm0 != null)
													{
														lifted546 cellStrategy3 = new lifted546();
														cellStrategy3.b_194 = secondCell3;
														cellStrategy3.d_194 = firstCell3;
														tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, cellStrategy3, _Id.instance);
														if(tmpTerm0 != null)
														{
															lifted515 argStrategy3 = new lifted515();
															argStrategy3.l_550 = firstRef;
															argStrategy3.m_550 = secondRef;
															argStrategy3.n_550 = thirdRef;
															tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, argStrategy3, _Id.instance);
															if(tmpTerm0 != null)
															{
																tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, ListOfTermA.instance, _Id.instance);
																if(tmpTerm0 != null)
																	break success;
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
					}
					// If this fallback also fails, control reaches the last alternative.
					tmpTerm0 = _2_0.instance.invoke(context, queryResult3, NilTermA.instance, _Id.instance);
					if(tmpTerm0 != null)
						break success;
				}
			}

			// Alternative 5: the strategy fails if this one fails too
			TermReference firstCell4 = new TermReference();
			TermReference secondCell4 = new TermReference();
			// Last alternative: same shape, but its failures return null instead of falling
			// through.
			tmpTerm0 = is$Model$Database_0_0.instance.invoke(context, t0copy);
			if(tmpTerm0 != null)
			{
				IStrategoTerm database4 = tmpTerm0;
				if(secondRef.value != null)
				{
					tmpTerm0 = query$Cache$Get_0_2.instance.invoke(context, secondRef.value, firstRef.value, thirdRef.value);
					if(tmpTerm0 != null)
					{
						tmpTerm0 = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(tmpTerm0, (IStrategoList) editor_2.constNil0), database4});
						break success;
					}
				}
			}
			// Here a failed query build ends the strategy: the trace frame is popped as a failure
			// and null is returned.
			tmpTerm0 = object$With$Att$Q_0_5.instance.invoke(context, t0copy, firstRef.value, secondRef.value, thirdRef.value, fourthArg, editor_2.const45);
			if(tmpTerm0 == null)
			{
				context.popOnFailure();
				return null;
			}
			tmpTerm0 = termFactory.makeListCons(editor_2.const49, termFactory.makeListCons(editor_2.const48, termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(tmpTerm0, (IStrategoList) editor_2.constCons16))));
			// A failed execution also fails the whole strategy, after popping the frame.
			tmpTerm0 = execute$Query$Flushed_0_1.instance.invoke(context, t0copy, tmpTerm0);
			if(tmpTerm0 == null)
			{
				context.popOnFailure();
				return null;
			}
			IStrategoTerm queryResult4 = tmpTerm0;
qa_17 : 
			{
				// Same four-column match as before. A mismatch still reaches the NilTermA fallback
				// below rather than failing at once.
				if(queryResult4.getTermType() == IStrategoTerm.TUPLE && queryResult4.getSubtermCount() == 2)
				{
					IStrategoTerm rows4 = queryResult4.getSubterm(0);
					if(rows4.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rows4).isEmpty() == false)
					{
						IStrategoTerm row4 = ((IStrategoList)rows4).head();
						if(row4.getTermType() == IStrategoTerm.LIST && ((IStrategoList)row4).isEmpty() == false)
						{
							if(firstCell4.value == null)
								firstCell4.value = ((IStrategoList)row4).head();
							else if(firstCell4.value != ((IStrategoList)row4).head() && !firstCell4.value.match(((IStrategoList)row4).head()))
								break qa_17;
							IStrategoTerm rest4 = ((IStrategoList)row4).tail();
							if(rest4.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest4).isEmpty() == false)
							{
								if(secondCell4.value == null)
									secondCell4.value = ((IStrategoList)rest4).head();
								else if(secondCell4.value != ((IStrategoList)rest4).head() && !secondCell4.value.match(((IStrategoList)rest4).head()))
									break qa_17;
								IStrategoTerm third4 = ((IStrategoList)rest4).tail();
								if(third4.getTermType() == IStrategoTerm.LIST && ((IStrategoList)third4).isEmpty() == false)
								{
									IStrategoTerm fourth4 = ((IStrategoList)third4).tail();
									if(fourth4.getTermType() == IStrategoTerm.LIST && ((IStrategoList)fourth4).isEmpty() == false)
									{
										IStrategoTerm end4 = ((IStrategoList)fourth4).tail();
										if(end4.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end4).isEmpty() == true)
										{
											// Alternative five uses lifted557 for the cells and
											// lifted559 in place of lifted515 for the argument
											// pass.
											tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, MapOverLastPairB.instance, _Id.instance);
											if(tmpTerm0 != null)
											{
												lifted557 cellStrategy4 = new lifted557();
												cellStrategy4.u_192 = secondCell4;
												cellStrategy4.v_192 = firstCell4;
												tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, cellStrategy4, _Id.instance);
												if(tmpTerm0 != null)
												{
													// lifted559 receives the same three shared
													// references, through fields with the same names as
													// lifted515.
													lifted559 argStrategy4 = new lifted559();
													argStrategy4.l_550 = firstRef;
													argStrategy4.m_550 = secondRef;
													argStrategy4.n_550 = thirdRef;
													tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, argStrategy4, _Id.instance);
													if(tmpTerm0 != null)
													{
														// Success here skips the fallback and reaches
														// popOnSuccess.
														tmpTerm0 = _2_0.instance.invoke(context, tmpTerm0, ListOfTermA.instance, _Id.instance);
														if(tmpTerm0 != null)
															break success;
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
			}
			// This fallback is the last chance. Its failure pops the frame as a failure and makes
			// the strategy return null.
			tmpTerm0 = _2_0.instance.invoke(context, queryResult4, NilTermA.instance, _Id.instance);
			if(tmpTerm0 == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		// Reached only through break success or by completing alternative five's fallback;
		// tmpTerm0 then holds the non-null result.
		context.popOnSuccess();
		return tmpTerm0;
	}
	
}
