package app.feature.container

import app.content.flows.ContentSource
import app.content.flows.PageResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The recommendations named by [urlPath] (their playlist in the catalog) as one page, or the
 * failure; [nextPage] is the page token the list has reached ("" for the first).
 */
fun ContentSource.load(urlPath: String, nextPage: String): Flow<Result<PageResult>> = flow {
    emit(contentRepository.getPlaylistAssets(urlPath, Int.MAX_VALUE).map { PageResult(it, it.size, false) })
}
