package app.ui.lambdas

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.mycontent.MyContentScreen
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import kotlin.jvm.internal.Lambda

/**
 * The "my-content" destination's content: My Content for [page]; an opened item goes to
 * [onItemSelected], back to [onBackClick], and a list that needs a signed-in user to
 * [onSecondaryClick].
 */
@Suppress("UNCHECKED_CAST")
class PageContentLambda(
    val page: Page,
    val onItemSelected: Function1<*, *>,
    val onBackClick: Function0<*>,
    val onSecondaryClick: Function0<*>,
) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        W.callComposable(composer) {
            MyContentScreen(
                page,
                onItemSelected as (Asset) -> Unit,
                { onBackClick.invoke() },
                { onSecondaryClick.invoke() },
            )
        }
    }
}
