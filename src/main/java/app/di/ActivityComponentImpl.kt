package app.di

import app.viewallentry.ViewAllEntryPoint
import javax.inject.Provider

/** The activity's component: the providers its screens' entry points read, over the app's component. */
class ActivityComponentImpl(val singletonComponent: AppDiComponent) : ViewAllEntryPoint {
    /** The view-all list's view model factory: the DI module's ContainerViewModel for the route's values. */
    val viewAllViewModelFactoryProvider: Provider<ViewAllViewModelFactory> = Provider {
        ViewAllViewModelFactory(singletonComponent.module::containerViewModel)
    }
}
