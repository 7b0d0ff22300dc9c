// Bridge: the decompiler's name for a composable content lambda in its compiled form,
// Function2<Composer, changed, Unit>.
package chips

import androidx.compose.runtime.Composer

typealias ChipRenderer = (Composer, Int) -> Unit
