package app.subscription

import app.voucher.VoucherViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The voucher screen's effects, collected while it is shown: each one (a redeemed voucher) runs [onSuccess]. */
@Suppress("UNUSED_PARAMETER")
class VoucherEffectHandler(
    private val viewModel: VoucherViewModel,
    private val onSuccess: () -> Unit,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (effect in viewModel.effects) onSuccess()
    }
}
