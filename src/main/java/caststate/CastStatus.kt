package caststate

/** Where the main screen is in following the Cast connection; INITIAL before any change is seen. */
enum class CastStatus {
    INITIAL,
}
