/*
 * Provides a function reference to createSegment on SemaphoreSegmentKt. It builds a new
 * SemaphoreSegment from a long id and the previous segment, which may be null, and always passes 0
 * as the third argument.
 */
package sync

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class CreateSegment(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<Long, SemaphoreSegment?, SemaphoreSegment> {

    override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment {
        // Reads the owner's constant; the value itself is not used.
        val segmentSize = SemaphoreSegmentKt.segmentSize
        return SemaphoreSegment(p1, p2, 0)
    }

    companion object {
        /**
         * Arity 2 matches the long and the segment parameters. In the JVM descriptor string, J
         * stands for long.
         */
        @JvmField
        val instance = CreateSegment(
            2,
            SemaphoreSegmentKt::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
}
