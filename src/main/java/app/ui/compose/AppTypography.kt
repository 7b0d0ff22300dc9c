/*
 * Holds light and dark Material typography sets built from the AppFonts families, plus a shared
 * TypographyState that starts on the dark set. applyTypography hands a TypographyState to its
 * content through LocalAppTypography. The Composer-taking overload is the form that ComposeLambda
 * kind 1 re-invokes on restart.
 */
package app.ui.compose

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import fonts.AppFonts

object AppTypography {
	val lightStyles = Typography(defaultFontFamily = AppFonts.light)
	val darkStyles = Typography(defaultFontFamily = AppFonts.dark)
	/**
	 * Built after lightStyles and darkStyles, so darkStyles is already set when it is read here.
	 */
	val typographyState = TypographyState(initialValue = darkStyles)

	@Composable
	fun applyTypography(typography: TypographyState, content: @Composable () -> Unit) {
		val typographyStyles = remember { TypographyState(initialValue = typography.value) }
		typographyStyles.value = typography.value
		// The caller's typography state, not the remembered copy, is the value that content reads
		// from LocalAppTypography.
		CompositionLocalProvider(
			LocalAppTypography provides typography,
			content = content,
		)
	}

	/** applyTypography with the explicit Composer of decompiled code. */
	@Suppress("UNUSED_PARAMETER")
	fun applyTypography(typography: TypographyState, content: ComposableLambda, composer: Composer, changed: Int) =
		W.callComposable(composer) { applyTypography(typography) { content.invoke(currentComposer, 0) } }
}
