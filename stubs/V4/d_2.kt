// Stand-in for the Amplitude Android SDK's AutocaptureOption (R8's V4.d_2); b holds the options that
// need the activity lifecycle callbacks.
package V4

enum class d_2 {
    SESSIONS, APP_LIFECYCLES, DEEP_LINKS, SCREEN_VIEWS;

    companion object {
        @JvmField
        val b: Set<d_2> = setOf(APP_LIFECYCLES, DEEP_LINKS, SCREEN_VIEWS)
    }
}
