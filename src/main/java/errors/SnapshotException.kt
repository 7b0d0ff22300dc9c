package errors

/** A root view that could not be captured in time (or at all). */
class SnapshotException(message: String) : Exception(message)
