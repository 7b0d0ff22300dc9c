package app.details.state

/** Where a details screen's content stands: still loading, failed (retry offered) or loaded. */
enum class DetailsState { Loading, Error, Loaded }
