package app.feature.form

/** The labels of a form screen's two fields, its button and its link. */
data class FormConfig(val valueLabel: String = "", val otherLabel: String = "", val buttonLabel: String = "", val linkLabel: String = "")
