package auth

/** Whether the signed-in user's tokens can still be used. */
enum class TokensStatus { Valid, Expired, Missing }
