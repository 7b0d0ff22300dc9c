package app.feature.container

/** The view-all list's container template (the route's containerTemplate); its order picks the grid's item type. */
enum class ContainerType { WIDE, PORTRAIT, CATEGORY, RECOMMENDATIONS, CONTINUE_WATCHING }
