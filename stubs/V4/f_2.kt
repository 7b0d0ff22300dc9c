// Stand-in for the Amplitude Android SDK's Configuration (R8's V4.f_2): the context (b), the
// autocapture options (I) and the project's API key (the first commit's call passes none, so it is
// this stand-in's own key; the backend stand-in's replay config gives its sampling and masking).
package V4

import android.content.Context

class f_2(@JvmField val b: Context, @JvmField val I: Set<d_2>, val apiKey: String = "app-api-key")
