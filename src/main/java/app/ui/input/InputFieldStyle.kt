package app.ui.input

/** How an input field is drawn. */
enum class InputFieldStyle {
    /** With an outline around the field. */
    Outlined,
}
