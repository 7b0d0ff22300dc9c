package app.feature.form

/** What a form screen's two fields hold (FormScreen's value and other value). */
data class FormState(val value: String = "", val otherValue: String = "")
