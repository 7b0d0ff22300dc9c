package io.sentry.android.replay.capture

import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

/**
 * The main activity's callbacks, one class for several (kind): 4 the answer to the
 * POST_NOTIFICATIONS request, 5 the FCM token lookup (logged; the activity asks only in debug
 * builds).
 */
class d_2(private val kind: Int) : ActivityResultCallback<Boolean>, OnCompleteListener<String> {
    override fun onActivityResult(result: Boolean) {
        Timber.d("Notification permission %s", if (result) "granted" else "denied")
    }

    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            Timber.d(task.exception, "Fetching FCM registration token failed")
            return
        }
        Timber.d("FCM token: %s", task.result)
    }
}
