// Stand-in for the project's three-action composable that ComposableAdapter's kind 17 restarts (b: three
// actions and a Modifier), which no file of the tree holds: a row of three buttons, one per action.
package vc

import androidx.compose.foundation.layout.Row
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object w_2 {
    @JvmStatic
    fun b(first: Function0<*>?, second: Function0<*>?, third: Function0<*>?, modifier: Modifier?, composer: Composer?, changed: Int) =
        W.callComposable(composer!!) {
            Row(modifier ?: Modifier) {
                listOf(first, second, third).forEachIndexed { i, action ->
                    TextButton(onClick = { action?.invoke() }) { Text("${i + 1}") }
                }
            }
        }
}
