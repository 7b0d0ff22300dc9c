package app.cast

/** The cast connection's state, under the package the detail screens name it in. */
typealias CastConnectionState = castmodel.CastConnectionState
