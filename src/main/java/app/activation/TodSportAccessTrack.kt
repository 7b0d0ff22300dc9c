/*
 * Builds the tod_sport_access_started analytics track with only the package type name, read from
 * the current subscription on each invoke.
 */
package app.activation

import analytics.TrackBuilder
import app1001.common.domain.model.subscription.PackageType

class TodSportAccessTrack(
    private val viewModel: MainViewModel,
) : (TrackBuilder) -> Unit {
  override fun invoke(track: TrackBuilder) {
    track.apply {
      eventName = "tod_sport_access_started"
      add("package_type",
          PackageType.packageName(viewModel.subscription.value.packageCode))
    }
  }
}
