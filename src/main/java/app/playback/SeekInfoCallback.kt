package app.playback

/** What the settings panel's close button calls. */
typealias SeekInfoCallback = () -> Unit
