package playerui

import mobile.feature.player.brightcove.PlayerActivity

/** What the player activity asks of its view model (VideoPlayerViewModel.handleAction). */
sealed interface PlayerAction

/** The player's state is read afresh (the connection, as a lookup reads it). */
class RefreshState : PlayerAction

/** The activity whose video view the view model drives (the captions). */
class AttachActivity(val activity: PlayerActivity) : PlayerAction

/** The settings overlay opens or closes over the paused video. */
class ShowOverlay(val isVisible: Boolean) : PlayerAction

/** Captions on (the first caption track) or off. */
class SubtitlesToggled(val isOn: Boolean) : PlayerAction
