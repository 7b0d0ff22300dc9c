package local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Image
import app1001.common.domain.model.Movie
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * What this device keeps for the content screens, in the app's preferences [store]: how far each
 * signed-in user has watched each movie and episode ("watched.{user id}.{content id}", a JSON
 * record), and whether a title may be played here ("available.{content id}", true unless stored
 * false). Every flow re-reads on each change of the store.
 */
class LocalDataSource(
    /** The session's auth holder (an AuthStateHolder): it tells whose watch history to read. */
    val auth: Any,
    private val store: DataStore<Preferences>,
) {
    fun observeIsAvailable(contentId: String): Flow<Boolean> =
        store.data.map { it[booleanPreferencesKey("available.$contentId")] ?: true }

    /** The user's record of [movieId] as a Movie with its duration and position; null when not watched. */
    fun observeWatchedMovie(userId: String, movieId: String): Flow<Movie?> = store.data.map { prefs ->
        prefs[stringPreferencesKey("watched.$userId.$movieId")]?.let { Json.decodeFromString<Watched>(it) }
            ?.let { Movie(id = movieId, duration = it.duration, watchedPosition = it.position) }
    }

    /** The episodes of show [showId] the user has watched, with duration, position and last-watched time. */
    fun observeWatchedEpisodes(userId: String, showId: String): Flow<List<Episode>> = store.data.map { prefs ->
        val prefix = "watched.$userId."
        prefs.asMap().mapNotNull { (key, value) ->
            val watched = if (key.name.startsWith(prefix)) Json.decodeFromString<Watched>(value as String) else null
            if (watched == null || watched.showId != showId) null
            else Episode(
                id = key.name.removePrefix(prefix),
                showId = showId,
                duration = watched.duration,
                watchedPosition = watched.position,
                lastWatchedAt = watched.watchedAt,
                isFamilySafe = true,
                isRoyaLiveChannel = false,
                externalChannelId = "",
                reverseOrder = false,
            )
        }
    }

    /** The movies the user has started, last watched first, each with its duration and position. */
    fun observeWatchedMovies(userId: String): Flow<List<Movie>> = store.data.map { prefs ->
        val prefix = "watched.$userId."
        prefs.asMap().mapNotNull { (key, value) ->
            val watched = if (key.name.startsWith(prefix)) Json.decodeFromString<Watched>(value as String) else null
            if (watched == null || watched.showId.isNotEmpty()) null
            else watched.watchedAt to Movie(
                id = key.name.removePrefix(prefix), title = watched.title, images = watched.images,
                duration = watched.duration, watchedPosition = watched.position,
            )
        }.sortedByDescending { it.first }.map { it.second }
    }

    /** Records that the user stopped [asset] (an episode under its show) at [position] of [duration] ms, now. */
    suspend fun saveWatched(userId: String, asset: Asset, position: Long, duration: Long) {
        val watched = Watched((asset as? Episode)?.showId.orEmpty(), position, duration, System.currentTimeMillis(), asset.title, asset.images)
        store.edit { it[stringPreferencesKey("watched.$userId.${asset.id}")] = Json.encodeToString(watched) }
    }

    /**
     * One watch record: the show an episode belongs to (empty for a movie), position and duration in ms, when,
     * and the title and images its continue-watching tile shows.
     */
    @Serializable
    private class Watched(
        val showId: String = "", val position: Long, val duration: Long, val watchedAt: Long = 0L,
        val title: String = "", val images: List<Image> = emptyList(),
    )
}
