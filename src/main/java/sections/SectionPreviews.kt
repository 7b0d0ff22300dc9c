package sections

import androidx.compose.runtime.Composer
import app.ui.container.AnimatedSectionContent
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import state.ContainerViewState

/** A section's preview in its compiled form (ContainerPreviewLambda's kind 3 draws it). */
object SectionPreviews {
    /** A grid section that failed to load: its header over its empty state. */
    fun preview(composer: Composer, changed: Int) = W.callComposable(composer) {
        val template = Container.Template.Grid(Container.ItemType.Portrait)
        AnimatedSectionContent(ContainerViewState(Container("Section", template), template, failed = true), {}, {}, {}, PackageType.Free, {})
    }
}
