package navigation

import android.content.Intent

/** Starts the screen an [Intent] names (the cast expanded controller). */
typealias IntentHandler = (Intent) -> Any?
