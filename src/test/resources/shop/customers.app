module customers

section data

  entity Customer {
    email  :: Email (unique)
    vip    :: Bool
    orders -> Set<Order>
  }

  entity Company : Customer {
    vat :: String
  }
