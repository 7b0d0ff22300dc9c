package dialogs

/** A dialog's answer carrying the [text] the user entered or picked. */
data class TextEvent(val text: String)
