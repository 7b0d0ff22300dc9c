package app.feature.edit

/** The labels of an edit screen's two fields, its button and its link. */
data class EditConfig(val valueLabel: String = "", val otherLabel: String = "", val buttonLabel: String = "", val linkLabel: String = "")
