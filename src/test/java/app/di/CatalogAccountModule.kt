package app.di

import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** The app's module over the test's application, its stored configuration naming the catalog's account (the detail data's catalog needs one). */
fun moduleWithCatalogAccount(): AppModule = AppModule(ApplicationContextModule(RuntimeEnvironment.getApplication())).also { module ->
    runBlocking { module.appSettings.get().dataStore.updateData { it.copy(brightcoveAccountId = "acc1") } }
}
