/*
 * A UiEvent that carries the device's AppInfo for a force-update check.
 */
package app.activation

import app1001.common.domain.model.device.AppInfo

data class CheckForceUpdate(val appInfo: AppInfo) : UiEvent
