package setup

import android.content.Context

/** What the analytics tracker is created with: the app context and how many events it keeps queued. */
class TrackerSetup(context: Context, val queueSize: Int) {
    val context: Context = context.applicationContext ?: context
}
