package app1001.common.domain.model.isp

/** The OSN / TOD / ISP activation dialogs and the progress of an activation. */
data class ISPActivationState(
    val showOsnActivationDialog: Boolean = false,
    val showTodActivationDialog: Boolean = false,
    val showTodContentDialog: Boolean = false,
    val showIspFailureDialog: Boolean = false,
    val isActivating: Boolean = false,
    val providerUrl: String? = null,
    val osnActive: Boolean = false,
    val todActive: Boolean = false,
    val loading: Boolean = false,
    val hasError: Boolean = false,
)
