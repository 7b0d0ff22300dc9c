/*
 * A dependency container built by hand over AppModule. The Provider members expose AppModule's
 * providers. The bindings map keys those providers by class for the reflective field injection in
 * inject, which fills Lazy fields lazily and all other fields at once. viewModelFactory maps each
 * requested ViewModel class to an AppModule factory method. An unknown class or field type fails
 * with an IllegalStateException that names it.
 */
package app.di

import app1001.common.domain.model.device.AppInfo
import app1001.common.domain.model.device.DeviceInfo
import app1001.common.domain.model.device.DeviceType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.activation.ActivationViewModel
import app.auth.OtpValidationViewModel
import app.welcome.WelcomeViewModel
import login.password.PasswordViewModel
import magiclogin.MagicLoginViewModel
import phone.login.PhoneNumberViewModel
import app.playback.VideoPlayerViewModel
import app.settings.SettingsViewModel
import app.profile.ProfileViewModel
import app.content.flows.ApplicationConfigurationProvider
import app.content.flows.TokenProvider
import app.resources.StringResourceProvider
import com.brightcove.player.edge.Catalog
import dagger.Lazy
import kotlin.reflect.KClass
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import java.lang.reflect.Field
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject
import observer.ApplicationObserver

/**
 * The app's singleton component: holds the app-wide bindings ([AppModule]) and fills the @Inject
 * fields of the entry points (the Application, the activities) by hand, with no generated code:
 * each field gets the binding of its type; a dagger.Lazy<T> field gets a lazy handle on T's.
 * ServiceProvider2 reads the bindings through the *Provider members; more bindings join
 * [bindings] as the classes they build come into the build.
 */
class AppDiComponent(@JvmField val appContext: ApplicationContextModule) {
    /**
     * Property initializers run in declaration order, and bindings reads module through the
     * provider getters. Declaring module below bindings would make construction fail with a
     * NullPointerException.
     */
    @JvmField
    val module = AppModule(appContext)

    /**
     * These getters hand back AppModule's DoubleCheck providers, so every get() returns one cached
     * instance for the process.
     */
    val deviceTypeProvider: Provider<DeviceType> get() = module.deviceType
    val deviceInfoProvider: Provider<DeviceInfo> get() = module.deviceInfo
    val appInfoProvider: Provider<AppInfo> get() = module.appInfo
    val applicationObserverProvider: Provider<ApplicationObserver> get() = module.applicationObserver

    val stringResourceProviderProvider: Provider<StringResourceProvider> get() = module.stringResourceProvider

    /**
     * Lookup uses the field's exact declared class, so a field typed as an unlisted supertype
     * finds no binding. The last two entries are plain providers and build a new instance on each
     * get().
     */
    private val bindings: Map<Class<*>, Provider<*>> = mapOf(
        DeviceType::class.java to deviceTypeProvider,
        DeviceInfo::class.java to deviceInfoProvider,
        AppInfo::class.java to appInfoProvider,
        ApplicationObserver::class.java to applicationObserverProvider,
        Catalog::class.java to module.catalog,
        StringResourceProvider::class.java to stringResourceProviderProvider,
        ApplicationConfigurationProvider::class.java to Provider { ApplicationConfigurationProvider(module.appSettings.get()) },
        TokenProvider::class.java to Provider { TokenProvider() },
    )

    /**
     * The activities' view-model factory (viewModels()): the activation view model is built over
     * the app-wide bindings; ServiceProvider2's factories take the others as they come in.
     */
    val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // Each create call builds a new instance through AppModule, and cast checks its type.
        // Keeping it across recreations is left to the owner's ViewModelStore.
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = when (modelClass) {
            ActivationViewModel::class -> modelClass.java.cast(module.activationViewModel())
            app.search.SearchViewModel::class -> modelClass.java.cast(module.searchViewModel())
            downloads.DownloadViewModel::class -> modelClass.java.cast(module.downloadViewModel())
            app.epg.EPGViewModel::class -> modelClass.java.cast(module.epgViewModel())
            PhoneNumberViewModel::class -> modelClass.java.cast(module.phoneNumberViewModel())
            PasswordViewModel::class -> modelClass.java.cast(module.passwordViewModel())
            OtpValidationViewModel::class -> modelClass.java.cast(module.otpValidationViewModel())
            MagicLoginViewModel::class -> modelClass.java.cast(module.magicLoginViewModel())
            WelcomeViewModel::class -> modelClass.java.cast(module.welcomeViewModel())
            VideoPlayerViewModel::class -> modelClass.java.cast(module.videoPlayerViewModel())
            subscription.SubscriptionViewModel::class -> modelClass.java.cast(module.subscriptionViewModel())
            app.subscription.ManageSubscriptionViewModel::class -> modelClass.java.cast(module.manageSubscriptionViewModel())
            app.subscription.ui.SubscriptionPlanViewModel::class -> modelClass.java.cast(module.subscriptionPlanViewModel())
            app.voucher.VoucherViewModel::class -> modelClass.java.cast(module.voucherViewModel())
            SettingsViewModel::class -> modelClass.java.cast(module.settingsViewModel())
            ProfileViewModel::class -> modelClass.java.cast(module.profileViewModel())
            else -> error("No view-model binding for ${modelClass.qualifiedName}")
        }
    }

    /** Fills every @Inject field of [target] and of its superclasses. */
    fun inject(target: Any) {
        // The walk starts at the runtime class, so a subclass's fields are filled first and then
        // each superclass's, stopping at Object.
        var type: Class<*>? = target.javaClass
        while (type != null && type != Any::class.java) {
            // declaredFields includes private fields, which is why each one is made accessible
            // before it is set.
            type.declaredFields.filter { it.isAnnotationPresent(Inject::class.java) }.forEach { field ->
                field.isAccessible = true
                // A missing binding throws here and stops the walk; fields set earlier keep their
                // values.
                field.set(target, valueFor(field))
            }
            type = type.superclass
        }
    }

    private fun valueFor(field: Field): Any? {
        // The generic type is needed to see Lazy's argument, because field.type would give only
        // the raw Lazy.
        val type: Type = field.genericType
        // For dagger.Lazy<DeviceInfo>, DoubleCheck.lazy wraps the DeviceInfo provider and calls it
        // once, on the first get(). The type argument must be a plain class for this cast to hold.
        if (type is ParameterizedType && type.rawType == Lazy::class.java) {
            return DoubleCheck.lazy(providerOf(type.actualTypeArguments[0] as Class<*>, field))
        }
        // Any field that is not Lazy gets its instance now, during inject.
        return providerOf(field.type, field).get()
    }

    /**
     * The message names both the type and the field; for example, a missing binding for a field z
     * of class Y reads "No binding for X, needed by Y.z".
     */
    private fun providerOf(type: Class<*>, field: Field): Provider<*> =
        bindings[type] ?: error("No binding for ${type.name}, needed by ${field.declaringClass.name}.${field.name}")
}
