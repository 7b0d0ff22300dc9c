// Stand-in for the Accedo VDK chromecast options provider (not served): the Cast framework reads
// its options from here; the app sets the media options (h) and the stop-on-disconnect flag (d)
// before the UI starts, and g is the image picker the VDK supplies. Names as the app uses them.
package tv.accedo.vdk.chromecast

import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.ImagePicker

class CastOptionsProvider {
    companion object {
        @JvmField
        var h: CastMediaOptions? = null

        @JvmField
        val g: ImagePicker = ImagePicker()

        @JvmField
        var d: Boolean = true
    }
}
