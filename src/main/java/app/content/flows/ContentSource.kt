/*
 * Holds the content repository that the id-lookup flow reads from.
 */
package app.content.flows

import repository.ContentRepository

class ContentSource(val contentRepository: ContentRepository)
