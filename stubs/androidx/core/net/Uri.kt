// Stand-in for androidx.core's Uri extensions (androidx.core-ktx, an Android AAR not usable here).
package androidx.core.net

import android.net.Uri

fun String.toUri(): Uri = Uri.parse(this)
