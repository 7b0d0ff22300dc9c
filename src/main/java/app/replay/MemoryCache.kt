package app.replay

/** The capture's cache budget: at most [maxSizeBytes] bytes. */
class MemoryCache(val maxSizeBytes: Int)
