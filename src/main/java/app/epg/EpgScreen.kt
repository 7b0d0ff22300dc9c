package app.epg

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.SessionState
import app.di.AppContext
import app.playback.ViewModelEventDispatcher
import app.ui.compose.LocalAppColors
import app.ui.content.ContentLambda
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import com.google.accompanist.pager.rememberPagerState
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The programme guide of the app's graph: its view model from the app's component, the channels as
 * the screen content's channel tabs (one pager page a channel). The page a tab tap moves the pager
 * to selects that page's channel in the view model. The current page lists that channel's programmes
 * of the selected day; a programme's tap opens its detail.
 */
@Composable
fun EpgScreen(page: Page, navigateToDetail: (Asset) -> Unit, sessionState: SessionState) {
    val component = (LocalContext.current.applicationContext as AppContext).component
    val viewModel: EPGViewModel = viewModel(factory = component.viewModelFactory)
    val state by viewModel.uiState.collectAsState()
    val onEvent = remember(viewModel) {
        ViewModelEventDispatcher(1, viewModel, EPGViewModel::class.java, "onEvent", "onEvent(Lapp/epg/EPGUiEvent;)V", 0, 7)
    }
    val pagerState = rememberPagerState()
    val scope = rememberCoroutineScope()
    val channels = state.channels
    LaunchedEffect(channels) {
        snapshotFlow { pagerState.currentPage }.collect { index ->
            val channel = channels.getOrNull(index)
            if (channel != null && channel.id != viewModel.uiState.value.selectedChannel?.id) onEvent(EPGUiEvent.ChannelSelected(channel))
        }
    }
    Column(Modifier.fillMaxSize().testTag("epg_screen")) {
        if (channels.isNotEmpty()) {
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage.coerceIn(channels.indices),
                modifier = Modifier.fillMaxWidth(),
                containerColor = LocalAppColors.current.background,
                edgePadding = 0.dp,
            ) {
                // The page change itself selects the channel (above), so a tap has nothing more to do.
                ContentLambda(channels, pagerState, {}, scope, 5).invoke(currentComposer, 0)
            }
        }
        val zone = ZoneId.systemDefault()
        val time = DateTimeFormatter.ofPattern("HH:mm").withZone(zone)
        val programs = state.programs.filter { Instant.ofEpochMilli(it.startTime).atZone(zone).toLocalDate() == state.selectedDate }
        LazyColumn(Modifier.fillMaxSize()) {
            items(programs, key = { it.id }) { program ->
                Text(
                    "${time.format(Instant.ofEpochMilli(program.startTime))}  ${program.title}",
                    Modifier.fillMaxWidth().clickable { navigateToDetail(program) }.padding(16.dp).testTag("program_${program.id}"),
                    color = LocalAppColors.current.onBackground,
                )
            }
        }
    }
}
