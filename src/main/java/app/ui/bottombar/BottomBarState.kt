package app.ui.bottombar

/** A bar button's colours in its enabled and disabled states: material's ButtonColors. */
typealias BottomBarState = androidx.compose.material.ButtonColors
