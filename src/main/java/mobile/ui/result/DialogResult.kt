package mobile.ui.result

/** How a dialog was closed. */
enum class DialogResult { Confirmed, Dismissed }
