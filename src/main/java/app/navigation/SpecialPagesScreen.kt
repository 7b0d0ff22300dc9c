package app.navigation

import androidx.compose.runtime.Composer
import app.events.PageEvents
import app.handlers.PageAction
import app.host.PageHost
import app.pages.PageDestination
import app.voucher.ActivateVoucher
import app.voucher.VoucherScreen
import app.voucher.VoucherState

/**
 * The voucher screen with its special pages' links, compiled form: a code goes to [events] as
 * ActivateVoucher, back to [back], help to [help]; the legal links open the terms ([terms]) page,
 * the one legal callback the screen takes ([privacy] is its other link's page).
 */
@Suppress("UNUSED_PARAMETER")
fun SpecialPagesNavigation(
    state: VoucherState,
    back: PageDestination,
    help: PageHost,
    privacy: PageAction,
    terms: PageAction,
    events: PageEvents,
    composer: Composer,
    changed: Int,
) = W.callComposable(composer) {
    VoucherScreen(state, { code: String -> events(ActivateVoucher(code)) }, back, help, { terms() }, {})
}
