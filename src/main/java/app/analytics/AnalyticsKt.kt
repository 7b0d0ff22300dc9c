/*
 * Draws the downloads list. DownloadsContent unwraps its untyped, nullable arguments and hands
 * them to a private Downloads composable under the theme's primary text colour. Downloads reads
 * the view model's state, remembers which show is open and builds the tap, download and delete
 * callbacks. It draws one of three views: the open show's episodes through DownloadedEpisodes, an
 * empty message with a browse button, or the filter field over movies and one row per show. Show
 * rows are not read from state but rebuilt from the episodes on each composition.
 */
package app.analytics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.auth.AuthViewModelRef
import app.detail.mediaSelection
import app.di.EpisodeActions
import app.download.ui.AppBars
import app.ui.compose.LocalAppColors
import app.ui.assets.AssetClassifier
import app1001.common.domain.model.Media
import app1001.common.domain.model.createDownloadMedia
import app1001.common.domain.model.download.DownloadItem
import app1001.common.domain.model.download.DownloadItemEpisode
import app1001.common.domain.model.download.DownloadItemMovie
import app1001.common.domain.model.download.DownloadItemShow
import app1001.common.domain.model.download.DownloadState
import downloads.DownloadFilterEvent
import downloads.DownloadStartEvent

/**
 * The downloads list's composables in their compiled form (ShowDetailsLambda and ComposeContentLambda
 * restart them): the screen, a downloaded show's row and a show's downloaded episodes.
 */
@Suppress("UNCHECKED_CAST")
object AnalyticsKt {
    /**
     * The downloads screen titled [title] (back runs [onBack]): a filter field over the view model's
     * downloads (Done hides the [keyboard]), the movies with their progress and one row a show, whose
     * tap lists the show's episodes; with none, [onBrowse] leads to the titles. A tap on a ring pauses
     * a running download and resumes any other; a tap on a title plays its download.
     */
    fun DownloadsContent(
        title: String?,
        onBack: Function0<*>?,
        keyboard: SoftwareKeyboardController?,
        onBrowse: Function0<*>?,
        viewModel: AuthViewModelRef?,
        composer: Composer?,
        changed: Int,
    ) = W.callComposable(composer!!) {
        // Everything inside takes the theme's primary text colour as its default content colour.
        CompositionLocalProvider(LocalContentColor provides LocalAppColors.current.textPrimary) {
            // onBack and onBrowse must be no-argument functions and viewModel must be non-null, or
            // this throws. A null title shows as empty.
            Downloads(title.orEmpty(), onBack as () -> Unit, keyboard, onBrowse as () -> Unit, viewModel!!)
        }
    }

    /** A downloaded [show]'s row: its title and description; a tap runs [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    fun DownloadedShow(
        show: DownloadItemShow?,
        onClick: Function0<*>?,
        onDownloadClick: Function1<*, *>?,
        onDelete: Function1<*, *>?,
        actions: EpisodeActions?,
        composer: Composer?,
        changed: Int,
    ) = W.callComposable(composer!!) {
        // The padding comes after clickable, so the padded area also responds to a tap.
        Column(Modifier.fillMaxWidth().clickable { onClick?.invoke() }.padding(16.dp, 8.dp).testTag("downloaded_show")) {
            Text(show?.title.orEmpty())
            // The line is left out when the description is null or empty, so the `!!` is reached
            // only after that check.
            if (!show?.description.isNullOrEmpty()) Text(show!!.description)
        }
    }

    /**
     * A show's downloaded [episodes] while [expanded], one EpisodeItem each: a tap on its ring runs
     * [onDownloadClick], its delete [onDelete], a tap on it plays it through [actions];
     * [onSelect] is run with the episode a row opens.
     */
    @Suppress("UNUSED_PARAMETER")
    fun DownloadedEpisodes(
        expanded: Boolean,
        episodes: List<*>?,
        onDownloadClick: Function1<*, *>?,
        onDelete: Function1<*, *>?,
        onSelect: Function1<*, *>?,
        actions: EpisodeActions?,
        composer: Composer?,
        changed: Int,
    ) = W.callComposable(composer!!) {
        // When collapsed, nothing is drawn, not even an empty list.
        if (expanded) {
            LazyColumn(Modifier.fillMaxSize()) {
                // Rows are made by index, and a null list gives zero rows. Each element is cast to
                // a nullable episode, so an element of any other type throws.
                items(episodes.orEmpty().size) { index ->
                    val item = episodes!![index] as DownloadItemEpisode?
                    AssetClassifier.EpisodeItem(
                        item, 100, onDownloadClick, { actions?.invoke(createDownloadMedia(item!!)) }, onDelete,
                        currentComposer, 0,
                    )
                }
            }
        }
    }

