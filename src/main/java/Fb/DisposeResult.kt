package Fb

import androidx.compose.runtime.DisposableEffectResult

/**
 * What a disposable effect's block returns: the work done when the effect leaves the composition.
 * Kind 1 is the favourites page's enter-page effect, which has nothing to release.
 */
class DisposeResult(val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        // No kind holds anything to release.
    }
}
