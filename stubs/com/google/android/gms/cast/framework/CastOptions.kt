// Stand-in for the Cast framework's options (play-services-cast-framework, not served): the media
// options the app's options provider sets.
package com.google.android.gms.cast.framework

import com.google.android.gms.cast.framework.media.CastMediaOptions

class CastOptions(val castMediaOptions: CastMediaOptions?)
