/*
 * Holds the phone-login form state and keeps its country list in the current language. On creation
 * it subscribes to language changes and rebuilds countryData from the configuration each time.
 * validatePhoneNumber checks "+964" numbers with libphonenumber and writes an InvalidPhoneNumber
 * error into the state when a check fails. PhoneNumberSubmitter reads this state, writes results
 * back into uiState and calls the services held here.
 */
package phone.login

import androidx.lifecycle.viewModelScope
import app1001.common.service.login.model.AuthLoginError
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import country.CountryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import language.LanguageRepository
import app.content.flows.ApplicationConfigurationProvider
import repository.LanguageFlow
import app.content.flows.PhoneNumberService
import session.SessionService
import timber.log.Timber
import viewmodel.BaseViewModel

class PhoneNumberViewModel(
    val loginService: SessionService,
    val phoneNumberService: PhoneNumberService,
    val countryDataSource: ApplicationConfigurationProvider,
    languageRepository: LanguageRepository,
) : BaseViewModel() {
    /**
     * Single writable source of the form state; state exposes it read-only, while the submitter
     * and validatePhoneNumber write to it with update.
     */
    val uiState = MutableStateFlow(PhoneNumberState.initialState)

    /** Whether the form waits on a request (the form's Continue shows progress meanwhile). */
    val loadingState = MutableStateFlow(false)

    /** The navigation events the phone form collects (where a number goes on to). */
    val events: Flow<Any> get() = navigationEvents

    /**
     * Each emitted language code replaces countryData wholesale; collection runs in
     * viewModelScope, so it stops when the view model is cleared.
     */
    init {

        // Rebuild the country list in the current language whenever the language changes
        LanguageFlow(languageRepository.language, 1)
            .onEach { languageCode ->
                uiState.update { phoneNumberState ->
                    phoneNumberState.copy(
                        countryData =
                            countryDataSource.config().countryDataList.map {
                                // The "+" is added here, so a phone code of 964 becomes "+964",
                                // the form validatePhoneNumber compares against; the language code
                                // "ar" picks arabicName, and any other code picks englishName.
                                CountryItem(
                                    it.alphaCode,
                                    "+${it.phoneCode}",
                                    if (languageCode == "ar") it.arabicName else it.englishName
                                )
                            }
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Overrides the base class's state with the same flow, so readers see every update made
     * through uiState.
     */
    override val state: StateFlow<PhoneNumberState>
        get() = uiState

    /**
     * Returns true when the number passes or is not checked. It returns false after recording
     * InvalidPhoneNumber in the state, and the submitter stops on false.
     */
    fun validatePhoneNumber(): Boolean {
        val state = uiState.value

        // Only numbers with the +964 country code are checked locally
        val result =
            if (state.countryCodeValue == "+964") {
                val phoneNumber = state.userPhoneNumberTextFieldValue.annotatedString.text
                val countryCode = state.countryCodeValue
                val phoneNumberUtil = PhoneNumberUtil.getInstance()
                try {
                    // The "+"-prefixed code is turned into its integer calling code to find the
                    // region that local digits are parsed against.
                    val regionCode = phoneNumberUtil.getRegionCodeForCountryCode(countryCode.toInt())
                    val number = phoneNumberUtil.parse(phoneNumber, regionCode)
                    // Validity alone is not enough: digits typed with their own "+" prefix can
                    // parse as another region and are rejected.
                    phoneNumberUtil.isValidNumber(number) &&
                        phoneNumberUtil.getRegionCodeForNumber(number) == regionCode
                } catch (e: NumberParseException) {
                    Timber.d(e)
                    false
                }
            } else {
                // Every other country code passes unchecked and leaves the state untouched.
                true
            }

        // Only a failure writes to the state; a pass leaves any earlier authError in place until
        // the submitter calls clearErrors.
        if (!result) {
            uiState.update {
                it.copy(isPhoneNumberValidated = false, authError = AuthLoginError.InvalidPhoneNumber)
            }
        }

        return result
    }
}
