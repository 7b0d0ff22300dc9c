// Bridge helper: runs a composable with the explicit Composer that decompiled Compose code holds, so
// the R8-named bridges in stubs/ can hand on to the library's @Composable functions.
package W

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun <T> callComposable(composer: Composer, body: @Composable () -> T): T =
    (body as (Composer, Int) -> T).invoke(composer, 0)
