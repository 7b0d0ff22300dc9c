package app.screen

/** How the main screen is shown (the player may take it over). */
interface ScreenMode
