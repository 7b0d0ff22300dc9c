/*
 * Groups four composables that each cast the same untyped content value to a different type, with
 * premiumOnly changing what they draw. Each method assumes the caller built the instance with the
 * matching kind of content, and a wrong type throws ClassCastException during composition.
 * PremiumContentSection builds one from a PremiumContentType to fill its badge slot.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.detail.content

import O.U_2
import O.f_2
import O.a
import app.detail.content.SearchIconContent as CacheKeys
import app.navigation.SearchNavigation
import app.splash.BrandLogo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app1001.common.domain.model.subscription.PremiumContentType

class ContentComposables(
    private val content: Any,
    private val premiumOnly: Boolean,
) {

    @Composable
    fun PremiumBadge(scope: C.p0_2?) {
        // The badge shows only when premiumOnly is true and the type is not isOsn. With
        // premiumOnly false the check stops before the cast, so content need not be a
        // PremiumContentType.
        if (premiumOnly && !(content as PremiumContentType).isOsn()) {
            BrandLogo(
                androidx.compose.foundation.layout.c_2.s(Modifier, null, 3)
            )
        }
    }

    @Composable
    fun Drawn(modifier: Modifier): Modifier {
        val colors = U_2.a.current
        val searchIconClick = content as Function0<*>
        // remember rebuilds the f_2 value only when colors.a, the click lambda or premiumOnly
        // changes, so other recompositions reuse the same object.
        val keysInput = remember(colors.a, searchIconClick, premiumOnly) {
            f_2(colors.a, searchIconClick, premiumOnly)
        }
        return androidx.compose.ui.draw.a_2.b(modifier, keysInput)
    }

    @Composable
    fun Section(node: T.P0_2) {
        val shortRow = content as T.z0_2
        T.F0_2.a.b(node, null, premiumOnly, shortRow, null, null, 0.0f, 0.0f)
    }

    @Composable
    fun SearchIcon(scope: C.p0_2?) {
        BrandLogo(
            Modifier
        )
        // Without premiumOnly only the logo is drawn and content is never cast, so any value is
        // accepted.
        if (premiumOnly) {
            val searchClick = content as SearchNavigation
            P.p1_2.a(
                onClick = searchClick,
                modifier = B9.a_2.R(
                    androidx.compose.foundation.layout.c_2.l(
                        Modifier,
                        32.0f
                    ), "modular_screen_search_icon_button"
                ),
                content = CacheKeys.searchIcon
            )
            C.f_2.b(
                androidx.compose.foundation.layout.c_2.p(
                    Modifier,
                    10.0f
                )
            )
        }
    }
}
