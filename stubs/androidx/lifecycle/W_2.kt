// Bridge: R8's name (androidx.lifecycle.W_2) for lifecycle's SavedStateHandleSupport statics: `j`
// the owner's SavedStateHandlesVM (internal there).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

object W_2 {
    @JvmStatic
    fun j(owner: ViewModelStoreOwner): ViewModel = owner.savedStateHandlesVM
}
