package app.ui.compose

/** The app's colours outside a themed composition: the dark theme (LocalAppColors' default). */
val DefaultAppColors: ThemeColors get() = ThemeColors.Dark
