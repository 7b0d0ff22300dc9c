/*
 * Fills an analytics builder for an access event, where action picks the event name and each
 * branch adds the current package type code.
 */
package app.activation

import analytics.TrackBuilder

public class TrackAccessEvent(
    public val viewModel: MainViewModel,
    public val action: Int,
) : (TrackBuilder) -> Unit {

    override fun invoke(builder: TrackBuilder) {
        when (action) {
            0 -> {
                builder.eventName = "tod_sport_access_exited"
                builder.add("package_type", viewModel.packageType.value.code.toString())
            }
            1 -> {
                builder.eventName = "osn_access_canceled"
                builder.add("package_type", viewModel.packageType.value.code.toString())
            }
            else -> {
                builder.eventName = "tod_sport_access_canceled"
                builder.add("package_type", viewModel.packageType.value.code.toString())
            }
        }
    }
}
