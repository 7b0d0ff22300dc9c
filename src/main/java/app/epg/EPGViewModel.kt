/*
 * Keeps the programme guide in one state flow that the init block, selectChannel and onEvent all
 * update by copying. Channels load once at construction; each selected channel then gets its own
 * programmes job, which replaces the previous one. Date events never fetch: they only re-pick the
 * selected programme among the programmes already held.
 */
package app.epg

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.time.toEpochMillis
import app1001.common.domain.model.Channel
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The programme guide: the channels load first and the first one is selected; a selected channel's
 * programmes load for every day offered (the week around today), so choosing a day only moves
 * within them.
 */
class EPGViewModel(
    private val repository: EpgRepository,
    private val clock: Clock = Clock.systemDefaultZone(),
) : ViewModel() {
    /**
     * Fixed once from the injected clock, so the offered days and the "is it today" check stay on
     * the construction day even after midnight.
     */
    private val today = LocalDate.now(clock)

    /**
     * With 3 days before and 3 after, the range -3..3 gives seven dates; for 10 June that is 7 to
     * 13 June.
     */
    val mutableUiState = MutableStateFlow(
        EPGUiState(dates = (-DAYS_BEFORE..DAYS_AFTER).map { today.plusDays(it.toLong()) }, selectedDate = today, focusedDate = today),
    )
    val uiState: StateFlow<EPGUiState> = mutableUiState.asStateFlow()

    private var programsJob: Job? = null

    init {
        viewModelScope.launch {
            runCatching { repository.getChannels() }
                .onSuccess { channels ->
                    mutableUiState.update { it.copy(channels = channels) }
                    // With no channels nothing is selected and loading just ends; otherwise
                    // selectChannel clears isLoading when its load finishes.
                    channels.firstOrNull()?.let(::selectChannel) ?: mutableUiState.update { it.copy(isLoading = false) }
                }
                .onFailure { mutableUiState.update { it.copy(isLoading = false, hasError = true) } }
        }
    }

    /** Selects [channel] and loads its programmes; the one airing now (or at the start of the selected day) is selected. */
    fun selectChannel(channel: Channel) {
        mutableUiState.update { it.copy(selectedChannel = channel, programs = emptyList(), selectedProgramIndex = -1, isLoading = true, hasError = false) }
        // Cancelling the earlier job keeps a slower response for the previous channel from
        // overwriting this channel's programmes.
        programsJob?.cancel()
        programsJob = viewModelScope.launch {
            val dates = uiState.value.dates
            // One request covers every offered day: from the first date for dates.size days, i.e.
            // seven days starting three days back.
            runCatching { repository.getPrograms(channel.id, dates.first(), dates.size) }
                .onSuccess { programs ->
                    mutableUiState.update { state ->
                        val at = if (state.selectedDate == today) clock.millis() else state.selectedDate.atStartOfDay().toEpochMillis()
                        // The reference time is now on today, else midnight of the selected day; a
                        // 20:00–21:00 programme matches at 20:00 but not at 21:00, and no match
                        // gives -1.
                        state.copy(
                            programs = programs,
                            selectedProgramIndex = programs.indexOfFirst { at >= it.startTime && at < it.endTime },
                            isLoading = false,
                        )
                    }
                }
                .onFailure { e ->
                    if (e is CancellationException) throw e
                    // runCatching also catches cancellation, so it is rethrown above; otherwise a
                    // job replaced by a newer channel would set the error flag.
                    mutableUiState.update { it.copy(isLoading = false, hasError = true) }
                }
        }
    }

    /** The screen's events. */
    fun onEvent(event: EPGUiEvent) {
        // DateSelected moves only the dates and keeps the current programme index.
        when (event) {
            is EPGUiEvent.ChannelSelected -> selectChannel(event.channel)
            is EPGUiEvent.DateSelected -> mutableUiState.update { it.copy(selectedDate = event.date, focusedDate = event.date) }
            is EPGUiEvent.DateFocused -> {
                mutableUiState.update { it.copy(focusedDate = event.date) }
                // The programme airing at the start of the focused day (start-inclusive, end-exclusive), -1 if none.
                val startMillis = event.date.atStartOfDay().toEpochMillis()
                mutableUiState.update { state ->
                    state.copy(
                        selectedDate = event.date,
                        selectedProgramIndex = state.programs.indexOfFirst { startMillis >= it.startTime && startMillis < it.endTime },
                    )
                }
            }
        }
    }

    private companion object {
        const val DAYS_BEFORE = 3
        const val DAYS_AFTER = 3
    }
}
