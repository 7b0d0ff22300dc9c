package app.ui.actions

/** The padding around a composable's content (a button's label, a grid's cells). */
typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
