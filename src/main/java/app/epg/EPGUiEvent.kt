package app.epg

import app1001.common.domain.model.Channel
import java.time.LocalDate

/** What the programme guide sends its view model. */
sealed interface EPGUiEvent {
    data class ChannelSelected(val channel: Channel) : EPGUiEvent

    data class DateSelected(val date: LocalDate) : EPGUiEvent

    /** A day came into focus: it is selected, with the programme airing as it begins. */
    data class DateFocused(val date: LocalDate) : EPGUiEvent
}
