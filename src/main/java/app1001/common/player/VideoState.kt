package app1001.common.player

/** What the video itself is doing, apart from the screen state: the player's trackState. */
data class VideoState(
    /** The player waits for data: the screen shows the loading ring. */
    val isBuffering: Boolean = false,
)
