package playerui

import app.navigation.PlaybackErrorType

/** The catalog's geo restriction (CLIENT_GEO). */
data object GeoBlocked : PlaybackErrorType

/** No connection while the video was looked up. */
data object NoInternet : PlaybackErrorType

/** A live stream that could not be looked up. */
data object LiveStreamError : PlaybackErrorType

/** Any other lookup failure. */
data object PlaybackError : PlaybackErrorType
