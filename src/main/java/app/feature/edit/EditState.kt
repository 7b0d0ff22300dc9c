package app.feature.edit

/** What an edit screen's two fields hold (EditScreen's value and other value). */
data class EditState(val value: String = "", val otherValue: String = "")
