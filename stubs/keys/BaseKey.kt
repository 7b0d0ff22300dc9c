// Bridge: R8's name (keys.BaseKey) for kotlin's CoroutineContext.Key.
package keys

typealias BaseKey = kotlin.coroutines.CoroutineContext.Key<*>
