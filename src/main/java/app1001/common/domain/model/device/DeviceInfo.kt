package app1001.common.domain.model.device

/**
 * The device the app runs on, as reported to the backend and ad servers. [id] is a stable UUID
 * derived from [androidId]; [platform] is "androidtv" on TVs and "android" elsewhere.
 */
data class DeviceInfo(
    val manufacturer: String,
    val model: String,
    val osName: String,
    val osVersion: String,
    val apiLevel: String,
    val id: String,
    val androidId: String?,
    val platform: String,
    val deviceType: DeviceType,
    val resolution: String,
    val userAgent: String,
    val brand: String,
)
