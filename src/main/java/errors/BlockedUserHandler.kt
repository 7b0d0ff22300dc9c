package errors

/** What a voucher error for a blocked user does (the contact path): called with no argument. */
typealias BlockedUserHandler = () -> Any?
