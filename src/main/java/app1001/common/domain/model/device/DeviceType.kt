package app1001.common.domain.model.device

/** The kind of device, from the app's "appnexus_device" resource. */
enum class DeviceType(val value: String) {
    Mobile("mobile"),
    Tablet("tablet"),
    Tv("tv");

    companion object {
        /** Null for a string that names no type. */
        fun fromString(value: String?): DeviceType? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
