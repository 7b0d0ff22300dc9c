/*
 * Owns the Cast integration for one lifecycle owner: it checks Google Play Services, requests the
 * shared CastContext on its own single-thread executor, and exposes a CastUiState flow. The
 * lifecycle callbacks attach and detach one CastSessionListener, which writes connection, session
 * and playback changes into uiState. loadMedia sends a load request to the current session's
 * remote media client. None of this has any effect until castContext is assigned.
 */
package app.cast

import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import castmodel.CastResultSuccess
import castmodel.CastUiState
import castutil.awaitLoad
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import startup.CastInitCallback

class CastDelegate(context: Context) : DefaultLifecycleObserver {

    /**
     * Passed to getSharedInstance for the initialization task and shut down in onDestroy.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Null until assigned from outside this class. Every use below goes through a safe call, so
     * lifecycle callbacks that run before then do nothing.
     */
    var castContext: CastContext? = null

    /**
     * Public and mutable so CastSessionListener can write to it; stateHolder below is the
     * read-only view of the same flow.
     */
    val uiState: MutableStateFlow<CastUiState> = MutableStateFlow(CastUiState.INITIAL)
    val stateHolder: StateFlow<CastUiState> = uiState.asStateFlow()

    /**
     * One shared instance for every registration, so onPause removes exactly the object that
     * onResume added.
     */
    val sessionListener = CastSessionListener(this)

    // Cast bağlamını başlat
    init {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(context)

        // Without Play Services no CastContext is requested and only a warning is logged.
        if (status == ConnectionResult.SUCCESS) {
            CastContext.getSharedInstance(context, executor)
                .addOnCompleteListener(CastInitCallback(
                    context = context,
                    delegate = this
                ))
        } else {
            SentryLogcatAdapter.w("CastDelegate",
                "Google Play Services are not available on the device. Cannot start Cast service.")
        }
    }

    suspend fun loadMedia(
        media: MediaInfo,
        currentPosition: Long,
        autoplay: Boolean
    ): CastResultSuccess {
        var result = CastResultSuccess.FAILURE
        val currentCastSession = castContext?.sessionManager?.currentCastSession

        // Fails fast when there is no session or the session has no remote media client, for
        // example before any device is connected.
        if (currentCastSession == null || currentCastSession.remoteMediaClient == null) {
            return CastResultSuccess.FAILURE
        }
        val remoteMediaClient = currentCastSession.remoteMediaClient!!

        val mediaLoadRequestData = MediaLoadRequestData.Builder()
            .setMediaInfo(media)
            .setCurrentTime(currentPosition)
            .setAutoplay(autoplay)
            .build()

        // Suspends until the load completes; its mediaError is checked below.
        val mediaChannelResult = remoteMediaClient.awaitLoad(mediaLoadRequestData)

        // Success needs all three checks after the load: the session is still connected or
        // connecting, the client has a media session, and mediaError is null. If any one fails,
        // the result stays FAILURE.
        if ((currentCastSession.isConnected || currentCastSession.isConnecting) &&
            currentCastSession.remoteMediaClient!!.hasMediaSession() &&
            mediaChannelResult.mediaError == null) result = CastResultSuccess.SUCCESS

        return result
    }

    // Cast olaylarını durdurmak için
    override fun onPause(owner: LifecycleOwner) {
        Log.d("VDKCastSession", "ON PAUSE")
        // Undoes each registration made in onResume and by setRemoteMediaClient, so no callbacks
        // reach the listener while paused.
        castContext?.removeCastStateListener(sessionListener)
        castContext?.sessionManager?.run {
            removeSessionManagerListener(sessionListener, CastSession::class.java)
            val remoteMediaClient = currentCastSession?.remoteMediaClient
            remoteMediaClient?.removeProgressListener(sessionListener)
            remoteMediaClient?.unregisterCallback(sessionListener)
        }

        // Clears the listener's stored client so the equality check in setRemoteMediaClient does
        // not skip re-registering the same client on the next onResume.
        sessionListener.setRemoteMediaClient(null)
    }

    // Cast olaylarını dinlemek için
    override fun onResume(owner: LifecycleOwner) {
        Log.d("VDKCastSession", "ON RESUME")
        castContext?.addCastStateListener(sessionListener)
        castContext?.sessionManager?.run {
            // Removing before adding keeps a single registration even if onResume runs twice
            // without onPause.
            removeSessionManagerListener(sessionListener, CastSession::class.java)
            addSessionManagerListener(sessionListener, CastSession::class.java)
            val remoteMediaClient = currentCastSession?.remoteMediaClient
            sessionListener.setRemoteMediaClient(remoteMediaClient)
        }

        // Pushes the current cast state at once, so uiState reflects it without waiting for the
        // next change.
        castContext?.let { sessionListener.onCastStateChanged(it.castState) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Stops the executor handed to getSharedInstance; tasks already queued still run.
        executor.shutdown()
    }
}
