// Stand-in for the Brightcove Player SDK's com.brightcove.player.model.Video (not served): one
// catalog video as the Playback API answered it, its fields in [properties] under the SDK's keys.
package com.brightcove.player.model

class Video(val properties: MutableMap<String, Any?>, val sourceCollections: Map<DeliveryType, SourceCollection>? = null) {
    val id: String get() = properties[Fields.ID] as String
    val name: String? get() = properties[Fields.NAME] as String?
    val description: String? get() = properties[Fields.DESCRIPTION] as String?

    object Fields {
        const val ID = "id"
        const val NAME = "name"
        const val DESCRIPTION = "description"
        const val LONG_DESCRIPTION = "long_description"
        const val DURATION = "duration"
        const val PUBLISHED_AT = "published_at"
        const val CUSTOM_FIELDS = "customFields"
        /** The video's sidecar caption files by language (the catalog's text tracks). */
        const val CAPTION_SOURCES = "captionSources"
    }
}
