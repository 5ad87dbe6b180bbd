// Stand-in for the outside library strategy next-random (next_random_0_0).
package org.strategoxt.stratego_lib;

import java.util.Random;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Ignores its input -> a random non-negative int. */
public class next_random_0_0 extends Strategy {
  public static next_random_0_0 instance = new next_random_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    Random random = LibState.get(context, "random", Random::new);
    return context.getFactory().makeInt(random.nextInt(Integer.MAX_VALUE));
  }
}
