/*
 * Models a serializable content row: a title, a layout template, preloaded assets and an optional
 * query string. Templates pair a layout shape with an item kind, so the two vary independently.
 * Pagination is decided from the query, the view-all flag and the template kind together.
 */
package app1001.common.domain.model.cms

import app1001.common.domain.model.Asset
import kotlinx.serialization.Serializable

/**
 * A titled collection of media assets laid out according to a template,
 * optionally backed by a query for paginated loading.
 */
@Serializable
data class Container(
    val title: String,
    val template: Template,
    val isViewAll: Boolean = false,
    val items: List<Asset> = emptyList(),
    val query: String = "",
    val recommendationId: String = "",
    val isLiveContent: Boolean = false
) {
    /**
     * Paging needs a non-empty query and is turned off for view-all containers and Hero templates.
     * For example, a Carousel with query "x" and isViewAll false pages, but a Hero with the same
     * query does not.
     */
    fun isPaginationEnabled(): Boolean {
        return query.isNotEmpty() && !isViewAll && template !is Template.Hero
    }

    @Serializable
    sealed interface Orientation {
        @Serializable
        object Horizontal : Orientation

        @Serializable
        object Vertical : Orientation
    }

    @Serializable
    sealed interface ItemType {
        @Serializable
        object Category : ItemType

        @Serializable
        object Wide : ItemType

        @Serializable
        object Portrait : ItemType

        @Serializable
        object ContinueWatching : ItemType

        @Serializable
        object MovieRecommendations : ItemType

        @Serializable
        object ShowRecommendations : ItemType
    }

    @Serializable
    sealed interface Template {
        /**
         * Each template carries the item kind used for its entries, separately from its layout.
         */
        val itemType: ItemType

        @Serializable
        data class Carousel(override val itemType: ItemType) : Template

        @Serializable
        data class Grid(override val itemType: ItemType) : Template

        /**
         * Hero defaults its item type to Wide, so it can be built with no argument.
         */
        @Serializable
        data class Hero(override val itemType: ItemType = ItemType.Wide) : Template
    }
}
