/*
 * Holds several fixed composable bodies in one Lambda subclass, exposed as companion singletons
 * that differ only in index. invoke switches on index to run one body. Almost every branch begins
 * with the same guard: if the changed bits match and A() on the composer is true, it calls N() and
 * returns early. Otherwise the body emits its content. Two branches read ThemeColors from
 * LocalAppColors. Branch 7 also builds a vector icon once and keeps it in a static field for later
 * calls.
 */
package app.download.ui

import P.X1_2
import P.r1_2
import W.A
import W.N
import W.T
import W.k
import W.r
import mobile.app.R
import W.R0_2
import androidx.compose.runtime.Composer
import app.ui.compose.AppColorTokens
import app.ui.compose.LocalAppColors
import app.ui.compose.ThemeColors
import kotlin.jvm.internal.Lambda
import p0.Z_2

/**
 * Groups several small composable lambdas; [index] selects which one runs.
 */
class DownloadComposables(arity: Int, val index: Int) : Lambda<Unit>(arity), (Composer, Int) -> Unit {

	override fun invoke(composer: Composer, changed: Int) {
		val emptyModifier = i0.o_2.a
		when (index) {
			0 -> {
				// The mask keeps bits 0, 1 and 3, so the guard holds for changed 2 or 6 but not
				// for 3 or 10.
				if ((changed and 0xb) == 2) {
					val composerImpl = composer as W.p_2
					if (composerImpl.A()) {
						composerImpl.N()
						return
					}
				}
				X1_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
			}
			1 -> {
				if ((changed and 0xb) == 2) {
					val composerImpl = composer as W.p_2
					if (composerImpl.A()) {
						composerImpl.N()
						return
					}
				}
				val modifier = B9.a_2.R(androidx.compose.foundation.layout.c_2.l(emptyModifier, 128f), "loaderDialog")
				val color = p0.u_2.h
				val composerImpl = composer as W.p_2
				// The LocalAppColors read is bracketed by T with this key and r(false); branch 7
				// uses the same key.
				composerImpl.T(-1647318738)
				val colors = composerImpl.k(LocalAppColors) as ThemeColors
				composerImpl.r(false)
				// The loader takes the 128-sized tagged modifier, the theme's indicatorColor and
				// LoaderDialogContent.content as its body.
				a7.a_2.k(modifier, null, color, colors.indicatorColor, null, 0.0f, LoaderDialogContent.content, composer, 1573248, 50)
			}
			// These indices emit nothing, so the guard has no early return; control falls through
			// to the end either way.
			2, 3, 4 -> {
				if ((changed and 0xb) == 2) {
					val composerImpl = composer as W.p_2
					if (composerImpl.A()) {
						composerImpl.N()
					}
				}
			}
			5 -> {
				if ((changed and 0xb) == 2) {
					val composerImpl = composer as W.p_2
					if (composerImpl.A()) {
						composerImpl.N()
						return
					}
				}
				// Pairs the ic_photo painter with the gallery string at size 24.
				val painter = C6.h_2.U(R.drawable.ic_photo, composer, 0)
				val modifier = IconModifiers.styled(androidx.compose.foundation.layout.c_2.l(emptyModifier, 24f))
				val tint = p0.u_2.e
				r1_2.a(painter, k3.c_2.b(R.string.gallery, composer, 0), modifier, tint, composer, 3464, 0)
			}
			6 -> {
				if ((changed and 0xb) == 2) {
					val composerImpl = composer as W.p_2
					if (composerImpl.A()) {
						composerImpl.N()
						return
					}
				}
				// No modifier is passed here, unlike the photo branch.
				r1_2.a(
					C6.h_2.U(R.drawable.ic_download, composer, 0),
					k3.c_2.b(R.string.url_hint, composer, 0),
					null,
					p0.u_2.i,
					composer,
					3080,
					4
				)
			}
			7 -> {
				if ((changed and 0xb) == 2) {
					val composerImpl = composer as W.p_2
					if (composerImpl.A()) {
						composerImpl.N()
						return
					}
				}
				// Builds the search vector once and caches it
				var searchIcon = Yc.g_2.d
				// Only the first call builds the icon, and every later call reuses the stored
				// instance.
				if (searchIcon == null) {
					// Builds a 24 by 24 icon with a 24 by 24 viewport.
					val builder = v0.e_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
					val fillType = v0.G_2.a
					val fill = Z_2(p0.u_2.b)
					val pathBuilder = R0_2(4)
					pathBuilder.h(15.5f, 14.0f)
					pathBuilder.e(-0.79f)
					pathBuilder.g(-0.28f, -0.27f)
					val nodes = pathBuilder.a
					nodes.add(v0.k_2(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f))
					nodes.add(v0.k_2(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f))
					pathBuilder.i(3.0f, 5.91f, 3.0f, 9.5f)
					pathBuilder.i(5.91f, 16.0f, 9.5f, 16.0f)
					nodes.add(v0.s_2(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f))
					pathBuilder.g(0.27f, 0.28f)
					nodes.add(v0.z_2(0.79f))
					pathBuilder.g(5.0f, 4.99f)
					pathBuilder.f(20.49f, 19.0f)
					pathBuilder.g(-4.99f, -5.0f)
					pathBuilder.b()
					pathBuilder.h(9.5f, 14.0f)
					nodes.add(v0.k_2(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f))
					pathBuilder.i(7.01f, 5.0f, 9.5f, 5.0f)
					pathBuilder.i(14.0f, 7.01f, 14.0f, 9.5f)
					pathBuilder.i(11.99f, 14.0f, 9.5f, 14.0f)
					pathBuilder.b()
					// The path nodes and fill are attached before the build call, so the cached
					// icon holds the full path.
					v0.e_2.a(builder, nodes, fill)
					searchIcon = builder.b()
					Yc.g_2.d = searchIcon
				}
				val description = k3.c_2.b(R.string.txt_allow, composer, 0)
				val composerImpl = composer as W.p_2
				composerImpl.T(-1647318738)
				val colors = composerImpl.k(LocalAppColors) as ThemeColors
				composerImpl.r(false)
				val iconColor = colors.iconColor
				val token = AppColorTokens.searchIconToken
				// The tint is derived from p0.u_2.b with 0.5 and the theme's iconColor.
				r1_2.b(searchIcon, description, null, p0.u_2.b(0.5f, iconColor), composer, 0, 4)
			}
			else -> {
				if ((changed and 0xb) == 2) {
					val composerImpl = composer as W.p_2
					if (composerImpl.A()) {
						composerImpl.N()
						return
					}
				}
				val fillModifier = androidx.compose.foundation.layout.c_2.c
				// Passes null as the description, so this search icon has no text label.
				r1_2.a(C6.h_2.U(R.drawable.ic_search, composer, 0), null, fillModifier, 0L, composer, 440, 8)
			}
		}
	}

	/**
	 * Each singleton has arity 2 to match (Composer, Int) and uses an index from 0 to 7, so none
	 * of them reaches the else branch.
	 */
	companion object {
		@JvmField
		val progressContent = DownloadComposables(2, 0)

		@JvmField
		val loaderDialogContent = DownloadComposables(2, 1)

		@JvmField
		val placeholderOne = DownloadComposables(2, 2)

		@JvmField
		val placeholderTwo = DownloadComposables(2, 3)

		@JvmField
		val placeholderThree = DownloadComposables(2, 4)

		@JvmField
		val imageContent = DownloadComposables(2, 5)

		@JvmField
		val textContent = DownloadComposables(2, 6)

		@JvmField
		val searchIconContent = DownloadComposables(2, 7)
	}
}
