package app.di

import android.os.Build
import android.provider.Settings
import android.webkit.WebSettings
import app1001.common.domain.model.device.AppInfo
import app1001.common.domain.model.device.DeviceInfo
import app1001.common.domain.model.device.DeviceType
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import java.util.UUID
import mobile.app.R
import observer.ApplicationObserver

/**
 * The app-wide bindings, each built once per process. ServiceProvider(this, case, 1) builds them
 * once the data layer is in the build; the ones the entry points take now are built here, the way
 * its cases 4 (deviceType), 14 (deviceInfo) and 15 (appInfo) build them.
 */
class AppModule(@JvmField val applicationContextModule: ApplicationContextModule) {
    private val context get() = applicationContextModule.provideContext()

    @JvmField
    val deviceType: Provider<DeviceType> = DoubleCheck.provider(Provider {
        Preconditions.checkNotNullFromProvides(DeviceType.fromString(context.getString(R.string.appnexus_device)))
    })

    @JvmField
    val deviceInfo: Provider<DeviceInfo> = DoubleCheck.provider(Provider {
        val type = deviceType.get()
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val metrics = context.resources.displayMetrics
        DeviceInfo(
            Build.MANUFACTURER, Build.MODEL, "Android", Build.VERSION.RELEASE, Build.VERSION.SDK_INT.toString(),
            UUID.nameUUIDFromBytes(androidId.toByteArray(Charsets.UTF_8)).toString(), androidId,
            if (type == DeviceType.Tv) "androidtv" else "android", type,
            "${metrics.widthPixels}x${metrics.heightPixels}",
            runCatching { WebSettings.getDefaultUserAgent(context) }.getOrNull() ?: "non",
            Build.BRAND,
        )
    })

    @JvmField
    val appInfo: Provider<AppInfo> = DoubleCheck.provider(Provider {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        AppInfo(context.getString(R.string.app_name), packageInfo.versionName ?: "unknown", context.packageName)
    })

    @JvmField
    val applicationObserver: Provider<ApplicationObserver> = DoubleCheck.provider(Provider { ApplicationObserver() })
}
