// Bridge: R8's name (Sa.n0_2) for kotlinx.coroutines' Job key (`a`).
package Sa

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object n0_2 {
    @JvmField
    val a: CoroutineContext.Key<Job> = Job
}
