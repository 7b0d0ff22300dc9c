/*
 * Adapts an untyped selection callback into a handler event. Kind 0 wraps the argument as an
 * ItemSelected nav item, and any other kind wraps it as ProviderSelected metadata.
 */
package app.navigation

import app1001.common.domain.model.isp.ContentProviderMetadata
import dispatch.EventHandler
import event.ItemSelected
import event.ProviderSelected
import navigation.NavItem

class MetadataCallback(
    val navigator: EventHandler,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast is unchecked, so an argument of the wrong type for the kind throws
        // ClassCastException.
        when (kind) {
            0 -> {
                navigator.invoke(
                    ItemSelected(p1 as NavItem),
                )
            }

            else -> {
                navigator.invoke(
                    ProviderSelected(p1 as ContentProviderMetadata),
                )
            }
        }
    }
}
