package navigation

import android.os.BaseBundle
import android.os.Bundle
import androidx.navigation.NavBackStackEntry

/** A back-stack entry as the route bodies read it: its arguments as an android bundle (strings and booleans copied from [entry]'s). */
class BackStackEntry(@JvmField val entry: NavBackStackEntry) {
    val arguments: BaseBundle?
        get() {
            val source = entry.arguments ?: return null
            return Bundle().apply {
                for (key in source.keySet()) when (val v = source.get(key)) {
                    is String -> putString(key, v)
                    is Boolean -> putBoolean(key, v)
                }
            }
        }
}
