module books/authors

section data

  entity Author {
    name    :: String (unique)
    books   -> Set<Book>
    address <> Address
  }

  entity Address {
    city :: String
  }
