package app.di

import android.app.Application

/** The app's Application base class; the Application fills its @Inject fields from the DI component. */
abstract class AppContext : Application()
