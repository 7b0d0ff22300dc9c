package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

/** A tag on a plan option: its icon's name and the key of its label. */
@Serializable
data class TagsItem(val icon: String = "", val title: String = "") {
    /** The icon's name (its image is baseImageUrl/w_200/<iconId>.png). */
    val iconId: String get() = icon
}
