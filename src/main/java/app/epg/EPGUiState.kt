package app.epg

import app1001.common.domain.model.Channel
import app1001.common.domain.model.Program
import java.time.LocalDate

/**
 * The programme guide: the channels and the one selected, the days offered with the selected and
 * focused one, the selected channel's programmes over those days and the selected programme (-1 for
 * none).
 */
data class EPGUiState(
    val channels: List<Channel> = emptyList(),
    val selectedChannel: Channel? = null,
    val dates: List<LocalDate> = emptyList(),
    val selectedDate: LocalDate = LocalDate.now(),
    val focusedDate: LocalDate = LocalDate.now(),
    val programs: List<Program> = emptyList(),
    val selectedProgramIndex: Int = -1,
    val isLoading: Boolean = true,
    val hasError: Boolean = false,
)
