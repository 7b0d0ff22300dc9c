package app.control

import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import app1001.common.domain.model.cms.ApplicationConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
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
class AppSettings(store: DataStore<ApplicationConfiguration>, scope: CoroutineScope) {
    private val current = MutableStateFlow(ApplicationConfiguration.EMPTY)
    private val writes = AtomicInteger()

    /**
     * The store; each update also becomes [storeFlow]'s value. (A collector of the store that starts
     * while an update is written can miss that update, so [storeFlow] does not collect it.)
     */
    val dataStore: DataStore<ApplicationConfiguration> = object : DataStore<ApplicationConfiguration> {
        override val data: Flow<ApplicationConfiguration> = store.data

        override suspend fun updateData(
            transform: suspend (t: ApplicationConfiguration) -> ApplicationConfiguration,
        ): ApplicationConfiguration = store.updateData(transform).also {
            writes.incrementAndGet()
            current.value = it
        }
    }

    val configuration: Flow<ApplicationConfiguration> = store.data

    /** The stored configuration as it is now; EMPTY until the store has been read. */
    val storeFlow: StateFlow<ApplicationConfiguration> = current.asStateFlow()

    init {
        // The first read counts only while no update has been made (a read racing one may be older).
        scope.launch {
            val before = writes.get()
            val stored = store.data.first()
            if (writes.get() == before) current.compareAndSet(ApplicationConfiguration.EMPTY, stored)
        }
    }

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
