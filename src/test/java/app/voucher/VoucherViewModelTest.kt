/*
 * Checks VoucherViewModel against the backend server for two cases: a successful redemption, and
 * failed attempts that end in a lock. Each view model comes from the app component's factory
 * through a per-test ViewModelStore, after the auth token has been written to preferences.
 * awaitUntil polls the state flow for each expected change. After each test the store is cleared
 * and then the server is closed.
 */
package app.voucher

import testing.awaitUntil
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.di.AppContext
import app.subscription.SubscriptionTestApp
import app1001.common.domain.model.subscription.PackageType
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SubscriptionTestApp::class)
class VoucherViewModelTest {
    private val server = BackendServer.start()
    private val app = RuntimeEnvironment.getApplication() as AppContext

    private val store = ViewModelStore()

    @After
    fun stop() {
        store.clear()
        server.close()
    }

    /**
     * The token must be committed before the first request: once the store holds a
     * VoucherViewModel, a later call returns that same instance, whatever token is stored by then.
     */
    private fun viewModel(token: String): VoucherViewModel {
        app.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("auth_token", token).commit()
        return ViewModelProvider.create(store, app.component.viewModelFactory)[VoucherViewModel::class]
    }


    @Test
    fun aRedeemedVoucherReloadsTheSubscription() {
        val vm = viewModel("token-sport")
        vm.onActivateVoucher(ActivateVoucher("ENTR2026VOUCHER1"))
        awaitUntil { vm.state.value.isSuccess }
        assertEquals(PackageType.Entertainment, vm.state.value.packageType)
        assertFalse(vm.state.value.hasError)
    }

    @Test
    fun wrongCodesCountAttemptsUntilTheFormLocks() {
        val vm = viewModel("token-ultimate")
        vm.onActivateVoucher(ActivateVoucher("WRONG0000CODE001"))
        // The first wrong code gives attemptCount 1, and the error data carries "2" as a string.
        awaitUntil { vm.state.value.attemptCount == 1 }
        assertEquals("INVALID_VOUCHER_CODE", vm.state.value.errorCode)
        assertEquals("2", vm.state.value.errorData!!.attempts)
        assertTrue(vm.state.value.isError)
        vm.onActivateVoucher(ActivateVoucher("WRONG0000CODE001"))
        awaitUntil { vm.state.value.attemptCount == 2 }
        // After two submissions of the same code, failedCodes lists it only once.
        assertEquals(listOf("WRONG0000CODE001"), vm.state.value.failedCodes)
        assertFalse(vm.state.value.isLocked)
        vm.onActivateVoucher(ActivateVoucher("WRONG0000CODE002"))
        // A third wrong attempt, this time with a different code, locks the form.
        awaitUntil { vm.state.value.isLocked }
        assertEquals("TOO_MANY_ATTEMPTS", vm.state.value.errorCode)
        assertEquals(300, vm.state.value.remainingSeconds)
        // Waits for the countdown to tick at least once below its starting 300.
        awaitUntil { vm.state.value.remainingSeconds < 300 }
        // While locked even the right code is refused.
        vm.onActivateVoucher(ActivateVoucher("ULTI2026VOUCHER1"))
        // A refused attempt still counts, which takes attemptCount to 4.
        awaitUntil { vm.state.value.attemptCount == 4 }
        assertEquals("TOO_MANY_ATTEMPTS", vm.state.value.errorCode)
        assertFalse(vm.state.value.isSuccess)
    }
}
