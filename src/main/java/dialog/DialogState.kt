package dialog

/** The main screen's dialog: which one is shown (DialogType.None for none) and its request id. */
data class DialogState(
    val id: Int,
    val type: DialogType,
)
