/*
 * Maps a raw flag and a live flag to a status: "yes" gives LIVE_ACTIVE, "no" gives LIVE_DISABLE
 * only when live, anything else NONE.
 */
package app1001.common.domain.model

enum class LiveStatus {
    LIVE_ACTIVE, LIVE_DISABLE, NONE;

    companion object {
        fun valueFor(value: String?, isLive: Boolean) : LiveStatus {
            return when {
                value == "yes" -> LIVE_ACTIVE
                value == "no" && isLive -> LIVE_DISABLE
                else -> NONE
            }
        }
    }
}
