package app.content.flows

import app1001.common.domain.model.Asset

/** One page of a container's assets: [offset] is where the next page starts, [hasMore] whether there is one. */
data class PageResult(
    val assets: List<Asset>,
    val offset: Int,
    val hasMore: Boolean,
)
