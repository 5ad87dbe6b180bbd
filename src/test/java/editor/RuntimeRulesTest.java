/*
 * Each test starts from a new Context initialised by editor_2.init and checks one runtime
 * behaviour through generated strategies: constructors shared with the code, equality that counts
 * annotations, and the stack of frame names. frames() reads that stack through the
 * SSL_stacktrace_get_all_frame_names primitive with an empty list and no strategy or term
 * arguments. That lets a test check the stack after a strategy succeeds or fails.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** The runtime's rules as the first commit's strategies rely on them. */
class RuntimeRulesTest {
  private Context context;
  private ITermFactory factory;

  @BeforeEach
  void init() {
    context = new Context();
    factory = context.getFactory();
    editor_2.init(context);
  }

  private IStrategoTerm frames() {
    return context.invokePrimitive("SSL_stacktrace_get_all_frame_names", factory.makeList(), Term.NO_STRATEGIES,
        Term.NO_TERMS);
  }

  @Test
  void termsReadFromTextShareTheConstructorsOfTheCode() {
    IStrategoTerm weighted = factory.parseTerm("Transformation(A(),B(),[Other(),Weight(3)])");
    // Weight(3) is found even though another annotation comes before it in the list.
    assertEquals(factory.makeInt(3), get$Weight$From$Anno_0_0.instance.invoke(context, weighted));
    // no Weight annotation: failure is null, and the frame it pushed is popped again
    IStrategoTerm unweighted = factory.parseTerm("Transformation(A(),B(),[Other()])");
    assertNull(get$Weight$From$Anno_0_0.instance.invoke(context, unweighted));
    // The stack is empty again after the failure, so a failing strategy leaves no frame behind.
    assertEquals(factory.makeList(), frames());
  }

  @Test
  void termsMadeByNameShareTheConstructorsOfTheCode() {
    IStrategoTerm term = factory.annotateTerm(factory.makeString("x"), factory.makeList(factory.makeInt(1)));
    IStrategoTerm annotated = create_anno_0_2.instance.invoke(context, term, factory.makeString("Weight"),
        factory.makeInt(5));
    IStrategoList annos = annotated.getAnnotations();
    // assertSame checks identity: the constructor made from the name "Weight" is the very object
    // the code holds, not an equal copy.
    assertSame(editor_2._consWeight_1, ((IStrategoAppl) annos.head()).getConstructor());
    // terms compare with their annotations
    assertEquals(factory.parseTerm("\"x\"{Weight(5),1}"), annotated);
    assertNotEquals(factory.makeString("x"), annotated);
  }

  @Test
  void frameNamesAreInnermostFirst() {
    IStrategoTerm[] seen = new IStrategoTerm[1];
    Strategy probe = new Strategy() {
      @Override
      public IStrategoTerm invoke(Context c, IStrategoTerm t) {
        // Read while count_1_0 is running, so its own frame sits above the test's "outer".
        seen[0] = frames();
        return t;
      }
    };
    context.push("outer");
    assertEquals(factory.makeInt(2), count_1_0.instance.invoke(context, factory.parseTerm("[1,2]"), probe));
    assertEquals(factory.parseTerm("[\"count_1_0\",\"outer\"]"), seen[0]);
    // a non-list fails the count
    assertNull(count_1_0.instance.invoke(context, factory.makeInt(1), probe));
    // After the failed count, only the frame the test pushed remains.
    assertEquals(factory.parseTerm("[\"outer\"]"), frames());
  }
}
