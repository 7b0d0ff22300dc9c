package app.di

import android.app.Application
import android.content.Context

/** Gives the bindings the application context. */
class ApplicationContextModule(@JvmField val context: Context) {
    fun provideContext(): Context = context

    fun provideApplication(): Application = context.applicationContext as Application
}
