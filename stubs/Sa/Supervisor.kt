// Bridge: R8's names (Sa.*) for kotlinx.coroutines' pieces of a silent supervisor: L0_2(parent) a
// SupervisorJob, E_2.a the CoroutineExceptionHandler key, G_2(name) a CoroutineName.
package Sa

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

@Suppress("FunctionName")
fun L0_2(parent: Job?): CompletableJob = SupervisorJob(parent)

object E_2 {
    @JvmField
    val a: CoroutineExceptionHandler.Key = CoroutineExceptionHandler
}

@Suppress("FunctionName")
fun G_2(name: String): CoroutineName = CoroutineName(name)
