package videoext

import com.brightcove.player.model.Video

/** The catalog's custom fields of this video (external_source, 1001assettypeinternal, ...), if it has any. */
@Suppress("UNCHECKED_CAST")
fun Video.customFields(): Map<String, Any?>? = properties[Video.Fields.CUSTOM_FIELDS] as Map<String, Any?>?
