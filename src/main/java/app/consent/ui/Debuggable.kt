package app.consent.ui

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Determines whether the given [Context] belongs to a debuggable build of the app.
 *
 * Returns true if the app is compiled with debugging enabled (`android:debuggable="true"`).
 * Returns false otherwise.
 */
fun Context.isDebuggable(): Boolean =
    (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
