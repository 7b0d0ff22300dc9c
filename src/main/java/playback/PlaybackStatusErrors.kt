package playback

import app.navigation.PlaybackErrorType

/** A DRM stream whose manifest names no key id (default_KID): the license cannot be asked for. */
data object DrmError : PlaybackErrorType

/** The DRM stream's details or license failed otherwise. */
data object GenericError : PlaybackErrorType

/** The same failure for restricted content. */
data object RestrictedError : PlaybackErrorType
