// Stand-in for androidx.concurrent.futures' CallbackToFutureAdapter future (R8's n_2; androidx
// concurrent-futures is not served): a CompletableFuture that the resolver completes.
package androidx.concurrent.futures

import java.util.concurrent.CompletableFuture

class n_2 : CompletableFuture<Any?>() {
    /** The resolver's description of what completes the future. */
    var tag: Any? = null
}
