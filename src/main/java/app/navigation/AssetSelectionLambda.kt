/*
 * Receives a selected item as Any? and hands it, with the held EpisodeActions, to
 * AppNavigator.selectAsset. The navigator constructor argument is not stored, and every kind takes
 * the same path.
 */
package app.navigation

import app.di.EpisodeActions
import app.callbacks.ConsentCallback
import navigation.AppNavigator
import app1001.common.domain.model.Asset

class AssetSelectionLambda(
    navigator: AppNavigator,
    private val handler: EpisodeActions,
    private val kind: Int
) : ConsentCallback {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // A null or non-Asset argument makes this cast throw before selectAsset runs.
                val asset = p1 as Asset
                AppNavigator.selectAsset(asset, handler)
                return Unit
            }

            else -> {
                val asset = p1 as Asset
                AppNavigator.selectAsset(asset, handler)
                return Unit
            }
        }
    }
}
