package app1001.common.service.login.model

import kotlinx.serialization.Serializable

/**
 * The gateway's answer to adding or removing a favourite: the programme it concerned and whether
 * that programme is a favourite now. Both are required, so an error answer does not decode.
 */
@Serializable
data class AddRemoveFavoriteResponse(
    val programmeGuid: String,
    val isFavorite: Boolean,
)
