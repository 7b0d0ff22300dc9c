// Bridge: R8's name (Sa.o0_2) for kotlinx.coroutines' Job.
package Sa

typealias o0_2 = kotlinx.coroutines.Job
