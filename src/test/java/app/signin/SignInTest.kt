/*
 * Exercises the phone-number, password, OTP, password-confirm, welcome and magic-login view models
 * that one AppModule builds over the Robolectric application, with a BackendServer per test. The
 * view models run their coroutines on the main looper, so every check goes through await. await
 * idles that looper until a condition gives a value or 10 s pass. Event and effect flows are
 * collected into lists in the view model's own scope before the action that emits them.
 * TwilioRoutes.codeFor gives the SMS code sent to a number, or null when none was sent, and the
 * tests also type that code.
 */
package app.signin

import android.app.Application
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.di.AppModule
import app.di.ApplicationContextModule
import app1001.common.domain.model.AuthState
import app1001.common.service.login.model.AuthLoginError
import app1001.common.service.login.model.PasswordInputError
import backend.BackendServer
import backend.TwilioRoutes
import confirm.PasswordConfirmEmailEvent
import confirm.PasswordConfirmSubmitEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import login.password.LoginSuccess
import login.password.PasswordEffect
import login.password.PasswordResetOtpSent
import login.password.sendResetOtp
import login.password.submitPasswordLogin
import login.password.validatePassword
import magiclogin.MagicLoginEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import phone.login.OnOtpForResetRequested
import phone.login.OnUserHasPassword
import phone.login.PhoneNumberSubmitter
import phone.login.PhoneNumberViewModel

