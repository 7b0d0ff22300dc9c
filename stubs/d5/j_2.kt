// Stand-in for the Amplitude session replay plugin the app adds to its Amplitude client (R8's d5.j_2;
// the plugin is not served, the SDK it drives is vendored: com.amplitude.android.sessionreplay). When
// the client's set-up finishes (V4.c_2.c) it creates the app's SessionReplay for the client's
// application, API key, device id and session id; SessionReplay starts itself (autoStart), attaches to
// the app's windows and leaves sampling to its remote config (an API key the config does not know
// samples nothing); the client's flush flushes the replay. Events pass through it unchanged.
package d5

import com.amplitude.android.sessionreplay.SessionReplay

class j_2 {
    /** The replay this plugin created (null until the client's set-up finishes). */
    private var sessionReplay: SessionReplay? = null

    /** Uploads what the replay has recorded (the client's flush). */
    fun flush() {
        sessionReplay?.flush()
    }

    fun setup(amplitude: V4.c_2) {
        val configuration = amplitude.configuration
        sessionReplay = SessionReplay(configuration.apiKey, configuration.b.applicationContext, amplitude.deviceId, amplitude.sessionId)
    }
}
