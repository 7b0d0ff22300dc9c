package app.casting

/** The cast session's connection state, under the package the detail collectors name. */
typealias CastConnectionState = castmodel.CastConnectionState
