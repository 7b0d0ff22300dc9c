// Stand-in for the Accedo One SDK's per-call options of publish requests (the SDK is not served):
// the locale the entries are asked in — the app's current language (Locale.getDefault(), which the
// language selector changes) unless a call sets another, null for the service's default — and the
// base URL in use.
package sdk

class Session2 {
    var url: String = ""
    var locale: String? = java.util.Locale.getDefault().language
}
