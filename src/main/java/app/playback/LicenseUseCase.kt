package app.playback

/**
 * Where a partner's DRM stream gets its license: a Widevine stream's keys come from the Widevine
 * proxy (the one PlayerVideoListener names for StarzPlay streams); another protection scheme has none.
 */
class LicenseUseCase {
    fun fetch(protectionScheme: String, pid: String): Result<String?> = runCatching {
        require(protectionScheme.equals("widevine", ignoreCase = true)) { "No license server for $protectionScheme ($pid)" }
        WIDEVINE_PROXY
    }

    private companion object {
        const val WIDEVINE_PROXY = "https://widevine-proxy.drm.technology/proxy"
    }
}
