package app.feature.detail

/** The state a detail screen is drawn from (ComposableDispatcher's case 18 hands it on as it is). */
class DetailState
