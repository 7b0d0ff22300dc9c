package app1001.common.domain.model.safeMode

/**
 * Safe (family) mode: whether the configuration offers it, whether it is on, and whether the
 * "not family safe" dialog is up.
 */
data class SafeModeActivationState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val activateSafeMode: Boolean = false,
    val enableSafeMode: Boolean = false,
    val showActivateSafeModeDialog: Boolean = false,
) {
    /** The More page offers the safe-mode switch when the configuration enables safe mode. */
    val showSafeModeSwitch: Boolean get() = enableSafeMode

    companion object {
        /** The stability bits the Compose compiler gives this class (stable), as decompiled code reads them. */
        @Suppress("ObjectPropertyName")
        val `$stable`: Int get() = 0
    }
}
