package app.content.flows

/**
 * The playback-token source the screens are given. The callers in the build only hold it (the
 * main activity, the subscription plan view model); its members come with the code that reads them.
 */
class TokenProvider
