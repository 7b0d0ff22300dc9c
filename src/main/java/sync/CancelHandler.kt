/*
 * Acts as a callback that ignores the throwable it gets and resumes the semaphore with the
 * waiter's value. For any kind other than 0, it first stores that value in the semaphore through
 * Semaphore.valueUpdater.
 */
package sync

import kotlin.jvm.internal.Lambda

class CancelHandler(
    val semaphore: Semaphore,
    val waiter: Waiter,
    val kind: Int,
) : Lambda<Unit>(1), (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        when (kind) {
            0 -> {
                val value = waiter.value
                semaphore.resume(value)
            }
            else -> {
                val updater = Semaphore.valueUpdater
                val value = waiter.value
                val target = semaphore
                updater.set(target, value)
                target.resume(waiter.value)
            }
        }
    }
}
