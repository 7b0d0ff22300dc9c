package app.playback

/** What a pick in the player's settings panel calls with the picked option's index (-1: none). */
typealias FocusStateCallback = (Int) -> Unit
