package app.feature.edit

/** The labels of an edit screen's two fields and of its button. */
data class EditConfig(val valueLabel: String = "", val otherLabel: String = "", val buttonLabel: String = "")
