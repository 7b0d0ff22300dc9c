package session

/** The user's download settings, as the detail screens read them before a download starts. */
data class DownloadPreferences(
    /** Downloads are meant to run on Wi-Fi only; a download asked for on mobile data raises a warning. */
    val downloadOnlyOnWifi: Boolean = false,
)
