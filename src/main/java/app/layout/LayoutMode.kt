package app.layout

/** How the shell lays out its navigation. */
enum class LayoutMode { DEFAULT }
