package event

/** Try the failed step again. */
data object Retry
