package app.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.cms.Container
import mobile.app.R

/** The search page's container list's fixed slots: space above and below the containers. */
object SearchContentSlots {
    val headerSlot: @Composable () -> Unit = { Spacer(Modifier.height(8.dp)) }
    val footerSlot: @Composable () -> Unit = { Spacer(Modifier.height(16.dp)) }
}

/** The search page's container list's item: the container's title. */
object SearchItemSlots {
    val itemSlot: @Composable (Any?) -> Unit = { container ->
        Text((container as Container).title, style = MaterialTheme.typography.h6, color = LocalAppColors.current.onBackground)
    }
}

/** The subscription prompt's title. */
object SubscriptionDialogSlots {
    val titleSlot: @Composable () -> Unit = { Text(stringResource(R.string.more_packages)) }
}

/** The subscription prompt's dismiss: it hides the prompt. */
@Suppress("UNUSED_PARAMETER")
class SubscriptionDialogDismiss(
    private val onEvent: (Any?) -> Any?,
    private val visible: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        visible.value = false
        return Unit
    }
}

/** The search results' callbacks as events: kind 1 a tab's index, else a picked result. */
class SearchEventLambda(private val onEvent: (Any?) -> Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> onEvent(state.IndexChangedEvent((p1 as Number).toInt()))
        else -> onEvent(state.AssetSelectedEvent(p1 as app1001.common.domain.model.Asset))
    }
}
