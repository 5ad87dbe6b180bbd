// Stand-in for the application front end (org.webdsl): the parser of application source files.
// It reads the data part (entities, session entities, their properties) into the terms the
// model converters match; every other definition is kept as an opaque term of its source text.
package org.webdsl.webdsl_front;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

/**
 * Recursive-descent parser of one source file:
 * <pre>
 * file     = ("application" | "module") qid def*          qid = id (("." | "/") id)*
 * def      = "imports" path | "section" rest-of-line
 *          | "entity" id [":" id] "{" item* "}" | "session" id "{" item* "}" | other
 * item     = id ("::" | "->" | "&lt;&gt;") sort ["(" anno ("," anno)* ")"] | other
 * sort     = id ["&lt;" sort "&gt;"]
 * anno     = id | "not" "null" | id "=" value | id "(" value ")"
 * </pre>
 * "other" runs to the end of its line, and on through any bracket group opened on it.
 * Results: ApplicationDefs(name, defs, sections) or ModuleDefs(name, defs, sections), where defs
 * come before the first section and a section is Section(title, defs).
 */
final class Parser {

  static final class Error extends Exception {
    Error(int line, String message) {
      super(line + ": " + message);
    }
  }

  private static final class Token {
    final String text;
    final char kind; // 'i' identifier, 'n' number, 's' string, 'p' punctuation
    final int line, start, end;

    Token(String text, char kind, int line, int start, int end) {
      this.text = text;
      this.kind = kind;
      this.line = line;
      this.start = start;
      this.end = end;
    }
  }

  private final ITermFactory f;
  private final String source;
  private final List<Token> tokens = new ArrayList<>();
  private int pos;

  Parser(ITermFactory factory, String source) throws Error {
    this.f = factory;
    this.source = source;
    tokenize();
  }

  private void tokenize() throws Error {
    int i = 0, line = 1, n = source.length();
    while (i < n) {
      char c = source.charAt(i);
      if (c == '\n') {
        line++;
        i++;
      } else if (Character.isWhitespace(c)) {
        i++;
      } else if (source.startsWith("//", i)) {
        while (i < n && source.charAt(i) != '\n')
          i++;
      } else if (source.startsWith("/*", i)) {
        int close = source.indexOf("*/", i + 2);
        if (close < 0)
          throw new Error(line, "unclosed comment");
        for (int k = i; k < close; k++)
          if (source.charAt(k) == '\n')
            line++;
        i = close + 2;
      } else if (Character.isLetter(c) || c == '_') {
        int s = i;
        while (i < n && (Character.isLetterOrDigit(source.charAt(i)) || source.charAt(i) == '_'))
          i++;
        tokens.add(new Token(source.substring(s, i), 'i', line, s, i));
      } else if (Character.isDigit(c)) {
        int s = i;
        while (i < n && Character.isDigit(source.charAt(i)))
          i++;
        tokens.add(new Token(source.substring(s, i), 'n', line, s, i));
      } else if (c == '"') {
        int s = i++;
        StringBuilder b = new StringBuilder();
        while (i < n && source.charAt(i) != '"') {
          if (source.charAt(i) == '\n')
            throw new Error(line, "unclosed string");
          if (source.charAt(i) == '\\' && i + 1 < n)
            i++;
          b.append(source.charAt(i++));
        }
        if (i >= n)
          throw new Error(line, "unclosed string");
        i++;
        tokens.add(new Token(b.toString(), 's', line, s, i));
      } else {
        String two = i + 1 < n ? source.substring(i, i + 2) : "";
        int len = two.equals("::") || two.equals("->") || two.equals("<>") ? 2 : 1;
        tokens.add(new Token(source.substring(i, i + len), 'p', line, i, i + len));
        i += len;
      }
    }
  }

  private Token peek() {
    return pos < tokens.size() ? tokens.get(pos) : null;
  }

  private boolean at(String text) {
    Token t = peek();
    return t != null && t.kind != 's' && t.text.equals(text);
  }

  private int line() {
    Token t = peek();
    return t != null ? t.line : tokens.isEmpty() ? 1 : tokens.get(tokens.size() - 1).line;
  }

  private Token expect(String text) throws Error {
    if (!at(text))
      throw new Error(line(), "expected " + text + (peek() == null ? " at end of file" : " before " + peek().text));
    return tokens.get(pos++);
  }

  private String id() throws Error {
    Token t = peek();
    if (t == null || t.kind != 'i')
      throw new Error(line(), "expected a name" + (t == null ? " at end of file" : " before " + t.text));
    pos++;
    return t.text;
  }

  private IStrategoTerm appl(String name, IStrategoTerm... args) {
    return f.makeAppl(f.makeConstructor(name, args.length), args);
  }

  private IStrategoTerm str(String s) {
    return f.makeString(s);
  }

  IStrategoTerm file() throws Error {
    String kind;
    if (at("application"))
      kind = "ApplicationDefs";
    else if (at("module"))
      kind = "ModuleDefs";
    else
      throw new Error(line(), "expected application or module");
    pos++;
    String name = qualified();
    List<IStrategoTerm> defs = new ArrayList<>();
    List<IStrategoTerm> sections = new ArrayList<>();
    String title = null;
    List<IStrategoTerm> current = defs;
    while (peek() != null) {
      if (at("section")) {
        Token t = tokens.get(pos++);
        if (title != null)
          sections.add(appl("Section", str(title), f.makeList(current)));
        int eol = source.indexOf('\n', t.end);
        title = source.substring(t.end, eol < 0 ? source.length() : eol).trim();
        while (peek() != null && peek().line == t.line)
          pos++;
        current = new ArrayList<>();
      } else {
        current.add(definition());
      }
    }
    if (title != null)
      sections.add(appl("Section", str(title), f.makeList(current)));
    return appl(kind, str(name), f.makeList(defs), f.makeList(sections));
  }

