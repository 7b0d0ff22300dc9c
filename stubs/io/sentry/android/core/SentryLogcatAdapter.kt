// Stand-in for Sentry Android's SentryLogcatAdapter (sentry-android-core, an AAR not served): logs
// to logcat as the adapter does; the breadcrumb it adds goes nowhere on this host.
package io.sentry.android.core

import android.util.Log

object SentryLogcatAdapter {
    @JvmStatic
    fun w(tag: String, message: String): Int = Log.w(tag, message)

    @JvmStatic
    fun w(tag: String, message: String, throwable: Throwable): Int = Log.w(tag, message, throwable)

    @JvmStatic
    fun e(tag: String, message: String): Int = Log.e(tag, message)

    @JvmStatic
    fun e(tag: String, message: String, throwable: Throwable): Int = Log.e(tag, message, throwable)
}
