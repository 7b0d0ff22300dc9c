package app1001.common.domain.model.device

/** The installed app: its label, version name and package (application id). */
data class AppInfo(
    val name: String,
    val version: String,
    val applicationId: String,
)
