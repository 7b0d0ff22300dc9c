/*
 * Turns a successful content result into the page's single grid container and stores it in the
 * view model's state, retrying the compare-and-set until no concurrent update intervenes. A failed
 * result changes nothing.
 */
package app.programdetails

import recommendations.RecommendationsResult as ContainerPayload
import app1001.common.domain.model.cms.Container
import kotlin.Result

class ContainerLoader(
    private val result: Result<Any?>,
    private val owner: ProgramDetailsViewModel
) {
    fun load() {
        val value = result.getOrNull()
        if (!result.isSuccess) return
        // A success value that is not a RecommendationsResult makes this cast throw.
        val payload = value as ContainerPayload

        // Retries until the page with the loaded container is published atomically.
        while (true) {
            val previous = owner.mutableState.value
            val page = owner.page
            val newContainer = Container(
                page.title,
                Container.Template.Grid(Container.ItemType.Wide),
                false,
                payload.items,
                owner.sourceUrl,
                "",
                false
            )
            val containers = listOf(newContainer)
            // Built from the view model's page rather than the previous state, so each load
            // replaces the container list with just this one container.
            val updatedPage = owner.page.copy(containerList = containers)
            val next = previous.copy(updatedPage)
            if (owner.mutableState.compareAndSet(previous, next)) break
        }
    }
}
