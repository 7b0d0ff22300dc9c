package app.channel

import androidx.compose.ui.graphics.Color

/** The coloured header of a channel's details. */
object ChannelColorHeader {

    /** The header's [background] and the [content] drawn on it (the channel's title). */
    data class Colors(val background: Color, val content: Color)
}
