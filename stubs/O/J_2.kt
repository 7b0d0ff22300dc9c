// Bridge: R8's name (O.J_2) for Compose foundation's TextFieldSelectionManager (internal): `g()` its
// current drag position, `d` its field state, `p` the state of the handle being dragged, `j()` its value,
// `b` its offset mapping; with the pieces its magnifier centre reads: a field state's `a` text delegate,
// a field state's `d()` layout, a delegate's `a` text, an Offset's `a` packed value, a TextFieldValue's `b` packed selection, an
// OffsetMapping's `e` originalToTransformed, a layout proxy's `d` translateDecorationToInnerCoordinates
// (packed offsets) and `a` layout, a TextLayoutResult's `e`/`f`/`g` line for offset, line left and right
// and `b` its MultiParagraph, whose `d`/`b` are a line's top and bottom.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

internal typealias J_2 = TextFieldSelectionManager

internal fun TextFieldSelectionManager.g(): Offset? = currentDragPosition
internal val TextFieldSelectionManager.d: LegacyTextFieldState? get() = this.state
internal val TextFieldSelectionManager.p: MutableState<*>
    get() = r8bridge.Hidden.get(this, "draggingHandle\$delegate") as MutableState<*>
internal fun TextFieldSelectionManager.j(): TextFieldValue = value
internal val TextFieldSelectionManager.b: OffsetMapping get() = offsetMapping

internal val LegacyTextFieldState.a: TextDelegate get() = textDelegate
internal fun LegacyTextFieldState.d(): Any? = layoutResult
internal val TextDelegate.a: AnnotatedString get() = this.text
val Offset.a: Long get() = packedValue
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)
fun OffsetMapping.e(offset: Int): Int = originalToTransformed(offset)

// On Any: the decompiled code reaches the proxy through a smart cast, which Kotlin does not match to an
// extension on a type internal to another module.
internal fun Any.d(position: Long): Long =
    (this as TextLayoutResultProxy).translateDecorationToInnerCoordinates(Offset(position)).packedValue
internal val Any.a: TextLayoutResult get() = (this as TextLayoutResultProxy).value

fun TextLayoutResult.e(offset: Int): Int = getLineForOffset(offset)
fun TextLayoutResult.f(line: Int): Float = getLineLeft(line)
fun TextLayoutResult.g(line: Int): Float = getLineRight(line)
val TextLayoutResult.b: MultiParagraph get() = multiParagraph
fun MultiParagraph.d(line: Int): Float = getLineTop(line)
fun MultiParagraph.b(line: Int): Float = getLineBottom(line)
