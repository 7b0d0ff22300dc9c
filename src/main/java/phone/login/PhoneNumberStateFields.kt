package phone.login

import country.CountryItem

/** The country-code picker's entries. */
val PhoneNumberState.countries: List<CountryItem> get() = countryData

/** Whether the entered number passed validation: null until it is checked. */
val PhoneNumberState.status: Boolean? get() = isValidUsername
