/*
 * Eight fixed application status values; a plain enum, not marked serializable.
 */
package app1001.common.domain.model.cms

enum class ApplicationStatus {
    NO_OP,
    ACTIVE,
    MAINTENANCE,
    GEOBLOCKED,
    ERROR,
    SIDELOADED,
    OFFLINE,
    VPN_CONNECTED
}
