// Bridge: R8's name (w5.a_2) for ktor's byte-channel statics: i0 writer(scope, context, autoFlush, block);
// a writer job's `b` is the channel it fills.
// d (merged in the same R8 class): the project's page composable that ComposableAdapter's kind 12 restarts
// (a page, an unidentified S3.k_2, two actions), in no file of the tree: the page's title and text, and a
// button per action.
package w5



import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterJob
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.writer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object a_2 {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @JvmStatic
    fun i0(scope: CoroutineScope, context: CoroutineContext, autoFlush: Boolean, block: Any): WriterJob =
        scope.writer(context, autoFlush, block as suspend WriterScope.() -> Unit)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun d(page: app1001.common.domain.model.cms.Page?, state: S3.k_2?, onAction: Function0<*>?, onSecondaryAction: Function0<*>?, composer: androidx.compose.runtime.Composer?, changed: Int) =
        W.callComposable(composer!!) {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material.Text(page?.title.orEmpty())
                androidx.compose.material.Text(page?.contentText.orEmpty())
                androidx.compose.material.TextButton(onClick = { onAction?.invoke() }) { androidx.compose.material.Text("OK") }
                androidx.compose.material.TextButton(onClick = { onSecondaryAction?.invoke() }) { androidx.compose.material.Text("Cancel") }
            }
        }
}

val WriterJob.b: ByteReadChannel get() = channel
