// Stand-in for Sentry Android's SentryAndroid and SentryAndroidOptions (sentry-android-core, an AAR
// not served): init hands the options configuration on to the served Sentry core.
package io.sentry.android.core

import android.content.Context
import io.sentry.OptionsContainer
import io.sentry.Sentry
import io.sentry.SentryOptions

open class SentryAndroidOptions : SentryOptions()

object SentryAndroid {
    @JvmStatic
    fun init(context: Context, configuration: Sentry.OptionsConfiguration<SentryAndroidOptions>) {
        Sentry.init(OptionsContainer.create(SentryAndroidOptions::class.java), configuration)
    }
}
