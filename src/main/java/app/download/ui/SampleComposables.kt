/*
 * Like DownloadComposables, one Lambda subclass serves several companion singletons. They take a
 * receiver, a Composer and changed bits, and differ only in index. Index 0 treats the receiver as
 * s2_2 and computes dirty bits before forwarding. Indices 1 to 10 cast the receiver to p0_2 and
 * emit either nothing or fixed text through T3_2.b. Any other index treats the receiver as a
 * Modifier and returns a modifier instead of Unit.
 */
package app.download.ui

import C.p0_2
import I0.t0_2
import P.T3_2
import P.s2_2
import W.A
import W.N
import W.T
import W.f
import W.k
import W.r
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Groups several small composable lambdas with a receiver; [index] selects which one runs.
 */
class SampleComposables(arity: Int, val index: Int) : Lambda<Any>(arity), (Any, Composer, Int) -> Any {

	override fun invoke(receiver: Any, composer: Composer, changed: Int): Any {
		when (index) {
			0 -> {
				val snackbarData = receiver as s2_2
				var dirty = changed
				// When none of the 0xe bits are set, 4 or 2 is added from f on snackbarData;
				// changed 0 with f true gives dirty 4.
				if ((dirty and 0xe) == 0) {
					dirty = dirty or (if ((composer as W.p_2).f(snackbarData)) 4 else 2)
				}
				// 0x5b keeps bits 0, 1, 3, 4 and 6, so dirty 18 (2 plus 16) meets the guard.
				if ((dirty and 0x5b) == 18) {
					val composerImpl = composer as W.p_2
					if (composerImpl.A()) {
						composerImpl.N()
						return Unit
					}
				}
				// Only the 0xe bits are forwarded with the snackbar data.
				O6.a_2.e(snackbarData, null, null, composer, dirty and 0xe, 6)
				return Unit
			}
			// The cast still runs, so a receiver that is not p0_2 throws here even though nothing
			// is emitted.
			1, 2, 3, 4, 5, 6, 7 -> {
				receiver as p0_2
				// The guard holds for changed 16 or 18, since 18 masked by 0x51 is 16.
				if ((changed and 0x51) == 16) {
					val composerImpl = composer as W.p_2
					if (composerImpl.A()) {
						composerImpl.N()
					}
				}
				return Unit
			}
			8 -> {
				receiver as p0_2
				if ((changed and 0x51) == 16) {
					val composerImpl = composer as W.p_2
					if (composerImpl.A()) {
						composerImpl.N()
						return Unit
					}
				}
				// Index 8 emits "222" and then "Sample", index 9 emits "Sample" twice, and index
				// 10 emits it once.
				T3_2.b("222", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
					composer, 6, 0, 131070)
				T3_2.b("Sample", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
					composer, 6, 0, 131070)
				return Unit
			}
			9 -> {
				receiver as p0_2
				if ((changed and 0x51) == 16) {
					val composerImpl = composer as W.p_2
					if (composerImpl.A()) {
						composerImpl.N()
						return Unit
					}
				}
				T3_2.b("Sample", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
					composer, 6, 0, 131070)
				T3_2.b("Sample", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
					composer, 6, 0, 131070)
				return Unit
			}
			10 -> {
				receiver as p0_2
				if ((changed and 0x51) == 16) {
					val composerImpl = composer as W.p_2
					if (composerImpl.A()) {
						composerImpl.N()
						return Unit
					}
				}
				T3_2.b("Sample", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
					composer, 6, 0, 131070)
				return Unit
			}
			else -> {
				val modifier = receiver as Modifier
				val composerImpl = composer as W.p_2
				// Opens a group with this key that r(false) closes, and the close happens
				// whichever modifier is chosen.
				composerImpl.T(121138544)
				// Mirrors the content horizontally unless the layout direction is RTL
				val result = if (composerImpl.k(t0_2.l) != d1.k_2.Rtl)
					androidx.compose.ui.graphics.a_2.b(modifier, -1.0f, 1.0f, 0.0f, 0.0f, 0.0f, null, false, 131068)
				else
					modifier
				composerImpl.r(false)
				return result
			}
		}
	}

	/**
	 * The names do not match the branches: rtlContent (index 8) emits two text items, and the
	 * mirroring branch is reached only by buttonContent (index 11).
	 */
	companion object {
		@JvmField
		val snackbarContent = SampleComposables(3, 0)
		@JvmField
		val emptyContent = SampleComposables(3, 1)
		@JvmField
		val sampleTextContent = SampleComposables(3, 2)
		@JvmField
		val sampleTextPair = SampleComposables(3, 3)
		@JvmField
		val sampleTextSingle = SampleComposables(3, 4)
		@JvmField
		val blankContent = SampleComposables(3, 5)
		@JvmField
		val lazyContent = SampleComposables(3, 6)
		@JvmField
		val nestedContent = SampleComposables(3, 7)
		@JvmField
		val rtlContent = SampleComposables(3, 8)
		@JvmField
		val indicatorContent = SampleComposables(3, 9)
		@JvmField
		val dialogContent = SampleComposables(3, 10)
		@JvmField
		val buttonContent = SampleComposables(3, 11)
	}
}
