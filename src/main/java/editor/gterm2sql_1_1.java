/*
 * Turns the metamodel argument into an M3 model, then runs conveyor_1_1 on it with the original
 * input as conveyor's term argument. The metamodel is desugared, its inheritance is flattened and
 * its abstract types are removed. The flattened model is bound in a TermReference that lifted815
 * shares along with the given strategy, and its first child becomes conveyor's current term. If
 * any preparation step fails, the original input is reported with const159 and the stack frames,
 * and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class gterm2sql_1_1 extends Strategy 
{ 

  public static gterm2sql_1_1 instance = new gterm2sql_1_1(); 


  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm metamodel) { 
    context.push("gterm2sql_1_1");
    final TermReference flattened = new TermReference(); 
    IStrategoTerm m3 = null;
    IStrategoTerm original = null;
    original = term;
    found:
    { failure:
      { term = desugar$M3_0_0.instance.invoke(context, metamodel);
        if (term == null)
        { term = original;
          break failure;
        }
        term = flatten$Inheritance_0_0.instance.invoke(context, term);
        if (term == null)
        { term = original;
          break failure;
        }
        term = remove$Abstract$Types_0_0.instance.invoke(context, term);
        if (term == null)
        { term = original;
          break failure;
        }
        // flattened starts empty, so this first pass binds it to the prepared model.
        if (flattened.value == null)
        { flattened.value = term;
        }
        else if (flattened.value != term && !flattened.value.match(term))
        { term = original;
          break failure;
        }
        if (flattened.value != null)
        { term = get_first_child_0_0.instance.invoke(context, flattened.value);
          if (term == null)
          { term = original;
            break failure;
          }
          m3 = term;
          break found;
        }
      }
      term = original;
      IStrategoTerm reported = null;
      IStrategoTerm frames = null;
      reported = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
      frames = term;
      // After the report, m3 is still null, so the check below fails the strategy even when
      // reporting succeeds.
      term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const159, frames);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
    }
    term = original;
    if (m3 == null)
    { context.popOnFailure();
      return null;
    }
    term = m3;
    { lifted815 s = new lifted815();
      s.f_328 = strategy;
      s.a_328 = flattened;
      // conveyor gets m3 as its current term and original as its term argument. lifted815 carries
      // the strategy parameter and the shared flattened reference.
      term = conveyor_1_1.instance.invoke(context, term, s, original);
    }
    if (term == null)
    { context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
