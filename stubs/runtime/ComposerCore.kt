// Bridge: R8's name (runtime.ComposerCore) for Compose runtime's ComposerImpl as decompiled code drives it
// (startGroup / endGroup / isSkipping are in SlotComposer.kt and ComposerImpl.kt); changedBoolean is
// Composer.changed(Boolean).
package runtime

import androidx.compose.runtime.Composer

typealias ComposerCore = Composer

/** Composer.changed(Boolean). */
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
