package rail

import app1001.common.domain.model.cms.Container

/**
 * A rail's header state: the rail's container [asset] (its title, whether it is live), the rail's [items] and
 * whether the header shows the "view all" link.
 */
data class RailUiState(
    val asset: Container,
    val items: List<Any?>,
    val showViewAll: Boolean,
)
