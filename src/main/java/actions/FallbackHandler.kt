package actions

/** What a voucher error other than a blocked user does (the redeem path): called with no argument. */
typealias FallbackHandler = () -> Any?
