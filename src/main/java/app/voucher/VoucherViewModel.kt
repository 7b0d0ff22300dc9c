package app.voucher

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.subscription.SubscriptionManager
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/** The voucher screen: redeems a code ([ActivateVoucherCoroutine]) and reloads the subscriptions. */
class VoucherViewModel(
    val repository: VoucherRepository,
    private val subscriptions: SubscriptionManager,
) : BaseViewModel<VoucherViewState>(), ActivateVoucherHandler {
    override val mutableState = MutableStateFlow(VoucherViewState())

    /** The lock's countdown while one runs. */
    var countdownJob: Job? = null

    /** The screen's state as the voucher route reads it. */
    val uiState get() = state

    /** The screen's events: a code to redeem. */
    fun processEvent(event: Any?) {
        if (event is ActivateVoucher) onActivateVoucher(event)
    }

    override fun onActivateVoucher(event: ActivateVoucher) {
        viewModelScope.launch { ActivateVoucherCoroutine(this@VoucherViewModel, event.voucher).run() }
    }

    /** Reads the user's subscription again after a redeemed voucher; its package is the one shown. */
    suspend fun loadSubscriptions() {
        subscriptions.fetchActiveSubscription()
            .onSuccess { response ->
                val packageType = PackageType.valueFor(response.subscriptions.firstOrNull()?.packageCode ?: 0)
                mutableState.update { it.copy(isSuccess = true, packageType = packageType) }
            }
            .onFailure { Timber.d(it) }
    }
}
