package app.search

/** The search bar button's shape. */
typealias SearchBarStyle = androidx.compose.ui.graphics.Shape
