/*
 * Draws a guide tab's label: the channel title in the theme's onBackground colour.
 */
package channels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.Channel

/** A guide tab's content: the channel's title. */
class ChannelTab(private val channel: Channel) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = W.callComposable(composer) {
        // The tag embeds the channel id (id 7 gives channel_tab_7), so tests can find each tab.
        Text(channel.title, Modifier.testTag("channel_tab_${channel.id}"), color = LocalAppColors.current.onBackground)
    }
}
