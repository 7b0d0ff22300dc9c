package mobile.ui.cast.state

/** The cast connection's state, under the name the effect handlers use. */
typealias CastConnectionState = castmodel.CastConnectionState
