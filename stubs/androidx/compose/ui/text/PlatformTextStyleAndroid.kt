// Stand-in for Android Compose's PlatformTextStyle(includeFontPadding): the desktop build has no font
// padding to include, so the style is the platform default.
package androidx.compose.ui.text

@Suppress("UNUSED_PARAMETER")
fun PlatformTextStyle(includeFontPadding: Boolean): PlatformTextStyle = PlatformTextStyle(null as PlatformSpanStyle?, null)
