// Bridge: the names (Bc.*) decompiled code gives the app's theme package, theme: AppColors (the
// app's colours, app.ui.compose.ThemeColors), ColorLocals (their composition local), Dimens and
// Palette.
package Bc

typealias AppColors = theme.AppColors
typealias ColorLocals = theme.AppColorLocals
typealias Dimens = theme.Dimens
typealias Palette = theme.Palette
