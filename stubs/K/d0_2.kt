// Bridge: R8's name for Compose foundation's KeyboardOptions constructor with defaults, as decompiled
// code calls it: keyboard type and IME action as their Int values; bits of defaults 2 and 3 leave them
// at KeyboardOptions' defaults, the other options stay at theirs.
@file:JvmName("KeyboardOptionsR8")

package K

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

fun d0_2(keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = if (defaults and 4 != 0) KeyboardType.Unspecified else keyboardTypeOf(keyboardType),
    imeAction = if (defaults and 8 != 0) ImeAction.Unspecified else imeActionOf(imeAction),
)

private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
    1 -> KeyboardType.Text
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Unspecified
}

private fun imeActionOf(value: Int): ImeAction = when (value) {
    0 -> ImeAction.None
    1 -> ImeAction.Default
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Unspecified
}
