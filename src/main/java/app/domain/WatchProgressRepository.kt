package app.domain

import app.auth.AuthStateHolder
import app1001.common.domain.model.Asset
import local.LocalDataSource

/** Where the signed-in user stopped in an asset, kept in their watch history ([history]), which the content screens read. */
class WatchProgressRepository(val history: LocalDataSource) {
    suspend fun save(asset: Asset, positionMs: Long, durationMs: Long) {
        val userId = (history.auth as AuthStateHolder).authState.value?.userId ?: return
        history.saveWatched(userId, asset, positionMs, durationMs)
    }
}
