package dialog

/** The kinds of dialog the main screen shows; None while no dialog is up. */
sealed class DialogType {
    data object None : DialogType()
}
