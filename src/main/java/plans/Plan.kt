package plans

/** A subscription plan the store sells, by its store [productId]. */
data class Plan(val productId: String)
