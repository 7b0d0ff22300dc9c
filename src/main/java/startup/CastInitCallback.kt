package startup

import android.content.Context
import app.cast.CastDelegate
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.sentry.android.core.SentryLogcatAdapter

/** Keeps the shared CastContext on the delegate once it is ready; a failure is only logged. */
class CastInitCallback(private val context: Context, private val delegate: CastDelegate) : OnCompleteListener<CastContext> {
    override fun onComplete(task: Task<CastContext>) {
        if (task.isSuccessful) {
            delegate.castContext = task.result
        } else {
            SentryLogcatAdapter.w("CastDelegate", "Cast context failed: ${task.exception}")
        }
    }
}
