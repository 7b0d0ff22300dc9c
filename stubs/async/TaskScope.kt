// Bridge: R8's name (async.TaskScope) for kotlinx.coroutines' CoroutineScope (a composition's scope).
package async

typealias TaskScope = kotlinx.coroutines.CoroutineScope
