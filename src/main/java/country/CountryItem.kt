package country

/** One entry of the country-code picker: ISO code, "+" dialling code, name in the app's language. */
data class CountryItem(val alphaCode: String, val phoneCode: String, val name: String)