    @Composable
    private fun Downloads(
        title: String,
        onBack: () -> Unit,
        keyboard: SoftwareKeyboardController?,
        onBrowse: () -> Unit,
        viewModel: AuthViewModelRef,
    ) {
        // Collecting here recomposes the screen on each state change, which derives the movie list
        // and show groups again.
        val state by viewModel.state.collectAsState()
        // This lives only in this composition: it survives recomposition but not leaving the
        // screen. Null means the list view is shown.
        var openShow by remember { mutableStateOf<DownloadItemShow?>(null) }
        val play = mediaSelection()
        // Keyed on play, so a new selection callback gives new actions. The cast throws if
        // anything but a Media is passed.
        val actions = remember(play) { EpisodeActions { media -> play(media as Media) } }
        // Chooses by the item's current state through stateOf. For example, a Paused movie gets
        // DownloadStartEvent, while a Downloading episode is paused by its id.
        val onDownloadClick = { item: Any? ->
            val download = item as DownloadItem
            if (stateOf(download) == DownloadState.Downloading) viewModel.downloadManager.pause(download.id)
            else viewModel.onEvent(DownloadStartEvent(download))
        }
        // Deletes straight through the download manager by id, with no event to the view model.
        val onDelete = { item: Any? -> viewModel.downloadManager.delete((item as DownloadItem).id) }
        val shown = state.visibleDownloads
        // groupBy keeps first-seen order, so shows appear in the order of their first episode in
        // the visible downloads, and no group is empty.
        val shows = shown.filterIsInstance<DownloadItemEpisode>().groupBy { it.showId }
        // Copied into a local val so the non-null smart cast below holds, which a delegated var
        // would not allow.
        val show = openShow
        Column(Modifier.fillMaxSize().testTag("downloads_screen")) {
            // The back button closes an open show and calls onBack only from the list. The title
            // follows the open show.
            AppBars.TopBar(
                null, 0L, 0L,
                androidx.compose.runtime.internal.rememberComposableLambda(0, true) { c: Composer, _: Int ->
                    AppBars.BackButton(if (show != null) ({ openShow = null }) else onBack, c, 0)
                },
                show?.title ?: title, null, null, 0f, 0L, currentComposer, 0, 0,
            )
            if (show != null) {
                // The episodes are looked up from the current state by the opened item's id. If
                // they are all gone, the show stays open with an empty list. Selecting an episode
                // does nothing here.
                DownloadedEpisodes(true, shows[show.id].orEmpty(), onDownloadClick, onDelete, {}, actions, currentComposer, 0)
                // Ends the column early, so neither the filter nor the list is drawn under the
                // episodes.
                return@Column
            }
            // The field shows state.query, and each keystroke goes to the view model as a filter
            // event. The text changes only once the state comes back with it.
            OutlinedTextField(
                state.query,
                { viewModel.onEvent(DownloadFilterEvent(it)) },
                Modifier.fillMaxWidth().padding(16.dp, 4.dp).testTag("downloads_filter"),
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { keyboard?.hide() }),
            )
            // This is checked against the filtered items, so a query that matches nothing shows
            // the same message as having no downloads.
            if (shown.isEmpty()) {
                Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(R.string.downloads_empty))
                    TextButton(onBrowse) { Text(stringResource(R.string.watchlist_browse_titles)) }
                }
                return@Column
            }
            LazyColumn(Modifier.fillMaxSize()) {
                // Only movies are listed directly; episodes appear only through their show's row.
                items(shown.filterIsInstance<DownloadItemMovie>()) { movie ->
                    Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        // Only the title plays the download; the progress ring beside it has its
                        // own tap.
                        Text(movie.title, Modifier.weight(1f).clickable { actions(createDownloadMedia(movie)) })
                        AssetClassifier.Progress(movie.state, movie.progress) { onDownloadClick(movie) }
                    }
                }
                // Rebuilds a show item from its group: id, title and image come from the first
                // episode, and the size is the sum of the episodes' downloadBytes. For example,
                // episodes of 200 and 300 bytes give 500. first() cannot fail because no group is
                // empty.
                items(shows.values.toList()) { episodes ->
                    val first = episodes.first()
                    val item = DownloadItemShow(
                        first.showId, first.showTitle, imageUrl = first.imageUrl,
                        downloadedEpisodes = episodes, downloadBytes = episodes.sumOf { it.downloadBytes },
                    )
                    // A tap stores this rebuilt item, so the open view's title and id come from
                    // it.
                    DownloadedShow(item, { openShow = item }, onDownloadClick, onDelete, actions, currentComposer, 0)
                }
            }
        }
    }

    /**
     * Any item that is neither a movie nor an episode counts as Idle, so a ring tap sends a start
     * event for it rather than a pause.
     */
    private fun stateOf(item: DownloadItem): DownloadState = when (item) {
        is DownloadItemMovie -> item.state
        is DownloadItemEpisode -> item.state
        else -> DownloadState.Idle
    }
}
