package extensions

import android.content.Context
import app.consent.ui.isDebuggable as isDebuggableBuild

/** Whether [this] context's app is a debuggable build (app.consent.ui's isDebuggable). */
val Context.isDebuggable: Boolean get() = isDebuggableBuild()
