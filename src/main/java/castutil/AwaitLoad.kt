package castutil

import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Sends the load request and suspends until the receiver answers it. */
suspend fun RemoteMediaClient.awaitLoad(request: MediaLoadRequestData): RemoteMediaClient.MediaChannelResult =
    suspendCancellableCoroutine { continuation ->
        load(request).setResultCallback { if (continuation.isActive) continuation.resume(it) }
    }
