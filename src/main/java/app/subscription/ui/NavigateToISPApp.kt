/*
 * Open-link event that carries the ISP app URI emitted by IspRedirectEffect.
 */
package app.subscription.ui

import mobile.ui.links.OpenLinkEvent

data class NavigateToISPApp(override val url: String) : OpenLinkEvent
