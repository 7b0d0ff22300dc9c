// Bridge: R8's name (contexts.ContextElement) for kotlin's CoroutineContext.Element.
package contexts

typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
