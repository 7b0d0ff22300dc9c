package app.analytics

/** The kind of content a share names in its link, under the package the movie screen names it by. */
typealias ContentType = app.content.ContentType
