// Stand-in for Play services' Task and OnCompleteListener (play-services-tasks, not served): the
// result of work done at once on the calling thread; listeners added later are called at once too.
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

class Task<T> private constructor(private val value: T?, val exception: Exception?) {
    val isComplete: Boolean get() = true
    val isSuccessful: Boolean get() = exception == null
    val result: T? get() = exception?.let { throw IllegalStateException(it) } ?: value

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = apply { listener.onComplete(this) }

    companion object {
        fun <T> call(work: () -> T): Task<T> =
            try { Task(work(), null) } catch (e: Exception) { Task(null, e) }
    }
}
