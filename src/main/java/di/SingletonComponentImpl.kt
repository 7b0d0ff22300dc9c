package di

import app.di.AppDiComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import shared.SourceProvider
import sources.SourceRepository

/**
 * Hilt's singleton component as the generated injector (ActivityInjector) reads it: the providers
 * of the app's hand-written [component], and the sources' singletons.
 */
class SingletonComponentImpl(@JvmField val component: AppDiComponent) {
    @JvmField
    val stringResourceProviderProvider = component.stringResourceProviderProvider

    @JvmField
    val deviceTypeProvider = component.deviceTypeProvider

    @JvmField
    val appInfoProvider = component.appInfoProvider

    @JvmField
    val catalogProvider = SwitchingProvider(component.module.catalog)

    @JvmField
    val sourceRepositoryProvider: Provider<SourceRepository> = DoubleCheck.provider(Provider { SourceRepository() })

    @JvmField
    val sourceProviderProvider: Provider<SourceProvider> = DoubleCheck.provider(Provider { SourceProvider() })

    /** What the application configuration is read from (ApplicationConfigurationProvider). */
    fun applicationConfigurationSource() = component.module.appSettings.get()

    /** What the main activity's source mapper maps. */
    fun mapperSource(): SourceRepository = sourceRepositoryProvider.get()
}
