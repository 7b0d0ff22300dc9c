package app.di

import android.app.Application

/** The app's Application base class; the Application fills its @Inject fields from the DI component. */
abstract class AppContext : Application(), dagger.hilt.internal.GeneratedComponentManager<Any> {
    /** The app's singleton component, made once per process. */
    val component: AppDiComponent by lazy { AppDiComponent(ApplicationContextModule(this)) }

    private val singletonComponent by lazy { di.SingletonComponentImpl(component) }

    /** The component as Hilt's generated code reads it (the activities' components are made from it). */
    override fun generatedComponent(): Any = singletonComponent

    /** The @Inject fields are filled before the subclass's onCreate goes on past super.onCreate(). */
    override fun onCreate() {
        component.inject(this)
        super.onCreate()
    }
}
