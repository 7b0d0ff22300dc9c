// Bridge: R8's name (androidx.lifecycle.h0_2) for lifecycle's ViewModelStoreOwner.
package androidx.lifecycle

typealias h0_2 = ViewModelStoreOwner
