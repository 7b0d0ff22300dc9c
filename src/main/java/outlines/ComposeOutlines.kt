package outlines

import androidx.compose.runtime.Composer

/** Steps of inlined Compose code that the shrinker moved out into shared functions. */
object ComposeOutlines {
    /**
     * Remembers a new layout node's composite key hash and hands it to the node through [setter]
     * (the write that Updater.set makes once the hash is new).
     */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<Any?, Any?, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setter)
    }
}
