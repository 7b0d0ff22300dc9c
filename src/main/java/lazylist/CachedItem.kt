package lazylist

/** An item's composed content, kept under its [key]; [lastIndex] is where the key was last found. */
class CachedItem(val key: Any, var lastIndex: Int)
