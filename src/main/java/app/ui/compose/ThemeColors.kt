package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** The app's colours: the dark theme the screens are drawn in. */
@Immutable
data class ThemeColors(
    val primary: Color,
    val background: Color,
    val surface: Color,
    val onBackground: Color,
    val accent: Color,
    val iconTint: Color,
    val inactive: Color,
    val error: Color,
    val dialogBackground: Color,
    val title: Color = Color(0xFFFFFFFF),
    val textPrimary: Color = Color(0xFFFFFFFF),
    val divider: Color = Color(0xFF3B3B4E),
) {
    /** The colour of a progress indicator (the loader dialog's), packed as decompiled code holds it. */
    val indicatorColor: Long get() = accent.value.toLong()

    /** The colour of an icon on the background (the search icon). */
    val iconColor: Color get() = iconTint

    /** The colour of text on the background. */
    val textColor: Color get() = onBackground

    /** The colour of a dialog's title and message (the TOD activation dialog). */
    val primaryText: Color get() = textPrimary

    /** The colour of text on the background (dialog messages). */
    val text: Color get() = onBackground

    /** The colour of content (text, icons) on the background: the player's settings panel draws in it. */
    val contentColor: Color get() = onBackground

    /** The colour of an icon on the background (the voucher field's clear icon). */
    val icon: Color get() = iconTint

    /** The colour of the round background behind a small icon (the voucher field's clear icon). */
    val iconBackground: Color get() = inactive

    /** The accent colour: the selected option of the player's settings panel. */
    val accentColor: Color get() = accent


    /** [accent], packed. */
    fun accent(): Long = accent.value.toLong()

    /** [iconColor], packed: the tint of an icon drawn on the background. */
    fun iconColor(): Long = iconTint.value.toLong()

    /** [surface], packed. */
    fun surface(): Long = surface.value.toLong()

    /** The colour of a destructive action (deleting the account): [error], packed. */
    fun danger(): Long = error.value.toLong()

    /** The divider colour, packed as decompiled code takes it. */
    fun divider(): Long = divider.value.toLong()

    /** The colour of filled controls' text and of unselected toggles: the background's. */
    val secondary: Color get() = background

    /** The colour of a loading placeholder. */
    val placeholder: Color get() = inactive

    /** The colour of a navigation bar's items (the More page's top menu): the text colour. */
    val navigationContent: Color get() = onBackground

    /** The colour of a text field's input text. */
    val inputText: Color get() = onBackground

    /** The colour of a text field's cursor: the accent. */
    val cursor: Color get() = accent

    /** The colour drawn behind a text field: the surface. */
    val inputBackground: Color get() = surface

    /** The base colour a placeholder is drawn in. */
    fun placeholderBase(): Color = inactive

    fun textPrimary(): Color = textPrimary

    /** The colour of a watch-progress bar: the accent. */
    fun progressColor(): Color = accent

    /** The colour of a loading placeholder (as [placeholderBase]). */
    fun placeholderColor(): Color = placeholderBase()

    /** The colour of secondary text (descriptions, labels). */
    fun textSecondary(): Color = AppColorTokens.TextSecondary

    /** The tint of an icon (a close button's cross): [iconTint]. */
    fun iconTint(): Color = iconTint

    /** The muted tint of an icon set apart from the others: the inactive colour. */
    fun iconTintVariant(): Color = inactive

    /** The text colour of a call to action on an accent-filled button: the primary colour. */
    fun ctaText(): Color = primary

    /** The text colour of a call to action drawn as a link: the accent. */
    fun ctaTextVariant(): Color = accent

    /**
     * These colours with a page's own (its CMS theme, [colorsMap]: ARGB by name) in place of the
     * same-named ones; names the colours do not have are left out.
     */
    fun withOverrides(colorsMap: Map<String, Int>): ThemeColors {
        fun pick(name: String, fallback: Color) = colorsMap[name]?.let { Color(it) } ?: fallback
        return copy(
            primary = pick("primary", primary),
            background = pick("background", background),
            surface = pick("surface", surface),
            onBackground = pick("onBackground", onBackground),
            accent = pick("accent", accent),
            iconTint = pick("iconTint", iconTint),
            inactive = pick("inactive", inactive),
            error = pick("error", error),
            dialogBackground = pick("dialogBackground", dialogBackground),
            title = pick("title", title),
            textPrimary = pick("textPrimary", textPrimary),
            divider = pick("divider", divider),
        )
    }

    companion object {
        /** The composition local the decompiled screens consume the colours from (LocalAppColors). */
        val local: ProvidableCompositionLocal<ThemeColors> get() = LocalAppColors

        /** The colours in effect where the caller is composed (the Super Cell activation dialog reads them). */
        val current: ThemeColors
            @Composable @ReadOnlyComposable get() = LocalAppColors.current

        val Dark = ThemeColors(
            primary = Color(0xFFFFFFFF),
            background = Color(0xFF0D0E25),
            surface = Color(0xFF15162D),
            onBackground = Color(0xFFFFFFFF),
            accent = Color(0xFFE50914),
            iconTint = Color(0xFFFFFFFF),
            inactive = Color(0xFF8A8B9E),
            error = Color(0xFFCF6679),
            dialogBackground = Color(0xFF1E1F38),
        )
    }
}
