/*
 * Event carrying a container and the offset from which to fetch more items.
 */
package app.ui.container

import app1001.common.domain.model.cms.Container

data class OnFetchFromContainer(
    val container: Container,
    val offset: Int,
) : ContainerEvent
