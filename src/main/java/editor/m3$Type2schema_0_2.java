/*
 * Maps a type term to the column type string used in a schema. Cases are tried in order: PrimType
 * terms are matched by their Name string against String, Email, Secret, URL, Bool, Text, WikiText,
 * DateTime, Date, Int and Image, each failing case restoring the input before the next, and any
 * DeclType term yields editor_2.const266. String and Text combine constants with the collation
 * from m3$Collation2schema, and String also adds a length taken from typedecls or a default.
 * Email, Secret, URL and WikiText recurse on a constant PrimType term, while the other named types
 * map straight to constants. The labelled block result collects the chosen string so one
 * popOnSuccess serves every case.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class m3$Type2schema_0_2 extends Strategy 
{ 
  public static m3$Type2schema_0_2 instance = new m3$Type2schema_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm decls, IStrategoTerm typedecls)
  {
    ITermFactory factory = context.getFactory();
    context.push("m3Type2schema_0_2");
    IStrategoTerm input = term;
    // cons is null for non-application input, so such a term matches no case and fails at the
    // final DeclType check.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    result:
    {
      // String: length annotation (or the default) and collation
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm length = null;
        IStrategoTerm collation = null;
        IStrategoTerm primType = null;
        IStrategoTerm lengthString = null;
        IStrategoTerm nameTerm = term.getSubterm(0);
        stringCase:
        {
          if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
          {
            IStrategoTerm typeString = nameTerm.getSubterm(0);
            if(typeString.getTermType() == IStrategoTerm.STRING && "String".equals(((IStrategoString) typeString).stringValue()))
            {
              primType = term;
              term = typedecls;
              // Length is the value of the const253 annotation on typedecls, falling back to
              // editor_2.const254 when absent, so length is never null after this step.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, typedecls, editor_2.const253);
              if(term == null)
              {
                term = editor_2.const254;
              }
              length = term;
              // The collation is computed from typedecls, which, when called from
              // m3$Component2schema_0_2, is the attribute's annotation list.
              term = m3$Collation2schema_0_0.instance.invoke(context, typedecls);
              if(term == null)
              {
                // Report the failure with the current stack trace
                term = primType;
                // A missing collation is reported with editor_2.const255 against the PrimType
                // term; either way collation stays null, so the String case yields no result and
                // falls through to the later cases.
                IStrategoTerm failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                {
                  break stringCase;
                }
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const255, frames);
                if(term == null)
                {
                  break stringCase;
                }
              }
              else
              {
                collation = term;
              }
              term = primType;
              if(length != null)
              {
                // try_1_0 keeps the length unchanged when int_to_string fails, so a value that is
                // already a string passes through, while an integer such as 255 becomes "255".
                term = try_1_0.instance.invoke(context, length, int_to_string_0_0.instance);
                if(term != null)
                {
                  lengthString = term;
                  term = primType;
                  if(collation != null)
                  {
                    // The type string is const258, the length string, const257, the collation and
                    // constCons62's strings concatenated in that order.
                    term = factory.makeListCons(editor_2.const258,
                        factory.makeListCons(lengthString,
                        factory.makeListCons(editor_2.const257,
                        factory.makeListCons(collation, (IStrategoList) editor_2.constCons62))));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      break result;
                    }
                  }
                }
              }
            }
          }
        }
        term = input;
      }
      // Email, Secret and URL are stored like the string type
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
        {
          IStrategoTerm typeString = nameTerm.getSubterm(0);
          if(typeString.getTermType() == IStrategoTerm.STRING && "Email".equals(((IStrategoString) typeString).stringValue()))
          {
            // Email re-dispatches on editor_2.constPrimType2 with the same decls and typedecls, so
            // it receives whatever column type that constant term produces.
            term = invoke(context, editor_2.constPrimType2, decls, typedecls);
            if(term != null)
            {
              break result;
            }
          }
        }
        term = input;
      }
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
        {
          IStrategoTerm typeString = nameTerm.getSubterm(0);
          if(typeString.getTermType() == IStrategoTerm.STRING && "Secret".equals(((IStrategoString) typeString).stringValue()))
          {
            // Secret uses the same recursive call as Email, so both yield identical column types
            // for the same typedecls.
            term = invoke(context, editor_2.constPrimType2, decls, typedecls);
            if(term != null)
            {
              break result;
            }
          }
        }
        term = input;
      }
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
        {
          IStrategoTerm typeString = nameTerm.getSubterm(0);
          if(typeString.getTermType() == IStrategoTerm.STRING && "URL".equals(((IStrategoString) typeString).stringValue()))
          {
            // URL follows the same recursion; if that call fails the input is restored and the
            // remaining cases are still tried.
            term = invoke(context, editor_2.constPrimType2, decls, typedecls);
            if(term != null)
            {
              break result;
            }
          }
        }
        term = input;
      }
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
        {
          IStrategoTerm typeString = nameTerm.getSubterm(0);
          if(typeString.getTermType() == IStrategoTerm.STRING && "Bool".equals(((IStrategoString) typeString).stringValue()))
          {
            // Bool consults no annotations and maps directly to editor_2.const259.
            term = editor_2.const259;
            break result;
          }
        }
        term = input;
      }
      // Text: collation only
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm collation = null;
        IStrategoTerm primType = null;
        IStrategoTerm nameTerm = term.getSubterm(0);
        textCase:
        {
          if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
          {
            IStrategoTerm typeString = nameTerm.getSubterm(0);
            if(typeString.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString) typeString).stringValue()))
            {
              primType = term;
              // Text uses only the collation: const260 followed by the collation string, with no
              // length part.
              term = m3$Collation2schema_0_0.instance.invoke(context, typedecls);
              if(term == null)
              {
                // Report the failure with the current stack trace
                term = primType;
                // Reporting a missing collation does not rescue the case; collation stays null and
                // control falls through to the next case.
                IStrategoTerm failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                {
                  break textCase;
                }
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const255, frames);
                if(term == null)
                {
                  break textCase;
                }
              }
              else
              {
                collation = term;
              }
              term = primType;
              if(collation != null)
              {
                term = factory.makeListCons(editor_2.const260,
                    factory.makeListCons(collation, (IStrategoList) editor_2.constNil0));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  break result;
                }
              }
            }
          }
        }
        term = input;
      }
      // WikiText is stored like the text type
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
        {
          IStrategoTerm typeString = nameTerm.getSubterm(0);
          if(typeString.getTermType() == IStrategoTerm.STRING && "WikiText".equals(((IStrategoString) typeString).stringValue()))
          {
            // WikiText re-dispatches on editor_2.constPrimType3, a different constant from the one
            // used by Email, Secret and URL.
            term = invoke(context, editor_2.constPrimType3, decls, typedecls);
            if(term != null)
            {
              break result;
            }
          }
        }
        term = input;
      }
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
        {
          IStrategoTerm typeString = nameTerm.getSubterm(0);
          if(typeString.getTermType() == IStrategoTerm.STRING && "DateTime".equals(((IStrategoString) typeString).stringValue()))
          {
            // DateTime, Date, Int and Image each map to one fixed constant; names are compared
            // exactly, so "Date" never matches "DateTime" and the order of those two cases does
            // not change the result.
            term = editor_2.const262;
            break result;
          }
        }
        term = input;
      }
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
        {
          IStrategoTerm typeString = nameTerm.getSubterm(0);
          if(typeString.getTermType() == IStrategoTerm.STRING && "Date".equals(((IStrategoString) typeString).stringValue()))
          {
            term = editor_2.const263;
            break result;
          }
        }
        term = input;
      }
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
        {
          IStrategoTerm typeString = nameTerm.getSubterm(0);
          if(typeString.getTermType() == IStrategoTerm.STRING && "Int".equals(((IStrategoString) typeString).stringValue()))
          {
            term = editor_2.const264;
            break result;
          }
        }
        term = input;
      }
      if(cons == editor_2._consPrimType_1)
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
        {
          IStrategoTerm typeString = nameTerm.getSubterm(0);
          if(typeString.getTermType() == IStrategoTerm.STRING && "Image".equals(((IStrategoString) typeString).stringValue()))
          {
            term = editor_2.const265;
            break result;
          }
        }
        term = input;
      }
      // Any declared type
      if(cons != editor_2._consDeclType_1)
      {
        context.popOnFailure();
        return null;
      }
      // Every DeclType term gets the same column type whatever type it names; decls and typedecls
      // are not consulted here.
      term = editor_2.const266;
    }
    context.popOnSuccess();
    return term;
  }
}
