package theme

import androidx.compose.runtime.Composer
import app.subscription.ui.renderSubscription
import app1001.common.domain.model.subscription.Subscription
import kotlin.jvm.internal.Lambda

/**
 * The restart block of renderSubscription (kind 22, as app.ui.compose.ComposeLambda's kind 22):
 * draws the subscription details again with the same subscription and image address.
 */
class RestartLambda(
    private val target: Any?,
    private val changed: Int,
    private val kind: Int,
    private val content: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 22) renderSubscription(target as Subscription, content as String, composer, runtime.ChangedFlags.update(changed or 1))
    }
}
