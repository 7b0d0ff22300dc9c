package app.control

import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import app1001.common.domain.model.cms.ApplicationConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Show
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import java.io.InputStream
import java.io.OutputStream

/** The last application configuration loaded, kept in [dataStore] for the next start. */
class AppSettings(val dataStore: DataStore<ApplicationConfiguration>, scope: CoroutineScope) {
    val configuration: Flow<ApplicationConfiguration> = dataStore.data

    /** The stored configuration as it is now; EMPTY until the store has been read. */
    val storeFlow: StateFlow<ApplicationConfiguration> =
        configuration.stateIn(scope, SharingStarted.Eagerly, ApplicationConfiguration.EMPTY)

    /** Stores the configuration as JSON; an empty or unreadable file reads as EMPTY. */
    object ConfigurationSerializer : Serializer<ApplicationConfiguration> {
        override val defaultValue = ApplicationConfiguration.EMPTY

        // The pages' containers hold their CMS items as assets: movies, shows, episodes.
        private val Json = kotlinx.serialization.json.Json {
            serializersModule = SerializersModule {
                polymorphic(Asset::class) { subclass(Movie::class); subclass(Show::class); subclass(Episode::class) }
            }
        }

        override suspend fun readFrom(input: InputStream): ApplicationConfiguration =
            runCatching { Json.decodeFromString(ApplicationConfiguration.serializer(), input.readBytes().decodeToString()) }
                .getOrDefault(defaultValue)

        override suspend fun writeTo(t: ApplicationConfiguration, output: OutputStream) =
            output.write(Json.encodeToString(ApplicationConfiguration.serializer(), t).toByteArray())
    }
}
