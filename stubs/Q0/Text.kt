// Bridge: R8's names (Q0.*) for Compose UI text: f_2 AnnotatedString, c_2 its Builder (`b` append,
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
