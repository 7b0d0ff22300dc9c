package app.content.flows

import repository.ContentRepository

/**
 * Only wraps the repository so a flow body can take it as its source.
 */
internal class ContentSource(val contentRepository: ContentRepository)
