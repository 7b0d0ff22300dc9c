/*
 * Provides one callable object that stands for several composable bodies, chosen by kind, and two
 * helpers that draw a container title and subtitle from string resources. Kinds 0, 2, 3 and 4
 * re-run a preview. Kind 1 returns one of four framework strings. Kind 5 draws a title, and any
 * other kind, negatives included, draws a subtitle.
 */
package app.ui.container

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import assets.AssetClassifier
import content.PackageContent
import app.episodes.EpisodeListContent
import kotlin.jvm.internal.Lambda
import sections.SectionPreviews
import app.ui.compose.LocalAppColors

class ContainerPreviewLambda(
    val arg: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // kind selects which body runs; arg is either the changed flags or a resource/menu id.
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Both arguments are cast unchecked, so a first argument that is not a Composer, or a
        // second that is not a Number, throws ClassCastException.
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()

        return when (kind) {
            0 -> {
                // The preview kinds ignore the passed flags. They use arg with its lowest bit set,
                // run through updateChangedFlags.
                ContainerPreviews.preview(composer, updateChangedFlags(arg or 1))
                Unit
            }
            1 -> {
                // Only arg values 1 to 4 map to a string id, and any other value throws. This is
                // the only kind that returns a value instead of Unit.
                val id = when (arg) {
                    1 -> android.R.string.cut
                    2 -> android.R.string.copy
                    3 -> android.R.string.paste
                    4 -> android.R.string.selectAll
                    else -> throw NullPointerException()
                }
                PackageContent.getString(composer, id)
            }
            2 -> {
                EpisodeListContent.preview(composer, updateChangedFlags(arg or 1))
                Unit
            }
            3 -> {
                SectionPreviews.preview(composer, updateChangedFlags(arg or 1))
                Unit
            }
            4 -> {
                AssetClassifier.preview(composer, updateChangedFlags(arg or 1))
                Unit
            }
            5 -> {
                // In this kind and the subtitle kind, arg is a string resource id, and the passed
                // flags go through unchanged.
                val content: @Composable () -> Unit = { ContainerTitle(arg) }
                // A composable lambda runs through its compiled (Composer, Int) form.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(composer, changed)
                Unit
            }
            else -> {
                val content: @Composable () -> Unit = { ContainerSubtitle(arg) }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(composer, changed)
                Unit
            }
        }
    }
}

@Composable
private fun ContainerTitle(textRes: Int) {
    // The explicit 20.sp font size overrides the size that comes from headlineLarge.
    Text(
        text = stringResource(textRes),
        modifier = Modifier.fillMaxWidth(),
        color = LocalAppColors.current.textColor,
        fontSize = 20.sp,
        style = MaterialTheme.typography.headlineLarge,
    )
}

@Composable
private fun ContainerSubtitle(textRes: Int) {
    // Uses the same layout as the title, but keeps the style's own size and draws in the theme
    // text color at 80 percent alpha.
    Text(
        text = stringResource(textRes),
        modifier = Modifier.fillMaxWidth(),
        color = LocalAppColors.current.textColor.copy(alpha = 0.8f),
        style = MaterialTheme.typography.bodyLarge,
    )
}
