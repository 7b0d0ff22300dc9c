package layout

import androidx.compose.runtime.Composer

/** The nav host's content (kind 25): [content] composed with the controller it is given. */
class IndexedContent(private val kind: Int, private val content: Function3<Any?, Any?, Any?, Any?>, private val controller: Any?) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        content(controller, composer, 0)
    }
}
