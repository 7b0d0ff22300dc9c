package app.feature.form

/** The labels of a form screen's two fields and of its button. */
data class FormConfig(val valueLabel: String = "", val otherLabel: String = "", val buttonLabel: String = "")
