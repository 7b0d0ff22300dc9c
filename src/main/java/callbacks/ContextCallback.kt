package callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState

/**
 * The confirm button of the subscription details' cancel dialog (kind 2): hides the dialog
 * ([state]) and opens the store's subscriptions page, where a store subscription is cancelled.
 */
class ContextCallback(private val context: Context, private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
