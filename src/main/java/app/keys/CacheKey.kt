package app.keys

import kotlin.jvm.internal.Lambda
import typeref.TypeReference

class CacheKey(
    val key: TypeReference,
    function: () -> Any?
) {
    /**
     * The function must be a Lambda subclass, or construction throws ClassCastException.
     */
    val function: Lambda<*> = function as Lambda<*>

    // Equality and hash depend on the key only; the function is ignored
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so subclass instances never compare equal.
        if (other == null || CacheKey::class.java != other::class.java) return false
        val fallback = other as CacheKey
        return key == fallback.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
