package app.detail.content

import androidx.compose.runtime.Composable
import app1001.common.domain.model.subscription.PremiumContentType

// The sections DetailsContent hands to DetailsLayout, each the composable lambda the compiled
// code keeps in its merged classes.

/** The top bar over the backdrop: the back button and, with [showBadge], the brand badge. */
@Composable
fun DetailsTopBar(hidden: Boolean, onBackClick: () -> Unit, showBadge: Boolean, premiumContentType: PremiumContentType) =
    PremiumContentSection(hidden, onBackClick, showBadge, premiumContentType).Content()

/** One of the details' texts ([variant] as PlaceholderText takes it), under a placeholder while [showPlaceholder]. */
@Composable
fun DetailsTextSection(variant: Int, text: String, showPlaceholder: Boolean) =
    PlaceholderText(variant, text, showPlaceholder).Content()

/** The screen's own content below the details (recommendations, episodes), drawn as slot [variant]. */
@Composable
fun DetailsExtraSection(content: @Composable () -> Unit, variant: Int) {
    if (content is e0.a_2) ComposableSlots(content, variant).Content() else content()
}
