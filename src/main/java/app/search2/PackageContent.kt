/*
 * Captures every argument of a SearchResults call and replays that call when invoked with a
 * composer, so the same results screen can be composed again later. Fields are set once in the
 * constructor and passed through unchanged and in the same order. Only the flags are altered, as
 * the comment in invoke explains.
 */
package app.search2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app1001.common.domain.model.subscription.PackageType
import kotlin.jvm.internal.Lambda
import state.ContainerViewState

class PackageContent : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val modifier: Modifier
    val query: String
    val searchResultViewState: ContainerViewState
    val movieResultViewState: ContainerViewState
    val showResultViewState: ContainerViewState
    val seriesResultViewState: ContainerViewState
    val onNextPage: Function0<*>
    val onSearchAnalyticsLogs: Function1<*, *>
    val onItemClick: Function1<*, *>
    val userSubscriptionType: PackageType
    /**
     * Flags from the call that built this object, not from the composer that later invokes it.
     */
    val changed: Int

    constructor(
        modifier: Modifier,
        query: String,
        searchResultViewState: ContainerViewState,
        movieResultViewState: ContainerViewState,
        showResultViewState: ContainerViewState,
        seriesResultViewState: ContainerViewState,
        onNextPage: Function0<*>,
        onSearchAnalyticsLogs: Function1<*, *>,
        onItemClick: Function1<*, *>,
        userSubscriptionType: PackageType,
        changed: Int,
    ) : super(2) {
        this.modifier = modifier
        this.query = query
        this.searchResultViewState = searchResultViewState
        this.movieResultViewState = movieResultViewState
        this.showResultViewState = showResultViewState
        this.seriesResultViewState = seriesResultViewState
        this.onNextPage = onNextPage
        this.onSearchAnalyticsLogs = onSearchAnalyticsLogs
        this.onItemClick = onItemClick
        this.userSubscriptionType = userSubscriptionType
        this.changed = changed
    }

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // Setting bit 1 on the stored flags forces the restarted call to recompose rather than
        // skip. The incoming p2 is ignored, so every restart reuses the flags captured at
        // construction.
        val forcedChanged = updateChangedFlags(changed or 1)
        // The callbacks are stored as star-projected function types and passed on as they are;
        // their argument types are fixed by SearchResults and are not checked here.
        SearchResults(
            modifier,
            query,
            searchResultViewState,
            movieResultViewState,
            showResultViewState,
            seriesResultViewState,
            onNextPage,
            onSearchAnalyticsLogs,
            onItemClick,
            userSubscriptionType,
            composer,
            forcedChanged,
        )
    }
}
