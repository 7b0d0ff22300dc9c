package app.search2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.search.ActionCallback
import app.search.ConsentCallback
import app1001.common.domain.model.subscription.PackageType
import state.ContainerViewState

/**
 * The search results as decompiled code calls them (PackageContent's restart), with its composer and
 * changed bits: hands on to the SearchResults composable, its callbacks as the function values given.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@JvmName("searchResultsCall")
fun SearchResults(
    modifier: Modifier,
    query: String,
    searchResulViewState: ContainerViewState,
    movieResultViewState: ContainerViewState,
    showResultViewState: ContainerViewState,
    seriesResultViewState: ContainerViewState,
    onNextPage: Function0<*>,
    onSearchAnalyticsLogs: Function1<*, *>,
    onItemClick: Function1<*, *>,
    userSubscriptionType: PackageType,
    composer: Composer,
    changed: Int,
) = W.callComposable(composer) {
    SearchResults(
        modifier,
        query,
        searchResulViewState,
        movieResultViewState,
        showResultViewState,
        seriesResultViewState,
        onNextPage as? ActionCallback ?: object : ActionCallback {
            override fun invoke(): Any = onNextPage() ?: Unit
        },
        onSearchAnalyticsLogs as (Int) -> Unit,
        onItemClick as? ConsentCallback ?: object : ConsentCallback {
            override fun invoke(p1: Any?): Any = (onItemClick as (Any?) -> Any?).invoke(p1) ?: Unit
        },
        userSubscriptionType,
    )
}
