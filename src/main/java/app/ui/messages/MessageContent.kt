package app.ui.messages

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** A tab row's tab in its compiled form (LazyItemLambda's kind 2 draws one an item). */
@Suppress("UNCHECKED_CAST")
object MessageContent {
    /**
     * A tab labelled [label], [selected] or not, tagged [testTag]; a tap runs [onClick]. [icon] is the
     * tab's icon slot (null: none).
     */
    @Suppress("UNUSED_PARAMETER")
    fun TabItem(label: String?, selected: Boolean, icon: Any?, testTag: String?, onClick: Function0<*>?, composer: Composer?, changed: Int) =
        W.callComposable(composer!!) {
            Tab(selected, { onClick?.invoke() }, Modifier.testTag(testTag.orEmpty()), text = { Text(label.orEmpty()) }, icon = icon as (@Composable () -> Unit)?)
        }
}
