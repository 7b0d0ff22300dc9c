package lazylist

import androidx.compose.runtime.Composer

/** A lazy list's items: how many, each index's key, a key's index (-1 when gone), and an item's content. */
interface ItemProvider {
    fun itemCount(): Int

    fun keyAt(index: Int): Any

    fun indexOf(key: Any): Int

    fun item(index: Int, key: Any, composer: Composer, changed: Int)
}
