package app.ui.container

import androidx.compose.runtime.Composer
import app1001.common.domain.model.Movie
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import state.ContainerViewState

/** The container's preview in its compiled form (ContainerPreviewLambda's kind 0 draws it). */
object ContainerPreviews {
    /** A portrait carousel of two sample movies, as a page draws a container. */
    fun preview(composer: Composer, changed: Int) = W.callComposable(composer) {
        val template = Container.Template.Carousel(Container.ItemType.Portrait)
        val items = listOf(Movie("preview-1", "Movie 1"), Movie("preview-2", "Movie 2"))
        AnimatedSectionContent(ContainerViewState(Container("Container", template), template, items), {}, {}, {}, PackageType.Free, {})
    }
}
