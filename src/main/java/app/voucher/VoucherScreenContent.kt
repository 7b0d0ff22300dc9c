package app.voucher

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The whole voucher screen, fed from the app's DI, with [onBack] as its only way out. */
@Composable
fun VoucherScreenContent(onBack: () -> Unit, modifier: Modifier) {
    Box(modifier) {
        app.subscription.VoucherScreen(onBack, {}, {}, {}, onBack)
    }
}
