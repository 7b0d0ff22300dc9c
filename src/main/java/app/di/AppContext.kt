package app.di

import android.app.Application

/** The app's Application base class; the Application fills its @Inject fields from the DI component. */
abstract class AppContext : Application() {
    /** The app's singleton component, made once per process. */
    val component: AppDiComponent by lazy { AppDiComponent(ApplicationContextModule(this)) }

    /** The @Inject fields are filled before the subclass's onCreate goes on past super.onCreate(). */
    override fun onCreate() {
        component.inject(this)
        super.onCreate()
    }
}
