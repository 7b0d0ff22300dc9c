// Stand-in for the Amplitude Android SDK's Configuration (R8's V4.f_2): the context (b) and the
// autocapture options (I).
package V4

import android.content.Context

class f_2(@JvmField val b: Context, @JvmField val I: Set<d_2>)
