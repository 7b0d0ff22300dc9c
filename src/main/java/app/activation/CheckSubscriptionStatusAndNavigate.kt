/*
 * A UiEvent that carries the Media whose subscription status is checked before navigating.
 */
package app.activation

import app1001.common.domain.model.Media

data class CheckSubscriptionStatusAndNavigate(
    val media: Media
) : UiEvent
