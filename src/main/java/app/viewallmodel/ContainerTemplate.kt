package app.viewallmodel

/** How a view-all list lays out its items (the route's containerTemplate). */
enum class ContainerTemplate { WIDE, PORTRAIT, CATEGORY, RECOMMENDATIONS, CONTINUE_WATCHING }
