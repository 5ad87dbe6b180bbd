package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Inverse of desugar_m3_apath_0_1: abbreviates an APath that locates, in the model s_0_0, an
 * entity, the attribute list of an entity, an attribute, the name of an attribute or the name of
 * its type. The five shapes are the ones desugar_m3_apath_0_1 reads back against the same model,
 * where they resolve to the same node. Any other path fails, so that the caller keeps it as it is.
 */
public class sugar_m3_apath_0_1 extends Strategy 
{ 
  public static sugar_m3_apath_0_1 instance = new sugar_m3_apath_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm trm, IStrategoTerm s_0_0)
  {
    ITermFactory factory = context.getFactory();
    context.push("sugar_m3_apath_0_1");
    // The path is evaluated once, and the node it first locates decides which shape is tried. A
    // path that locates nothing fails the strategy.
    IStrategoTerm node = locate(context, s_0_0, trm, 0);
    if (node != null)
    {
      // The shapes are tried in order, and the first that succeeds returns. A node that names a
      // type therefore never reaches the attribute case.
      IStrategoTerm entity = null;
      IStrategoTerm att = null;
      // APath(AbbrEntityStep(Name(entity))): the path locates a type.
      IStrategoTerm name = type$Name_0_0.instance.invoke(context, node);
      if (name != null)
      {
        context.popOnSuccess();
        return apath(factory, entityStep(factory, name));
      }
      // APath(Step(AbbrEntityStep(Name(entity)), AbbrAttStep(Name(att)))): an attribute, whose
      // type sits two steps up, above the attribute list.
      name = att$Name_0_0.instance.invoke(context, node);
      if (name != null)
      {
        // Two steps up, from the attribute through the attribute list, reaches the type.
        entity = entityName(context, s_0_0, trm, 2);
        if (entity != null)
        {
          context.popOnSuccess();
          return apath(factory, step(factory, entityStep(factory, entity), attStep(factory, name)));
        }
      }
      // APath(Step(AbbrEntityStep(Name(entity)), AbbrFwdStep(ListTest()))): the attribute list of
      // the type one step up.
      if (node.getTermType() == IStrategoTerm.LIST)
      {
        IStrategoTerm parent = locate(context, s_0_0, trm, 1);
        if (parent != null)
        {
          IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, parent);
          entity = type$Name_0_0.instance.invoke(context, parent);
          // Being a list is not enough. It must be the parent type's attribute list, with identity
          // checked before the structural match.
          if (atts != null && entity != null && (atts == node || atts.match(node)))
          {
            context.popOnSuccess();
            return apath(factory, step(factory, entityStep(factory, entity), editor_2.constAbbrFwdStep0));
          }
        }
      }
      // A string inside a Name is either the name of an attribute or the name of its type.
      if (node.getTermType() == IStrategoTerm.STRING)
      {
        IStrategoTerm parent = locate(context, s_0_0, trm, 1);
        if (parent != null && parent.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parent).getConstructor())
        {
          // grandParent is null when two steps cannot be removed from the path.
          IStrategoTerm grandParent = locate(context, s_0_0, trm, 2);
          // Step(..., Step(AbbrAttStep(Name(att)), AbbrNameStep())): the Name is the first child
          // of an attribute.
          att = grandParent == null ? null : att$Name_0_0.instance.invoke(context, grandParent);
          // The Name must be the attribute's first child. A Name sitting in the attribute's type
          // fails here and is handled by the next case.
          if (att != null && (att == node || att.match(node)) && (grandParent.getSubterm(0) == parent || parent.match(grandParent.getSubterm(0))))
          {
            // Four steps up: string, Name, attribute, attribute list, type.
            entity = entityName(context, s_0_0, trm, 4);
            if (entity != null)
            {
              context.popOnSuccess();
              return apath(factory, step(factory, entityStep(factory, entity), step(factory, attStep(factory, att), factory.makeAppl(editor_2._consAbbrNameStep_0))));
            }
          }
          // Step(..., Step(AbbrAttStep(Name(att)), Step(AbbrFwdStep(NameTest(test)), AbbrNameStep()))):
          // the Name sits in the PrimType or DeclType of an attribute.
          IStrategoTerm test = grandParent == null ? null : context.invokePrimitive("SSL_get_constructor", grandParent, Term.NO_STRATEGIES, new IStrategoTerm[]{grandParent});
          if (test != null && (editor_2.const129.match(test) || editor_2.const130.match(test)))
          {
            // Three steps up from the string, past the Name and the type term, is the attribute.
            // Five steps up reaches the type.
            IStrategoTerm attNode = locate(context, s_0_0, trm, 3);
            att = attNode == null ? null : att$Name_0_0.instance.invoke(context, attNode);
            entity = att == null ? null : entityName(context, s_0_0, trm, 5);
            if (entity != null)
            {
              IStrategoTerm typeStep = factory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{test})});
              context.popOnSuccess();
              return apath(factory, step(factory, entityStep(factory, entity), step(factory, attStep(factory, att), step(factory, typeStep, factory.makeAppl(editor_2._consAbbrNameStep_0)))));
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

  /**
   * The node that the path, shortened by the given number of last steps, locates in the model;
   * null when a step cannot be removed or the path locates nothing.
   */
  private static IStrategoTerm locate(Context context, IStrategoTerm model, IStrategoTerm path, int up)
  {
    // Removing a step can fail. The loop stops at the first failure, so a path with fewer than up
    // steps gives null.
    for (int i = 0; i < up && path != null; i++)
      path = remove$Last$Step_0_0.instance.invoke(context, path);
    if (path == null)
      return null;
    IStrategoTerm nodes = apath_eval_0_1.instance.invoke(context, model, path);
    // The evaluation can locate several nodes, and only the first is used. An empty result counts
    // as nothing located.
    if (nodes == null || nodes.getTermType() != IStrategoTerm.LIST || ((IStrategoList)nodes).isEmpty())
      return null;
    return ((IStrategoList)nodes).head();
  }

  /** The name of the type that the path, shortened by the given number of steps, locates. */
  private static IStrategoTerm entityName(Context context, IStrategoTerm model, IStrategoTerm path, int up)
  {
    IStrategoTerm type = locate(context, model, path, up);
    return type == null ? null : type$Name_0_0.instance.invoke(context, type);
  }

  private static IStrategoTerm apath(ITermFactory factory, IStrategoTerm path)
  {
    return factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{path});
  }

  private static IStrategoTerm step(ITermFactory factory, IStrategoTerm first, IStrategoTerm rest)
  {
    return factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{first, rest});
  }

  private static IStrategoTerm entityStep(ITermFactory factory, IStrategoTerm name)
  {
    return factory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name})});
  }

  private static IStrategoTerm attStep(ITermFactory factory, IStrategoTerm name)
  {
    return factory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name})});
  }
}
