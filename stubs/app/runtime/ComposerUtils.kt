// Bridge: the decompiler's name (app.runtime.ComposerUtils) for Compose runtime's updateChangedFlags, as
// restart blocks call it; hands straight on to the runtime's.
package app.runtime

object ComposerUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = runtime.ChangedFlags.update(flags)
}
