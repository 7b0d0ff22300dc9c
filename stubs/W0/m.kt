// Bridge: R8's names for Compose UI's ImeOptions (m; `e` its IME action) and the boxed ImeAction (l_2).
package W0

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions

typealias m = ImeOptions

val ImeOptions.e: ImeAction get() = imeAction

fun l_2(action: ImeAction): ImeAction = action
