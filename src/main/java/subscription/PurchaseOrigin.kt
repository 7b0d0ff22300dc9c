package subscription

/** Where a purchase was started from. */
enum class PurchaseOrigin {
    PLANS,
}
