// Bridge: the decompiler's name (app.ui.subscription.SubscribeButton) for the voucher screen's header
// (app.voucher.VoucherHeader: back action, layout direction, modifier), in its compiled form.
package app.ui.subscription

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import app.voucher.VoucherHeader

@Suppress("UNUSED_PARAMETER")
fun SubscribeButton(navigation: () -> Unit, layoutDirection: LayoutDirection, modifier: Modifier, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) { VoucherHeader(navigation, layoutDirection, modifier) }
