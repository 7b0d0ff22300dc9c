// Bridge: R8's name (keys.KeyType) for kotlin's CoroutineContext.Key.
package keys

typealias KeyType = kotlin.coroutines.CoroutineContext.Key<*>
