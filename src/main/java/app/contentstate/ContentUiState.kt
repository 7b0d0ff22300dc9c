package app.contentstate

import androidx.compose.ui.text.input.TextFieldValue
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import state.ContainerViewState

/**
 * The search content's state: the search page's containers while no query runs ([isContainerView]),
 * else the query's four result sections; the subscription prompt, and the asset picked to be opened.
 */
data class ContentUiState(
    val isContainerView: Boolean = true,
    val page: Page = Page.EMPTY,
    val searchField: TextFieldValue = TextFieldValue(""),
    val firstSection: ContainerViewState,
    val secondSection: ContainerViewState,
    val thirdSection: ContainerViewState,
    val fourthSection: ContainerViewState,
    val showSubscriptionPrompt: Boolean = false,
    val selectedAsset: Asset? = null,
)

/** The selected asset was handed on: the state forgets it. */
data object SelectedAssetConsumed

/** The results' end was reached: the next page of results. */
data object NextPageRequested

/** The subscription prompt was confirmed. */
data object SubscriptionRequested
