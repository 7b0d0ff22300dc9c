// Bridge: R8's name (runtime.ComposerCore) for Compose runtime's ComposerImpl as decompiled code drives it
// (startGroup / endGroup / isSkipping are in SlotComposer.kt and ComposerImpl.kt); changedBoolean is
// Composer.changed(Boolean).
package runtime

import androidx.compose.runtime.Composer

typealias ComposerCore = Composer

/** Composer.changed(Boolean). */
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

/** Composer.skipping (UiContentLambda's name). */
fun Composer.canSkip(): Boolean = skipping

/** Composer.compoundKeyHash. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
val Composer.currentKeyHash: Int get() = compoundKeyHash

/** Composer.currentCompositionLocalMap. */
fun Composer.currentLocals(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** ReusableContentHost's group: startReusableGroup(reuseKey 207, dataKey). */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun Composer.startReusableGroup(dataKey: Any?) = startReusableGroup(207, dataKey)
