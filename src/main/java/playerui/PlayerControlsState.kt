package playerui

/** The player controls' state with their action sink (the overlay's: a position seeks there). */
class PlayerControlsState(@JvmField val state: app.playback.PlayerState, @JvmField val onAction: (Any?) -> Any?)
