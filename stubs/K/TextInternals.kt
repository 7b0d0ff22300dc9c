// Bridge: R8's names (K.*) for Compose foundation's text internals: P0_2 TextLinkScope (`a` its initial
// text, `c` the text, `d` its annotators, private), o0_2 a TextAnnotatorScope over a builder (the class
// is private to its file, so it is built by its JVM name), e0_2 LegacyTextFieldState
// (`u` its IME-action callback).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package K

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction

internal typealias P0_2 = TextLinkScope
internal typealias e0_2 = LegacyTextFieldState

internal val TextLinkScope.a: AnnotatedString get() = initialText
internal var TextLinkScope.c: AnnotatedString
    get() = this.text
    set(value) { this.text = value }
@Suppress("UNCHECKED_CAST")
internal val TextLinkScope.d: MutableList<Any?> get() = r8bridge.Hidden.get(this, "annotators") as MutableList<Any?>
internal val LegacyTextFieldState.u: (ImeAction) -> Unit get() = onImeActionPerformed

internal fun o0_2(builder: AnnotatedString.Builder): Any =
    Class.forName("androidx.compose.foundation.text.TextAnnotatorScope")
        .getDeclaredConstructor(AnnotatedString.Builder::class.java).apply { isAccessible = true }.newInstance(builder)

/** TextLinkScope's private StyleAnnotation(keys, block) in its compiled form, by reflection. */
internal fun TextLinkScope.b(keys: Array<Any?>, block: (Any?) -> Unit, composer: androidx.compose.runtime.Composer?, changed: Int) {
    r8bridge.Hidden.call(
        this, "StyleAnnotation",
        arrayOf(Array<Any>::class.java, Function1::class.java, androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType!!),
        keys, block, composer, changed,
    )
}
