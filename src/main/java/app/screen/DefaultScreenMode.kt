package app.screen

/** The main screen with its bars. */
data object DefaultScreenMode : ScreenMode
