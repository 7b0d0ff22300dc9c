/*
 * Lays out a full-width Row holding TopBars.AppTopBar, which is filled with the given content
 * lambda and a premium badge slot. When hidden is true nothing is composed. The badge slot passes
 * the premium type and showBadge to ContentComposables, so the badge appears only when showBadge
 * is true and the type is not isOsn.
 */
package app.detail.content

import app.download.ui.TopBars
import app1001.common.domain.model.subscription.PremiumContentType
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

class PremiumContentSection(
    private val hidden: Boolean,
    private val content: () -> Unit,
    private val showBadge: Boolean,
    private val premiumType: PremiumContentType,
) {

    @Composable
    fun Content() {
        // When hidden, the Row is left out of composition rather than drawn invisibly, so it takes
        // no space.
        if (!hidden) {
            Row(
                modifier = androidx.compose.foundation.layout.c_2.c(
                    Modifier,
                    1.0f
                ),
                horizontalArrangement = C.o_2.a,
                verticalAlignment = i0.b_2.j
            ) {
                TopBars.AppTopBar(
                    modifier = androidx.compose.foundation.layout.c_2.c(
                        Modifier,
                        1.0f
                    ),
                    content = { C.B0_2(content).invoke(currentComposer, 0) },
                    shortRow = {
                        ContentComposables(premiumType, showBadge).PremiumBadge(it)
                    }
                )
            }
        }
    }
}
