package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Names the separate table of an attribute Att(Name(name), DeclType(Name(type)), annotations):
 * the type that declares the attribute, const89, the attribute name, const89 and the declared type
 * name, the same shape get$Table$Name_0_1 gives the tables that the data is written to. The
 * declaring type is the attribute's const235 annotation, or else the name of typedecls, the type
 * whose table is being made. Any other term fails.
 */
public class table$Name_0_2 extends Strategy 
{ 
  public static table$Name_0_2 instance = new table$Name_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm decls, IStrategoTerm typedecls)
  {
    ITermFactory factory = context.getFactory();
    context.push("tableName_0_2");
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm nameTerm = term.getSubterm(0);
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) nameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm attName = nameTerm.getSubterm(0);
    IStrategoTerm declType = term.getSubterm(1);
    // A PrimType attribute, or any attribute without DeclType(Name(_)), fails at this point.
    if(declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl) declType).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm declTypeNameTerm = declType.getSubterm(0);
    if(declTypeNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) declTypeNameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm declTypeName = declTypeNameTerm.getSubterm(0);
    // The declaring type is kept through inlining by the const235 annotation; without it the table
    // is named after the type at hand.
    IStrategoTerm prefix = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const235);
    if(prefix == null)
    {
      // typedecls is read only when the annotation is missing. If it gives no type name, the
      // strategy fails.
      prefix = type$Name_0_0.instance.invoke(context, typedecls);
      if(prefix == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // The five strings are joined with nothing else between them. For Author's attribute books of
    // type Book, the pieces are "Author", const89, "books", const89 and "Book", the table that
    // CreateDatabaseJobTest expects as Author_books_Book.
    term = factory.makeListCons(prefix, factory.makeListCons(editor_2.const89, factory.makeListCons(attName,
        factory.makeListCons(editor_2.const89, factory.makeListCons(declTypeName, (IStrategoList) editor_2.constNil0)))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
