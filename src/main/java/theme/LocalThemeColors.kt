package theme

import app.ui.compose.LocalAppColors

/** The app's colours under the name the reset-password and voucher composables read them by. */
val LocalThemeColors get() = LocalAppColors
