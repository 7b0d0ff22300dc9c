package owner

import app.config.ConfigRepository
import app.content.flows.ApplicationConfigurationProvider
import app.content.flows.PageRepository

/**
 * Where a page's containers load their pages from: the OVP [pages], [configuration]'s page size; a
 * continue-watching container its user's watch history ([continueWatching]).
 */
class FlowOwner(
    val pages: PageRepository,
    val configuration: ApplicationConfigurationProvider,
    val continueWatching: ConfigRepository.Holder,
)
