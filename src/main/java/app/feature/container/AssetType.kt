package app.feature.container

/** Whether a grid shows movies or shows (cards and detail routes differ). */
enum class AssetType { MOVIE, SHOW }
