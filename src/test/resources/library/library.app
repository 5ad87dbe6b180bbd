application library

imports books/authors

section data

  entity Book {
    title   :: String (id, length=100)
    pages   :: Int
    summary :: Text
    author  -> Author (inverse=Author.books)
    function label() : String { return title; }
  }

  entity Novel : Book {
    genre :: String
  }

  session cart {
    items -> List<Book>
  }

section pages

  define page root() {
    title { "Library" }
  }
