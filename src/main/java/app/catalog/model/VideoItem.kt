package app.catalog.model

/**
 * One catalog video record: its own id, title, description and publishing start, and every
 * custom field of the catalog entry in [metadata], keyed by field name.
 */
data class VideoItem(
    val id: String,
    val title: String = "",
    val description: String = "",
    val startTime: Long = 0L,
    val metadata: Map<String, String> = emptyMap(),
)
