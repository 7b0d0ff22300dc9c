package app.ui.compose

import androidx.compose.ui.graphics.Color

/** Fixed colours of the app's screens that do not come from the theme's [ThemeColors]. */
object AppColorTokens {
    /** The colour of the search icon. */
    val searchIconToken = Color(0xFFFFFFFF)

    /** The muted text colour of a screen's secondary lines (the reset-password hint). */
    val TextSecondary = Color(0xFFB3B3C2)

    /** The muted text colour of a screen's secondary lines (the init-error screen's message). */
    val colorToken = Color(0xFF8A8B9E)

    /** The muted colour of an OTP field's disabled text and its focused outline. */
    val muted = Color(0xFF8A8B9E)

    /** The track colour of a switch that is off (the theme's accent colours it when on). */
    val inactive = Color(0xFF8A8B9E)

    /** The muted text colour of a declining call to action ("Not interested"). */
    val ctaTextMuted = Color(0xFF8A8B9E)

    /** The fixed tint of a close icon drawn from a vector, whatever the theme. */
    val defaultIconTint = Color(0xFFFFFFFF)

    /** The container colour of a text field drawn over its own background (none: transparent). */
    val fieldContainer = Color.Transparent
}
