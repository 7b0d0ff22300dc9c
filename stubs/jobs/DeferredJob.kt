// Bridge: R8's name (jobs.DeferredJob) for kotlinx-coroutines' Deferred.
package jobs

typealias DeferredJob = kotlinx.coroutines.Deferred<*>
