package app.navigation

/** Which navigation bars the shell shows. */
data class NavigationVisibilityState(
    val isTopBarVisible: Boolean,
    val isBottomBarVisible: Boolean,
    val isSearchVisible: Boolean,
)
