package mobile.ui.browser

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens [url] from [activity] in the app that views it ([LinkTarget.BROWSER]: the browser, or the app the link belongs to). */
fun openLink(activity: Activity, url: String, target: LinkTarget) {
    when (target) {
        LinkTarget.BROWSER -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
