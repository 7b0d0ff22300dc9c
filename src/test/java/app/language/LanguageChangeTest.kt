/*
 * Tests language switching at two levels. The first test builds the app's module over the test
 * application and waits for activation. It then sends changeLanguage("ar") through
 * ViewModelEventDispatcher and waits until the string provider's dictionary switches and the
 * status is ACTIVE again. The second test renders LanguageSelectorScreen alone, taps its items by
 * test tag, and records what the callbacks receive. stop restores the default locale and the
 * resources' locale, since the first test changes the default locale for the whole process.
 */
package app.language

import testing.awaitUntil
import android.content.Context
import android.provider.Settings
import app.di.AppModule
import app.di.ApplicationContextModule
import app.settings.SettingsTestApp
import app1001.common.domain.model.cms.ApplicationStatus
import backend.BackendServer
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelStore
import app1001.common.domain.model.cms.LocaleData
import testing.nodes
import testing.screenScene
import testing.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A language chosen in the selector: the configuration loads again with the dictionary of that locale. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SettingsTestApp::class)
class LanguageChangeTest {
    private val server = BackendServer.start()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val module = AppModule(ApplicationContextModule(context))
    /**
     * Captured before any test runs so that stop can restore it.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun stop() {
        server.close()
        Locale.setDefault(defaultLocale)
        val resources = context.resources
        @Suppress("DEPRECATION")
        resources.updateConfiguration(android.content.res.Configuration(resources.configuration).apply { setLocale(defaultLocale) }, resources.displayMetrics)
    }


    @Test
    fun chosenLanguageReloadsTheDictionaryOfThatLocale() {
        // English first, so the first dictionary loaded is the English one.
        Locale.setDefault(Locale.ENGLISH)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, "com.android.vending", "com.android.vending")
        val vm = module.activationViewModel()
        val strings = module.stringResourceProvider.get()
        awaitUntil { vm.applicationState.value.applicationStatus == ApplicationStatus.ACTIVE }
        assertEquals("Search", strings.dictionary["search"])
        // The selector offers the locales the CMS serves.
        assertEquals(listOf("en", "ar"), vm.applicationState.value.availableLocales.map { it.code })

        // The selector's choice goes through the hub's language case, as MobileApp hands it on.
        app.playback.ViewModelEventDispatcher(1, vm, app.activation.ActivationViewModel::class.java, "changeLanguage", "changeLanguage(Ljava/lang/String;)V", 0, 5)("ar")
        // The wait needs both conditions: the new dictionary and the status back to ACTIVE after
        // the reload.
        awaitUntil { strings.dictionary["search"] == "بحث" && vm.applicationState.value.applicationStatus == ApplicationStatus.ACTIVE }
        assertEquals("ar", Locale.getDefault().language)
        // The reloaded dictionary also reports right-to-left layout.
        assertEquals("rtl", strings.dictionary["directionality"])
    }

    @Test
    fun languageListSavesAndRestartsOnlyOnAnotherLanguage() {
        val chosen = mutableListOf<String>()
        val locales = listOf(LocaleData("en", "English"), LocaleData("ar", "العربية"))
        val scene = screenScene(context, ViewModelStore(), OnBackPressedDispatcher { }) {
            // The first callback records "up" and the second records the chosen code, so the list
            // keeps the order of calls.
            LanguageSelectorScreen(locales, "en", { chosen += "up" }, { chosen += it })
        }
        try {
            fun tap(tag: String) {
                val at = scene.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.boundsInRoot.center
                scene.sendPointerEvent(PointerEventType.Press, at)
                scene.sendPointerEvent(PointerEventType.Release, at)
                // Renders after each tap so the next lookup sees the updated tree.
                scene.render()
            }
            scene.render()
            assertTrue(scene.texts().containsAll(listOf("English", "العربية", "Save and restart")))
            // The current language: save stays disabled.
            tap("language_selection_screen_save_and_restart")
            // Nothing is recorded while "en", the current language, is still selected.
            assertEquals(emptyList<String>(), chosen)
            tap("language_ar")
            tap("language_selection_screen_save_and_restart")
            // After ar is chosen, save hands on "ar" first and then calls the up callback.
            assertEquals(listOf("ar", "up"), chosen)
        } finally {
            // Closed in finally so that a failed assertion still releases the scene.
            scene.close()
        }
    }
}
