package state

import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container

/**
 * One container of a page as shown: its items so far, whether a load runs or failed, and where the
 * next page starts ([offset], [hasMore]).
 */
data class ContainerViewState(
    val container: Container,
    val template: Container.Template,
    val items: List<Asset> = emptyList(),
    val loading: Boolean = false,
    val failed: Boolean = false,
    val offset: Int = 0,
    val hasMore: Boolean = false,
) {
    val isLoading: Boolean get() = loading
    val isError: Boolean get() = failed
    val hasMorePage: Boolean get() = hasMore
    /** Where the next page starts. */
    val pageIndex: Int get() = offset
}
