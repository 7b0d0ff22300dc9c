package lazy

import androidx.compose.runtime.Composer

/** The items a list block adds (ScreenLambda kind 20), each drawn in turn by a renderer. */
class ItemCollector {
    @JvmField
    val items: MutableList<Any?> = ArrayList()

    fun render(renderer: ItemRenderer, composer: Composer, changed: Int) {
        for (item in items) renderer.invoke(item, composer, changed)
    }
}