/** The sign-in jobs G1-G4 through the view models the DI builds, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {
    private val server = BackendServer.start()
    /**
     * Built per test instance; tests read tokens, userRepository, authRepository and
     * authStateHolder back through this same module after driving its view models.
     */
    private val module = AppModule(ApplicationContextModule(RuntimeEnvironment.getApplication()))

    @After
    fun stop() = server.close()

    /** Runs the main looper (view-model coroutines) until [value] gives non-null. */
    private fun <T : Any> await(value: () -> T?): T {
        // Polls every 10 ms. idle() runs the tasks queued on the main looper before the condition
        // is read.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        // Throws IllegalStateException after 10 s, failing the test with "timed out".
        error("timed out")
    }

    /** Submits [digits] after +964 and gives the navigation event it led to (or null when none). */
    private fun submitNumber(digits: String, expectEvent: Boolean = true): Pair<PhoneNumberViewModel, Any?> {
        val viewModel = module.phoneNumberViewModel()
        val events = mutableListOf<Any>()
        // Collection starts before the submit, so the first navigation event lands in events.
        viewModel.navigationEvents.onEach { events += it }.launchIn(viewModel.viewModelScope)
        // Fills the state as the country picker and text field would: "+964" plus "7701234567"
        // gives the "+9647701234567" the assertions expect.
        viewModel.uiState.update { it.copy(countryCodeValue = "+964", userPhoneNumberTextFieldValue = TextFieldValue(digits)) }
        viewModel.launchInScope { PhoneNumberSubmitter(viewModel).submit() }
        // When no event is expected, it waits for authError and then returns null as the event;
        // either branch times out if its signal never comes.
        val event = if (expectEvent) await { events.firstOrNull() } else await { viewModel.uiState.value.authError }.let { null }
        return viewModel to event
    }

    @Test
    fun g1NumberWithPasswordGoesToPasswordScreen() {
        val (_, event) = submitNumber("7701234567")
        // This number is expected to have a password, so it is sent to the password screen and no
        // SMS code is issued.
        assertEquals(OnUserHasPassword("+9647701234567"), event)
        assertNull(TwilioRoutes.codeFor("+9647701234567"))
    }

    @Test
    fun g1NewNumberGetsSmsCode() {
        val (viewModel, event) = submitNumber("7751234567")
        assertEquals(OnOtpForResetRequested("+9647751234567"), event)
        assertTrue(viewModel.uiState.value.isPhoneNumberValidated)
        // A new number gets a six-digit code and is marked validated.
        assertEquals(6, TwilioRoutes.codeFor("+9647751234567")!!.length)
    }

    @Test
    fun g1InvalidIraqiNumberSendsNoCode() {
        // Five digits after +964 are refused as invalid, and no code may exist for "+96412345".
        val (viewModel, _) = submitNumber("12345", expectEvent = false)
        assertEquals(AuthLoginError.InvalidPhoneNumber, viewModel.uiState.value.authError)
        assertNull(TwilioRoutes.codeFor("+96412345"))
    }

    /**
     * Validates and submits in one execute block for the number that has a password, and returns
     * the first effect (LoginSuccess or null). It keeps the final state in lastPasswordState for
     * the error checks.
     */
    private fun login(password: String): PasswordEffect? {
        val viewModel = module.passwordViewModel()
        val effects = mutableListOf<PasswordEffect>()
        viewModel.effect.onEach { effects += it }.launchIn(viewModel.viewModelScope)
        var done = false
        viewModel.execute {
            viewModel.validatePassword(TextFieldValue(password))
            viewModel.submitPasswordLogin("+9647701234567")
            done = true
        }
        await { done.takeIf { it } }
        // One more idle delivers any effect queued as submit returned, so a LoginSuccess is not
        // missed.
        shadowOf(Looper.getMainLooper()).idle()
        return effects.firstOrNull().also { lastPasswordState = viewModel.uiState.value }
    }

    /**
     * Null until login has run.
     */
    private var lastPasswordState: login.password.PasswordState? = null

    @Test
    fun g2PasswordLoginSignsIn() {
        assertEquals(LoginSuccess, login("Ultimate#2024"))
        assertTrue(module.tokens.get().isLoggedIn)
    }

    @Test
    fun g2WrongPasswordIsUnauthorized() {
        // A wrong password emits no effect, so the error is read from the saved state.
        assertNull(login("Ultimate#2025"))
        assertEquals(AuthLoginError.Unauthorized, lastPasswordState!!.authError)
        assertFalse(module.tokens.get().isLoggedIn)
    }

    @Test
    fun g2PasswordRules() {
        val viewModel = module.passwordViewModel()
        val valid = mutableListOf<Boolean>()
        viewModel.viewModelScope.launch {
            // Only the first meets every rule. The others each break one: no uppercase, no
            // lowercase, no digit, no symbol, and "Abc1!" is too short at five characters.
            for (typed in listOf("Abcdef1!", "abcdef1!", "ABCDEF1!", "Abcdefg!", "Abcdefg1", "Abc1!")) {
                viewModel.validatePassword(TextFieldValue(typed))
                valid += viewModel.uiState.value.isValidPassword
            }
        }
        // takeIf gives null until all six results are in, so await waits for the whole list.
        assertEquals(listOf(true, false, false, false, false, false), await { valid.takeIf { it.size == 6 } })
    }

    @Test
    fun g3OtpThenCreatePassword() {
        val phone = "+9647711234567"
        val otp = module.otpValidationViewModel()
        val verified = mutableListOf<String>()
        otp.verified.onEach { verified += it }.launchIn(otp.viewModelScope)
        var sent: Any? = null
        // The SMS is sent through the session service directly; getOrThrow fails the test if the
        // send fails.
        otp.viewModelScope.launch { sent = module.sessionService.get().sendSms(phone).getOrThrow() }
        await { sent }
        // A wrong code must first set state.error before the issued code is tried.
        otp.onCodeChange("000000")
        otp.validate(phone)
        await { otp.state.value.takeIf { it.error } }
        otp.onCodeChange(TwilioRoutes.codeFor(phone)!!)
        otp.validate(phone)
        // verified emits the phone number once the code matches.
        assertEquals(phone, await { verified.firstOrNull() })

        val create = module.passwordConfirmViewModel(reset = false)
        val done = create.done.receiveAsFlow()
        var created = false
        done.onEach { created = true }.launchIn(create.viewModelScope)
        // Waits for the rule list to load before typing.
        await { create.uiState().value.requirements.takeIf { it.isNotEmpty() } }
        // This event carries the new password; "Sport#2024" has an uppercase letter, lowercase
        // letters, digits and a symbol.
        create.onEvent(PasswordConfirmEmailEvent(TextFieldValue("Sport#2024")))
        assertTrue(create.uiState().value.isValid)
        create.onEvent(PasswordConfirmSubmitEvent)
        await { created.takeIf { it } }
        // Creating the password signs in: the repository's state is LoggedIn and the holder
        // carries the verified number.
        assertEquals(AuthState.LoggedIn::class, module.userRepository.get().authState.value!!::class)
        assertEquals(phone, module.authStateHolder.get().authState.value!!.phoneNumber)
    }

    @Test
    fun g3ForgottenPasswordIsResetByCode() {
        val phone = "+9647701234567"
        val viewModel = module.passwordViewModel()
        val effects = mutableListOf<PasswordEffect>()
        viewModel.effect.onEach { effects += it }.launchIn(viewModel.viewModelScope)
        viewModel.execute { viewModel.sendResetOtp(phone) }
        assertEquals(PasswordResetOtpSent, await { effects.firstOrNull() })

        val otp = module.otpValidationViewModel()
        otp.onCodeChange(TwilioRoutes.codeFor(phone)!!)
        otp.validate(phone)
        // authRepository.verified turns non-null after a correct code and serves as the signal.
        await { module.authRepository.get().verified }

        val reset = module.passwordConfirmViewModel(reset = true)
        var done = false
        reset.done.receiveAsFlow().onEach { done = true }.launchIn(reset.viewModelScope)
        await { reset.uiState().value.requirements.takeIf { it.isNotEmpty() } }
        reset.onEvent(PasswordConfirmEmailEvent(TextFieldValue("Changed#2025")))
        reset.onEvent(PasswordConfirmSubmitEvent)
        await { done.takeIf { it } }
        // A reset leaves the user signed out, and the new password then works through the normal
        // login.
        assertFalse(module.tokens.get().isLoggedIn)
        assertEquals(LoginSuccess, login("Changed#2025"))
    }

    @Test
    fun g3SubmitBreakingARuleIsRefused() {
        val create = module.passwordConfirmViewModel(reset = false)
        await { create.uiState().value.requirements.takeIf { it.isNotEmpty() } }
        // "sport2024" lacks an uppercase letter and a symbol. checks pairs each requirement with
        // whether it passed.
        create.onEvent(PasswordConfirmEmailEvent(TextFieldValue("sport2024")))
        create.onEvent(PasswordConfirmSubmitEvent)
        val state = create.uiState().value
        assertEquals(listOf("uppercase", "symbol"), state.checks.filterNot { it.second }.map { it.first.key })
        assertEquals(PasswordInputError.PasswordsDoNotMatch, state.error)
    }

    @Test
    fun g3PasswordWithoutVerifiedCodeIsRefused() {
        var accepted: Boolean? = null
        val create = module.passwordConfirmViewModel(reset = true)
        // Called with no code verified in this fresh module, so the expected result is false
        // rather than an exception.
        create.viewModelScope.launch { accepted = module.authRepository.get().setPassword("Sport#2024", reset = true).getOrThrow() }
        assertEquals(false, await { accepted })
    }

    @Test
    fun g4MagicLinkSignsInAndOnboardingTakesTheLoggedInBranch() {
        val welcome = module.welcomeViewModel()
        val routes = mutableListOf<String?>()
        welcome.navigation.onEach { routes += it }.launchIn(welcome.viewModelScope)
        welcome.viewModelScope.launch { welcome.finish() }
        // Before sign-in, finishing onboarding leads to the sign-in route.
        assertEquals("sign-in_destination", await { routes.firstOrNull() })

        val magic = module.magicLoginViewModel()
        var signedIn = false
        magic.events.onEach { signedIn = true }.launchIn(magic.viewModelScope)
        magic.processEvent(MagicLoginEvent.Login("magic-ultimate"))
        await { signedIn.takeIf { it } }
        assertTrue(module.userRepository.get().authState.value!!.isLoggedIn())

        welcome.viewModelScope.launch { welcome.finish() }
        await { routes.takeIf { it.size == 2 } }
        // After the magic-link sign-in, the second finish emits null, the logged-in branch.
        assertNull(routes[1])
    }

    @Test
    fun magicLinkCodeWorksOnce() {
        val results = mutableListOf<Boolean>()
        // Both calls run in one coroutine, so the second starts after the first ends. The code
        // must work once and then be refused.
        module.magicLoginViewModel().viewModelScope.launch {
            results += module.authRepository.get().magicLogin("magic-ultimate").getOrThrow()
            results += module.authRepository.get().magicLogin("magic-ultimate").getOrThrow()
        }
        assertEquals(listOf(true, false), await { results.takeIf { it.size == 2 } })
    }
}
