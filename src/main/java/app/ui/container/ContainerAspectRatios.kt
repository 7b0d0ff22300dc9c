/*
 * Chooses the aspect ratio for a container's items from the container's template and the current
 * screen width in dp, read from LocalConfiguration. Carousel and Grid use their item type's ratio,
 * and Hero applies its own width test. Both functions are composable because they read the
 * configuration.
 */
package app.ui.container

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import app1001.common.domain.model.cms.Container

class ContainerAspectRatios(val template: Container.Template) {
    @Composable
    fun templateAspectRatio(): Float {
        return when (template) {
            is Container.Template.Carousel ->
                itemTypeAspectRatio(template.itemType)
            is Container.Template.Grid ->
                itemTypeAspectRatio(template.itemType)
            is Container.Template.Hero -> {
                val screenWidthDp = LocalConfiguration.current.screenWidthDp
                // The three tests reduce to this: only widths from 905 to 1439 give 4.096, and any
                // other width gives 2.055, including negatives and 1440 and up. For example, 1000
                // gives 4.096 and 1500 gives 2.055.
                if (screenWidthDp in 0 until 600 || screenWidthDp in 600 until 905 ||
                    (screenWidthDp !in 905 until 1240 && screenWidthDp !in 1240 until 1440)
                ) 2.055f else 4.096f
            }
        }
    }

    companion object {
        // Width breakpoints in dp: 600, 905, 1240 and 1440.
        @Composable
        fun itemTypeAspectRatio(itemType: Container.ItemType): Float {
            return when (itemType) {
                // Category, Wide and ShowRecommendations share one pair of values: only widths
                // from 1240 to 1439 give 1.4509804. So 1300 gives 1.4509804, while 900 or 1500
                // gives 1.7843137.
                Container.ItemType.Category -> if (LocalConfiguration.current.screenWidthDp in 1240 until 1440) 1.4509804f else 1.7843137f
                Container.ItemType.ContinueWatching -> {
                    val screenWidthDp = LocalConfiguration.current.screenWidthDp
                    // 0 to 1239 gives 1.7886178 and 1240 to 1439 gives 1.4509804. Any other width,
                    // negatives included, gives 1.7886178.
                    if (screenWidthDp in 0 until 1240) 1.7886178f
                    else if (screenWidthDp in 1240 until 1440) 1.4509804f
                    else 1.7886178f
                }
                // Portrait and MovieRecommendations share the other pair: widths from 1240 to 1439
                // give 0.5489865, and any other width gives 0.6666667.
                Container.ItemType.Portrait -> if (LocalConfiguration.current.screenWidthDp in 1240 until 1440) 0.5489865f else 0.6666667f
                Container.ItemType.Wide -> if (LocalConfiguration.current.screenWidthDp in 1240 until 1440) 1.4509804f else 1.7843137f
                Container.ItemType.MovieRecommendations -> if (LocalConfiguration.current.screenWidthDp in 1240 until 1440) 0.5489865f else 0.6666667f
                Container.ItemType.ShowRecommendations -> if (LocalConfiguration.current.screenWidthDp in 1240 until 1440) 1.4509804f else 1.7843137f
            }
        }
    }
}
