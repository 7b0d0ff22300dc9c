// Stand-in for the Cast framework's context, sessions and their listeners
// (play-services-cast-framework, not served). With no Play services on this host no receiver is
// ever found: the context reports NO_DEVICES_AVAILABLE and holds no session.
package com.google.android.gms.cast.framework

import android.content.Context
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

object CastState {
    const val NO_DEVICES_AVAILABLE = 1
    const val NOT_CONNECTED = 2
    const val CONNECTING = 3
    const val CONNECTED = 4
}

fun interface CastStateListener {
    fun onCastStateChanged(state: Int)
}

interface SessionManagerListener<T : Session> {
    fun onSessionStarting(session: T)
    fun onSessionStarted(session: T, sessionId: String)
    fun onSessionStartFailed(session: T, error: Int)
    fun onSessionEnding(session: T)
    fun onSessionEnded(session: T, error: Int)
    fun onSessionResuming(session: T, sessionId: String)
    fun onSessionResumed(session: T, wasSuspended: Boolean)
    fun onSessionResumeFailed(session: T, error: Int)
    fun onSessionSuspended(session: T, reason: Int)
}

open class Session {
    var isConnected: Boolean = false
    var isConnecting: Boolean = false
}

class CastSession : Session() {
    var remoteMediaClient: RemoteMediaClient? = null
    var castDevice: com.google.android.gms.cast.CastDevice? = null
}

class SessionManager {
    private val listeners = mutableListOf<SessionManagerListener<*>>()
    /**
     * Writable here, unlike the SDK's read-only getter; the stub never sets it, so it stays null
     * unless a caller does.
     */
    var currentCastSession: CastSession? = null

    fun <T : Session> addSessionManagerListener(listener: SessionManagerListener<T>, type: Class<T>) { listeners += listener }
    fun <T : Session> removeSessionManagerListener(listener: SessionManagerListener<T>, type: Class<T>) { listeners -= listener }
}

class CastContext private constructor() {
    private val listeners = mutableListOf<CastStateListener>()
    val sessionManager = SessionManager()
    /**
     * Fixed, unlike the SDK's; no listener added here or to the session manager is ever called.
     */
    val castState: Int get() = CastState.NO_DEVICES_AVAILABLE

    /** The options the app's options provider gives (its media options). */
    val castOptions: CastOptions get() = CastOptions(tv.accedo.vdk.chromecast.CastOptionsProvider.h)

    fun addCastStateListener(listener: CastStateListener) { listeners += listener }
    fun removeCastStateListener(listener: CastStateListener) { listeners -= listener }

    companion object {
        private val shared by lazy { CastContext() }

        @JvmStatic
        fun getSharedInstance(context: Context, executor: Executor): Task<CastContext> = Task.call { shared }
    }
}
