package app.analytics

import android.os.Handler
import android.os.HandlerThread

private val analyticsThread: HandlerThread by lazy { HandlerThread("analytics").apply { start() } }

/** The queue the player's analytics run on, off the main thread, in the order they were posted. */
fun analyticsQueue(): Handler = Handler(analyticsThread.looper)
