package casterror

/** A failed cast as the main screen hands it on to its screens; NONE while no cast has failed. */
enum class CastError {
    NONE,
}
