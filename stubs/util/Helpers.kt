// Bridge: R8's name (util.Helpers) for library helpers compiled code calls statically: a layout size packed
// in a Long (width high, height low), the view-model creation extras of a store owner (lifecycle's
// HasDefaultViewModelProviderFactory extras) and kotlinx.coroutines' Channel$default(capacity, ...).
package util

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.channels.Channel

object Helpers {
    @JvmStatic
    fun packSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun viewModelExtras(owner: ViewModelStoreOwner, composer: Composer): CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun channel(capacity: Int, defaults: Int, onUndelivered: Any?): Channel<Any?> = Channel(capacity)
}
