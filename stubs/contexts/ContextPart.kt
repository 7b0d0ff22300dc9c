// Bridge: R8's name (contexts.ContextPart) for kotlin's CoroutineContext.
package contexts

typealias ContextPart = kotlin.coroutines.CoroutineContext
