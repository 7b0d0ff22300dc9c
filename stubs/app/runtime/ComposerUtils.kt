// Bridge: the decompiler's name for Compose runtime's updateChangedFlags (see
// androidx/compose/runtime/ChangedFlagsBridge.kt), as restart lambdas call it.
package app.runtime

object ComposerUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = runtime.ChangedFlags.update(flags)
}
