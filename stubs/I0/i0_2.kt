// Stand-in for Android Compose's AndroidUriHandler (Android-only, not in desktop Compose): opens a URI
// with an ACTION_VIEW intent from its context `a`.
package I0

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.UriHandler

class i0_2(@JvmField val a: Context) : UriHandler {
    override fun openUri(uri: String) {
        a.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }
}
