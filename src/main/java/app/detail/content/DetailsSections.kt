package app.detail.content

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.placeholder.material.placeholder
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

/**
 * The backdrop: [image] across the width at 16:9 under a placeholder while [loading], with the
 * watched part ([progress], 0 to 1) as a bar at its foot once something was watched. The movie
 * screen's backdrop takes no taps ([onImageClick] is the layout's hook for screens that do).
 */
@Composable
fun DetailsImageSection(
    image: app1001.common.domain.model.Image?,
    title: String,
    progress: Float,
    loading: Boolean,
    @Suppress("UNUSED_PARAMETER") onImageClick: (Any?, Any?, Any?) -> Unit,
) {
    val colors = app.ui.compose.LocalAppColors.current
    androidx.compose.foundation.layout.Box(
        androidx.compose.ui.Modifier
            .fillMaxWidth()
            .aspectRatio(16 / 9f)
            .placeholder(visible = loading, color = colors.placeholder.copy(alpha = 0.5f))
            .testTag("details_image"),
        contentAlignment = androidx.compose.ui.Alignment.BottomCenter,
    ) {
        app.ui.images.EpisodeImage(image, title, androidx.compose.ui.Modifier.matchParentSize())
        if (progress > 0f) {
            app.ui.progress.ProgressIndicator(progress, androidx.compose.ui.Modifier.fillMaxWidth())
        }
    }
}

/**
 * The title, centred, under a placeholder while [loading]; premium content (not free, not OSN+)
 * has the brand's badge beside it, as the top bar has. [changed] is the compiled call's bits (0).
 */
@Composable
fun DetailsTitleSection(title: String, premiumContentType: PremiumContentType, loading: Boolean, @Suppress("UNUSED_PARAMETER") changed: Int) {
    val colors = app.ui.compose.LocalAppColors.current
    androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(DetailDimens.descriptionSpacing.dp))
    androidx.compose.foundation.layout.Row(
        androidx.compose.ui.Modifier
            .fillMaxWidth()
            .padding(horizontal = DetailDimens.horizontalPadding.dp)
            .placeholder(visible = loading, color = colors.placeholder.copy(alpha = 0.5f)),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.CenterHorizontally),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        ContentComposables(premiumContentType, !premiumContentType.isFree()).PremiumBadge(null)
        androidx.compose.material.Text(
            title,
            androidx.compose.ui.Modifier.testTag("details_title"),
            color = colors.textPrimary,
            fontSize = 24.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
    }
}
