application shop

imports customers

section data

  entity Product {
    name  :: String (id)
    price :: Int (not null)
    stock :: Int
    maker -> Customer
  }

  entity Order {
    number :: Int
    placed :: Date
    buyer  -> Customer (inverse=Customer.orders)
    lines  <> List<Product>
  }
