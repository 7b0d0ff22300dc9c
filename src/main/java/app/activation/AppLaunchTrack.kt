/*
 * Fills an analytics track named app_launch with the subscription's status, source, package type,
 * payment period, payment method and end date. Each value is read from the view model's current
 * subscription state when the track is invoked.
 */
package app.activation

import analytics.TrackBuilder
import app1001.common.domain.model.subscription.PackageType

class AppLaunchTrack(
    private val viewModel: MainViewModel,
) : (TrackBuilder) -> Unit {
  override fun invoke(track: TrackBuilder) {
    track.apply {
      eventName = "app_launch"
      // Missing values become empty strings, so every key is always sent.
      add("subscription_status", viewModel.subscription.value.status?.value ?: "")
      add("subscription_source", viewModel.subscription.value.source?.name ?: "")
      add("package_type", PackageType.packageName(viewModel.subscription.value.packageCode))
      add("payment_period", viewModel.subscription.value.type?.name ?: "")
      add("payment_method", viewModel.subscription.value.paymentMethod?.value ?: "")
      val ispName = viewModel.subscription.value.paymentMethod?.ispName ?: ""
      // The b2b_subscription key carries the payment method's ispName.
      add("b2b_subscription", ispName)
      add("sign_up_date", "")
      add("last_subscription_date", viewModel.subscription.value.endDate ?: "")
    }
  }
}
