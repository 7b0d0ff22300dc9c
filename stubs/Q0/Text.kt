// Bridge: R8's names (Q0.*) for Compose UI text: I_2 the TextStyle constructor, f_2 AnnotatedString, c_2 its Builder (`b` append,
// `g` toAnnotatedString), H_2.a the equality of two TextRanges.
package Q0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

typealias f_2 = AnnotatedString
typealias c_2 = AnnotatedString.Builder

fun AnnotatedString.Builder.b(text: AnnotatedString) = append(text)
fun AnnotatedString.Builder.g(): AnnotatedString = toAnnotatedString()

object H_2 {
    @JvmStatic
    fun a(first: TextRange, second: TextRange): Boolean = first == second
}

/**
 * R8's name for the TextStyle constructor in its compiled form, as decompiled code passes it: only
 * the letter spacing (bit 7 of defaults clear) and line height (bit 17 clear) are given there.
 */
@Suppress("UNUSED_PARAMETER")
fun I_2(
    color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: androidx.compose.ui.unit.TextUnit, i1: Int, i2: Int,
    lineHeight: androidx.compose.ui.unit.TextUnit, other: Any?, defaults: Int,
): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(
    letterSpacing = if (defaults and 0x80 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else letterSpacing,
    lineHeight = if (defaults and 0x20000 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else lineHeight,
)

/** R8's `a` for an AnnotatedString's plain text. */
val AnnotatedString.a: String get() = text

// d_2 an AnnotatedString.Range (`a` its item), l_2 LinkAnnotation, k_2 LinkAnnotation.Url (`a` its url).
typealias d_2<T> = AnnotatedString.Range<T>
typealias l_2 = androidx.compose.ui.text.LinkAnnotation
typealias k_2 = androidx.compose.ui.text.LinkAnnotation.Url

val <T> AnnotatedString.Range<T>.a: T get() = item
val androidx.compose.ui.text.LinkAnnotation.Url.a: String get() = url
