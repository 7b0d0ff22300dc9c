// Stand-in for androidx.core's EdgeEffectCompat Api21Impl / Api31Impl (androidx core is not served):
// the platform EdgeEffect calls of each release.
package edgeeffect

import android.widget.EdgeEffect

object EdgeEffectApi21 {
    @JvmStatic
    fun onPull(effect: EdgeEffect, deltaDistance: Float, displacement: Float) = effect.onPull(deltaDistance, displacement)
}

object EdgeEffectApi31 {
    @JvmStatic
    fun getDistance(effect: EdgeEffect): Float = effect.distance

    @JvmStatic
    fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        effect.onPullDistance(deltaDistance, displacement)
}
