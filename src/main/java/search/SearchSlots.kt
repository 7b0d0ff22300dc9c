package search

import androidx.compose.runtime.Composer

/** The search toolbar's leading and trailing slots, empty. */
object SearchSlots {
    @JvmField
    val LEADING: (Composer, Int) -> Unit = { _, _ -> }

    @JvmField
    val TRAILING: (Composer, Int) -> Unit = { _, _ -> }
}
