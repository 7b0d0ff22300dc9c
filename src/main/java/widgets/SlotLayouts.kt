package widgets

import androidx.compose.runtime.Composer

/** A slot: [block] composed around [content] (ScreenLambda kind 3). */
object SlotLayouts {
    @JvmStatic
    fun slot(block: Function3<Any?, Any?, Any?, Any?>, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        block.invoke(content, composer, changed)
    }
}