  private String qualified() throws Error {
    StringBuilder b = new StringBuilder(id());
    while (at(".") || at("/")) {
      b.append(tokens.get(pos++).text).append(id());
    }
    return b.toString();
  }

  private IStrategoTerm definition() throws Error {
    if (at("imports")) {
      Token t = tokens.get(pos++);
      StringBuilder path = new StringBuilder();
      while (peek() != null && peek().line == t.line)
        path.append(tokens.get(pos++).text);
      if (path.length() == 0)
        throw new Error(t.line, "imports needs a module name");
      return appl("Imports", str(path.toString()));
    }
    if (at("entity")) {
      pos++;
      String name = id();
      String sup = null;
      if (at(":")) {
        pos++;
        sup = id();
      }
      List<IStrategoTerm> props = new ArrayList<>(), other = new ArrayList<>();
      body(props, other);
      return sup == null ? appl("EntityNoSuper", str(name), f.makeList(props), f.makeList(other))
          : appl("Entity", str(name), str(sup), f.makeList(props), f.makeList(other));
    }
    if (at("session")) {
      pos++;
      String name = id();
      List<IStrategoTerm> props = new ArrayList<>(), other = new ArrayList<>();
      body(props, other);
      return appl("SessionEntity", str(name), f.makeList(props), f.makeList(other));
    }
    return opaque();
  }

  private void body(List<IStrategoTerm> props, List<IStrategoTerm> other) throws Error {
    expect("{");
    while (!at("}")) {
      if (peek() == null)
        throw new Error(line(), "unclosed entity body");
      Token next = pos + 1 < tokens.size() ? tokens.get(pos + 1) : null;
      if (peek().kind == 'i' && next != null && next.kind == 'p'
          && (next.text.equals("::") || next.text.equals("->") || next.text.equals("<>")))
        props.add(property());
      else
        other.add(opaque());
    }
    pos++;
  }

  private IStrategoTerm property() throws Error {
    String name = id();
    String op = tokens.get(pos++).text;
    IStrategoTerm kind = appl(op.equals("::") ? "Simple" : op.equals("->") ? "Ref" : "Comp");
    IStrategoTerm sort = sort();
    if (!at("("))
      return appl("PropertyNoAnno", str(name), kind, sort);
    pos++;
    List<IStrategoTerm> annos = new ArrayList<>();
    annos.add(annotation());
    while (at(",")) {
      pos++;
      annos.add(annotation());
    }
    expect(")");
    return appl("Property", str(name), kind, sort, f.makeList(annos));
  }

  private IStrategoTerm sort() throws Error {
    String name = id();
    if (!at("<"))
      return appl("SimpleSort", str(name));
    pos++;
    IStrategoTerm element = sort();
    expect(">");
    return appl("GenericSort", str(name), f.makeList(element));
  }

  private IStrategoTerm annotation() throws Error {
    String name = id();
    if (name.equals("not") && peek() != null && peek().kind == 'i' && peek().text.equals("null")) {
      pos++;
      return appl("SimpleAnno", str("not null"));
    }
    if (at("=")) {
      pos++;
      String value = value();
      if (name.equals("inverse")) {
        int dot = value.lastIndexOf('.');
        if (dot <= 0)
          throw new Error(line(), "inverse needs Entity.property");
        return appl("InverseAnno", str(value.substring(0, dot)), str(value.substring(dot + 1)));
      }
      if (name.equals("collation"))
        return appl("CollationAnno", str(value));
      return appl("SingleParamAnno", str(name), str(value));
    }
    if (at("(")) {
      pos++;
      String value = value();
      expect(")");
      if (!name.equals("index"))
        throw new Error(line(), "unknown annotation " + name + "(...)");
      return appl("IndexAnno", str(value));
    }
    return name.equals("index") ? appl("IndexAnno") : appl("SimpleAnno", str(name));
  }

  private String value() throws Error {
    Token t = peek();
    if (t != null && (t.kind == 'n' || t.kind == 's')) {
      pos++;
      return t.text;
    }
    return qualified();
  }

  /** Any other definition or entity item: its line, and any bracket group opened on it. */
  private IStrategoTerm opaque() throws Error {
    Token first = tokens.get(pos);
    if (first.kind == 'p' && first.text.equals("}"))
      throw new Error(first.line, "unexpected }");
    int depth = 0;
    Token last = first;
    while (peek() != null && (depth > 0 || peek().line == first.line)) {
      Token t = peek();
      if (depth == 0 && t.kind == 'p' && t.text.equals("}"))
        break; // the end of the enclosing body
      pos++;
      last = t;
      if (t.kind == 'p' && "{([".contains(t.text))
        depth++;
      else if (t.kind == 'p' && "})]".contains(t.text))
        depth--;
    }
    if (depth > 0)
      throw new Error(first.line, "unclosed bracket");
    return appl("Opaque", str(source.substring(first.start, last.end)));
  }
}
