package app.resources

/** The app's texts by key, as the CMS dictionary of the current locale gives them. */
class StringResourceProvider {
    var dictionary: Map<String, String> = emptyMap()
}
