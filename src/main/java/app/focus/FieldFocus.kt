package app.focus

/** What moves the focus to a field. */
typealias FieldFocus = androidx.compose.ui.focus.FocusRequester
