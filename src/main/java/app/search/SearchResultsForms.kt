package app.search

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app1001.common.domain.model.subscription.PackageType
import state.ContainerViewState

/** The search results (tabs over the four sections), compiled form: app.search2.SearchResults. */
fun SearchResults(
    modifier: Modifier,
    query: String,
    first: ContainerViewState,
    second: ContainerViewState,
    third: ContainerViewState,
    fourth: ContainerViewState,
    onNextPage: Function0<*>,
    onSearchAnalyticsLogs: Function1<*, *>,
    onItemClick: Function1<*, *>,
    userSubscriptionType: PackageType,
    composer: Composer,
    changed: Int,
) = app.search2.SearchResults(
    modifier, query, first, second, third, fourth, onNextPage, onSearchAnalyticsLogs, onItemClick, userSubscriptionType, composer, changed,
)
