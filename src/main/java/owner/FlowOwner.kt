package owner

import app.content.flows.ApplicationConfigurationProvider
import app.content.flows.PageRepository

/** Where a page's containers load their pages from: the OVP [pages], [configuration]'s page size. */
class FlowOwner(
    val pages: PageRepository,
    val configuration: ApplicationConfigurationProvider,
)
