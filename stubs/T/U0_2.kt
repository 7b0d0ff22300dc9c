// Bridge: R8's name for Compose material3's TextFieldColors; its properties a..Q are the
// constructor's 43 colours in order (k the text selection colours).
package T

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Color

typealias U0_2 = TextFieldColors

val TextFieldColors.a: Color get() = focusedTextColor
val TextFieldColors.b: Color get() = unfocusedTextColor
val TextFieldColors.c: Color get() = disabledTextColor
val TextFieldColors.d: Color get() = errorTextColor
val TextFieldColors.e: Color get() = focusedContainerColor
val TextFieldColors.f: Color get() = unfocusedContainerColor
val TextFieldColors.g: Color get() = disabledContainerColor
val TextFieldColors.h: Color get() = errorContainerColor
val TextFieldColors.i: Color get() = cursorColor
val TextFieldColors.j: Color get() = errorCursorColor
val TextFieldColors.k: TextSelectionColors get() = textSelectionColors
val TextFieldColors.l: Color get() = focusedIndicatorColor
val TextFieldColors.m: Color get() = unfocusedIndicatorColor
val TextFieldColors.n: Color get() = disabledIndicatorColor
val TextFieldColors.o: Color get() = errorIndicatorColor
val TextFieldColors.p: Color get() = focusedLeadingIconColor
val TextFieldColors.q: Color get() = unfocusedLeadingIconColor
val TextFieldColors.r: Color get() = disabledLeadingIconColor
val TextFieldColors.s: Color get() = errorLeadingIconColor
val TextFieldColors.t: Color get() = focusedTrailingIconColor
val TextFieldColors.u: Color get() = unfocusedTrailingIconColor
val TextFieldColors.v: Color get() = disabledTrailingIconColor
val TextFieldColors.w: Color get() = errorTrailingIconColor
val TextFieldColors.x: Color get() = focusedLabelColor
val TextFieldColors.y: Color get() = unfocusedLabelColor
val TextFieldColors.z: Color get() = disabledLabelColor
/**
 * On the JVM, getters for `a` and `A` on the same receiver would both be named getA and clash, so
 * each upper-case property from here through Q takes a getXUpper name instead. Java callers must
 * use getAUpper, getBUpper and so on.
 */
@get:JvmName("getAUpper") val TextFieldColors.A: Color get() = errorLabelColor
@get:JvmName("getBUpper") val TextFieldColors.B: Color get() = focusedPlaceholderColor
@get:JvmName("getCUpper") val TextFieldColors.C: Color get() = unfocusedPlaceholderColor
@get:JvmName("getDUpper") val TextFieldColors.D: Color get() = disabledPlaceholderColor
@get:JvmName("getEUpper") val TextFieldColors.E: Color get() = errorPlaceholderColor
@get:JvmName("getFUpper") val TextFieldColors.F: Color get() = focusedSupportingTextColor
@get:JvmName("getGUpper") val TextFieldColors.G: Color get() = unfocusedSupportingTextColor
@get:JvmName("getHUpper") val TextFieldColors.H: Color get() = disabledSupportingTextColor
@get:JvmName("getIUpper") val TextFieldColors.I: Color get() = errorSupportingTextColor
@get:JvmName("getJUpper") val TextFieldColors.J: Color get() = focusedPrefixColor
@get:JvmName("getKUpper") val TextFieldColors.K: Color get() = unfocusedPrefixColor
@get:JvmName("getLUpper") val TextFieldColors.L: Color get() = disabledPrefixColor
@get:JvmName("getMUpper") val TextFieldColors.M: Color get() = errorPrefixColor
@get:JvmName("getNUpper") val TextFieldColors.N: Color get() = focusedSuffixColor
@get:JvmName("getOUpper") val TextFieldColors.O: Color get() = unfocusedSuffixColor
@get:JvmName("getPUpper") val TextFieldColors.P: Color get() = disabledSuffixColor
@get:JvmName("getQUpper") val TextFieldColors.Q: Color get() = errorSuffixColor
